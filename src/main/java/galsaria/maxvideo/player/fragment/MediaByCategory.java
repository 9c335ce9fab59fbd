/*
 * Shows only the videos whose bucket_id equals the id given to newInstance, which is read back
 * from the arguments at each load.
 */
package galsaria.maxvideo.player.fragment;

import android.os.Bundle;

public class MediaByCategory extends MainVideos {

    public static MediaByCategory newInstance(String id) {
        MediaByCategory fragment = new MediaByCategory();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void load() {
        query("bucket_id = ?", getArguments().getString("id"));
    }
}
