/*
 * SharedPreferences keys; the last two hold comma-joined video id lists.
 */
package galsaria.maxvideo.player.model;

public class Constant {
    public static final String PREF_LAST_OPEN_PAGE = "last_open_page";
    public static final String PREF_LAST_WATCHED = "last_watched";
    public static final String PREF_FAVORITE = "favorite";
}
