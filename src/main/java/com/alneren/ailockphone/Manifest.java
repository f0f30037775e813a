/*
 * Holds custom permission names as string constants, each under the app's own package prefix, so
 * code can refer to them by name. MESSAGE alone sits under a push sub-prefix rather than directly
 * under permission.
 */
package com.alneren.ailockphone;

/**
 * 申请权限的一些类
 */
public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.alneren.ailockphone.permission.C2D_MESSAGE";

        public static final String PUSH_WRITE_PROVIDER = "com.alneren.ailockphone.permission.PUSH_WRITE_PROVIDER";

        public static final String PUSH_PROVIDER = "com.alneren.ailockphone.permission.PUSH_PROVIDER";

        public static final String PROCESS_PUSH_MSG = "com.alneren.ailockphone.permission.PROCESS_PUSH_MSG";

        public static final String MIPUSH_RECEIVE = "com.alneren.ailockphone.permission.MIPUSH_RECEIVE";

        public static final String MESSAGE = "com.alneren.ailockphone.push.permission.MESSAGE";
    }
}
