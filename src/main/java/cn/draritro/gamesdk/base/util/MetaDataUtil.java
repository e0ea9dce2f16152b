/*
 * Each getter reads one named key from the application's manifest meta-data through getString.
 * getString turns any stored value into text and gives null when the key, the bundle or the
 * package is absent.
 */
package cn.draritro.gamesdk.base.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the meta-data that the game puts on its application in its manifest.
 */
public class MetaDataUtil {

    public static String getAppkey(Activity activity) {
        return getString(activity, "GAMESDK_APP_KEY");
    }

    public static Integer getAppId(Activity activity) {
        String appId = getString(activity, "GAMESDK_APP_ID");
        // Game stores the id with putInt, which String.valueOf turns back into "1001" before
        // parsing; a non-numeric value throws NumberFormatException.
        return appId == null ? null : Integer.valueOf(appId);
    }

    public static String getGameId(Activity activity) {
        return getString(activity, "GAMESDK_GAME_ID");
    }

    public static String getZhiLeAppId(Activity activity) {
        return getString(activity, "ZHILE_APP_ID");
    }

    private static String getString(Activity activity, String name) {
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
