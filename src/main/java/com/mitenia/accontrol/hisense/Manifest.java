/*
 * Declares the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.mitenia.accontrol.hisense;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.accontrol.europe.hisense.permission.C2D_MESSAGE";
    }
}
