/*
 * Builds the drawer as a white list of six page names. A tap closes the drawer at once and passes
 * the row index to the host activity, which must implement NavigationDrawerCallbacks. setup must
 * run before isDrawerOpen, closeDrawer or any tap, because all three use the DrawerLayout it
 * stores.
 */
package galsaria.maxvideo.player;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.*;
import android.widget.*;

public class NavigationDrawerFragment extends Fragment {

    private DrawerLayout mDrawerLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                new String[]{"All Video", "Folder", "Last Watched", "Favorite", "Search", "Settings"}));
        list.setOnItemClickListener((parent, view, position, id) -> {
            closeDrawer();
            ((NavigationDrawerCallbacks) getActivity()).onNavigationDrawerItemSelected(position);
        });
        return list;
    }

    public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        mDrawerLayout = drawerLayout;
        // The toggle is neither kept nor added as a drawer listener; syncState only matches the
        // toolbar indicator to the drawer's current state.
        new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, 0, 0).syncState();
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void closeDrawer() {
        // false closes it without animation.
        mDrawerLayout.closeDrawer(GravityCompat.START, false);
    }
}
