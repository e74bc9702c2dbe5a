// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): where KJDB keeps its SQLite file (targetDirectory/dbName).
package org.kymjs.kjframe.database;

import android.content.Context;

public class DaoConfig {

    private Context context;
    private String dbName = "KJLibrary.db";
    private String targetDirectory;
    private boolean debug;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getTargetDirectory() {
        return targetDirectory;
    }

    public void setTargetDirectory(String targetDirectory) {
        this.targetDirectory = targetDirectory;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
