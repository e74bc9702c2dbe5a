package com.quarero.tinber;

public final class Manifest {
    public static final class permission {
        /**
         * The full permission string is prefixed with the application id com.quarero.tinber.
         */
        public static final String JPUSH_MESSAGE="com.quarero.tinber.permission.JPUSH_MESSAGE";
    }
}
