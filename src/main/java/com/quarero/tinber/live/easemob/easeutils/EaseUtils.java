/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.quarero.tinber.live.easemob.easeutils;

public class EaseUtils {
}
