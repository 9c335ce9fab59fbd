/*
 * Lists one row per video folder by running the video query with bucket columns. Tapping a row
 * passes that Track to Hexa_CategoryActivity.
 */
package galsaria.maxvideo.player.fragment;

import android.content.Intent;

import java.util.HashSet;

import galsaria.maxvideo.player.Hexa_CategoryActivity;

public class MainCategories extends MainVideos {

    {
        projection = new String[]{"bucket_id", "bucket_display_name", "_data"};
    }

    @Override
    protected void load() {
        query(null);
        HashSet<String> seen = new HashSet<>();
        // Here the id is bucket_id, so later rows of the same bucket fail seen.add and are
        // removed, keeping the first row in sort order.
        tracks.removeIf(t -> !seen.add(t.getId()));
    }

    @Override
    protected void open(int position) {
        startActivity(new Intent(getActivity(), Hexa_CategoryActivity.class).putExtra("EXTRA_TRACK", tracks.get(position)));
    }
}
