/*
 * Base activity that applies shared display settings when it is created. It locks portrait
 * orientation if isPortraitMode is set, keeps the screen on if isSleepMode is set, resizes for the
 * soft keyboard and hides the platform action bar. The static volatile flags are read only in
 * onCreate, so a change affects only activities created afterwards. Subclasses call changePage to
 * swap a fragment into R.id.container.
 */
package galsaria.maxvideo.player;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class Hexa_BaseActivity extends FragmentActivity {

    public static volatile boolean isSleepMode;
    public static volatile boolean isPortraitMode;
    public static volatile boolean isBuiltInVideoViewer;
    public static volatile int sLayout;
    public static volatile int sSortOrder;
    public static volatile boolean isSwitchNextVideo;



    // create activity ---------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isPortraitMode)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (isSleepMode)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActionBar ab = getActionBar();
        if (ab != null) {
            ab.hide();
        }

    }

    /**
     * A null fragment is ignored. replace removes whatever fragment the container holds, and
     * commit schedules the transaction rather than running it immediately.
     */
    protected void changePage(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

}
