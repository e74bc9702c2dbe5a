// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): list field filled by KJDB.loadOneToMany from rows whose manyColumn() holds this entity's id.
package org.kymjs.kjframe.database.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OneToMany {
    String manyColumn();
}
