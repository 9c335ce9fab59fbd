/*
 * Shows rows of the MediaStore video table as a list or grid and serves as the base for the other
 * pages. Subclasses change projection and override load; refresh reruns load into the shared
 * tracks list, which the adapter displays. A tap records the id as last watched and plays the
 * video, and a long press toggles it in favorites. The static sort and layout values are read at
 * each query and each view creation.
 */
package galsaria.maxvideo.player.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.*;

import java.util.*;

import galsaria.maxvideo.player.*;
import galsaria.maxvideo.player.model.*;
import galsaria.maxvideo.player.utils.MyUtils;

/** All Video; the other pages override load(). */
public class MainVideos extends Fragment {

    /**
     * Columns are read by position into Track(id, name, path), so a replacement projection must
     * keep that order.
     */
    protected String[] projection = {"_id", "title", "_data"};
    protected final List<Track> tracks = new ArrayList<>();
    private ArrayAdapter<Track> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbsListView list = Hexa_BaseActivity.sLayout == 1 ? new GridView(getActivity()) : new ListView(getActivity());
        list.setAdapter(adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, tracks));
        list.setOnItemClickListener((parent, view, position, id) -> open(position));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            // false: a second long press removes the id again, because putGlobalPrefId re-adds an
            // id only when the remove finds nothing.
            MyUtils.putGlobalPrefId(getActivity(), Constant.PREF_FAVORITE, tracks.get(position).getId(), false);
            refresh();
            return true;
        });
        refresh();
        return list;
    }

    protected void refresh() {
        load();
        adapter.notifyDataSetChanged();
    }

    protected void load() {
        query(null);
    }

    protected void query(String selection, String... args) {
        // sSortOrder indexes this array, so it must be 0, 1 or 2.
        String[] sortOrders = {"title", "date_added DESC", "_size DESC"};
        tracks.clear();
        Cursor c = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, sortOrders[Hexa_BaseActivity.sSortOrder]);
        while (c.moveToNext())
            tracks.add(new Track(c.getString(0), c.getString(1), c.getString(2)));
        c.close();
    }

    protected void open(int position) {
        String trackId = tracks.get(position).getId();
        // true: an id already in the list moves to the front instead of being removed.
        MyUtils.putGlobalPrefId(getActivity(), Constant.PREF_LAST_WATCHED, trackId, true);
        if (Hexa_BaseActivity.isBuiltInVideoViewer)
            startActivity(new Intent(getActivity(), Hexa_VideoActivity.class)
                    .putParcelableArrayListExtra("EXTRA_TRACKS", new ArrayList<>(tracks)).putExtra("EXTRA_POSITION", position));
        else
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(
                    Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, trackId), "video/*"));
    }
}
