/*
 * Keeps app-wide flags in the private system_info preferences file: whether this is the first
 * start, whether the permissions tip has been shown, and whether permission handling has finished.
 * The nested System class opens the file once and exposes read and write methods for each flag.
 */
package com.rallevex.zip.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import silladus.basic.util.AppContext;

/**
 * Description：
 *   sp工具类
 */
@SuppressLint("ApplySharedPref")
public final class SharedPreferencesUtil {

    private SharedPreferencesUtil() {
    }

    public final static class System {

        private static final String SP_DATA_TABLE_SYSTEM_INFO = "system_info";

        private static final String tagFirst = "is_first_start";

        private static final String tagPermissions = "tagPermissions";

        private static final String tagPermissionsProceed = "tagPermissionsProceed";

        /**
         * volatile, together with the double check in getSystemSp, lets later calls skip the lock
         * once the instance has been published.
         */
        private static volatile SharedPreferences spSystem;

        private System() {
        }

        private static SharedPreferences getSystemSp() {
            if (spSystem == null) {
                synchronized (SharedPreferencesUtil.class) {
                    if (spSystem == null) {
                        spSystem = AppContext.get().getSharedPreferences(SP_DATA_TABLE_SYSTEM_INFO, Context.MODE_PRIVATE);
                    }
                }
            }
            return spSystem;
        }

        /**
         * 是否第一次进入app
         */
        public static boolean isFirstStart() {
            return getSystemSp().getBoolean(tagFirst, true);
        }

        /**
         * 记录是否第一次进入app标识
         */
        public static boolean saveAppStartStatus() {
            // commit writes synchronously and returns whether the write succeeded, unlike the
            // apply calls below.
            return getSystemSp().edit().putBoolean(tagFirst, false).commit();
        }

        /**
         * 是否需要提示权限，首次调用后即记为已提示
         */
        public static boolean isShowPermissionsTip() {
            // Reading also clears the flag, so only the first call on a fresh file returns true.
            // That write goes through apply and is asynchronous.
            boolean result = getSystemSp().getBoolean(tagPermissions, true);
            if (result) {
                savePermissionsTipStatus();
            }
            return result;
        }

        private static void savePermissionsTipStatus() {
            getSystemSp().edit().putBoolean(tagPermissions, false).apply();
        }

        /**
         * 权限提示是否已完成
         */
        public static boolean isPermissionsProceed() {
            // Defaults to false until savePermissionsProceed stores true; nothing in this class
            // sets it back.
            return getSystemSp().getBoolean(tagPermissionsProceed, false);
        }

        public static void savePermissionsProceed() {
            getSystemSp().edit().putBoolean(tagPermissionsProceed, true).apply();
        }
    }

}
