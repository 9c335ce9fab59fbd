/*
 * Lets the drawer tell its host which row index was tapped.
 */
package galsaria.maxvideo.player;

public interface NavigationDrawerCallbacks {
    void onNavigationDrawerItemSelected(int position);
}
