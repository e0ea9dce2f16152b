/*
 * Writes debug messages to Android's log under one fixed tag.
 */
package cn.draritro.gamesdk.base.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "gamesdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
