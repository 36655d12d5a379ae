/*
 * Constant names of the push-related permissions, each built from the same application ID string
 * that BuildConfig.APPLICATION_ID holds; the nested class only groups the strings and has no
 * behaviour.
 */
package com.dallatia.camviewplus;

public final class PushPermissions {

    /**
     * A list of all push permission names.
     */
    public static final class PushPermissionNames {

        public static final String C2D_MESSAGE_PERMISSION = "com.acmeguard.brandx.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.acmeguard.brandx.permission.MIPUSH_RECEIVE";
        public static final String PUSH_PROVIDER_PERMISSION = "com.acmeguard.brandx.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER_PERMISSION = "com.acmeguard.brandx.permission.PUSH_WRITE_PROVIDER";
        public static final String PROCESS_PUSH_MSG_PERMISSION = "com.acmeguard.brandx.permission.PROCESS_PUSH_MSG";
        /**
         * Unlike the other five names, this one puts the application ID at the end instead of the
         * front.
         */
        public static final String BAIDU_PUSH_PROVIDER_PERMISSION = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.acmeguard.brandx";
    }
}
