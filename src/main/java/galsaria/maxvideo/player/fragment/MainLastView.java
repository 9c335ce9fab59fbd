/*
 * Shows only the videos whose ids are in the saved list under key, in that list's order.
 */
package galsaria.maxvideo.player.fragment;

import java.util.*;

import galsaria.maxvideo.player.model.Constant;
import galsaria.maxvideo.player.utils.MyUtils;

public class MainLastView extends MainVideos {

    protected String key = Constant.PREF_LAST_WATCHED;

    @Override
    protected void load() {
        query(null);
        List<String> ids = MyUtils.getGlobalPrefList(getActivity(), key);
        tracks.removeIf(t -> !ids.contains(t.getId()));
        // indexOf gives each id's list position, so the front id, the newest, sorts first.
        tracks.sort(Comparator.comparingInt(t -> ids.indexOf(t.getId())));
    }
}
