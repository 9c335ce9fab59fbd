/*
 * Reads and writes the default SharedPreferences, storing id lists as one comma-joined string.
 */
package galsaria.maxvideo.player.utils;

import android.content.*;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.*;

public class MyUtils {

    public static SharedPreferences getGlobalPref(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putGlobalPrefInt(Context context, String key, int value) {
        getGlobalPref(context).edit().putInt(key, value).apply();
    }

    public static List<String> getGlobalPrefList(Context context, String key) {
        // The ArrayList copy is resizable, which putGlobalPrefId needs for remove and add.
        return new ArrayList<>(Arrays.asList(getGlobalPref(context).getString(key, "").split(",")));
    }

    public static void putGlobalPrefId(Context context, String key, String id, boolean always) {
        List<String> ids = getGlobalPrefList(context, key);
        // For example, with [a,b]: b with always=false is removed, giving [a]; c is added at the
        // front, giving [c,a,b]; b with always=true moves to the front, giving [b,a].
        if (!ids.remove(id) || always)
            ids.add(0, id);
        getGlobalPref(context).edit().putString(key, TextUtils.join(",", ids)).apply();
    }
}
