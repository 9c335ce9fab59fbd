/*
 * Copies saved preferences into static setting fields on a worker thread each time the service is
 * started. The sleep and portrait flags are also copied into Hexa_MainActivity's statics.
 * grid_layout becomes layout 1 or 0.
 */
package galsaria.maxvideo.player.service;

import static galsaria.maxvideo.player.Hexa_BaseActivity.*;

import android.app.IntentService;
import android.content.*;

import galsaria.maxvideo.player.Hexa_MainActivity;
import galsaria.maxvideo.player.utils.MyUtils;

public class SetupService extends IntentService {

    public SetupService() {
        super("SetupService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences pref = MyUtils.getGlobalPref(this);
        Hexa_MainActivity.isSleepMode = isSleepMode = pref.getBoolean("sleep_mode", false);
        Hexa_MainActivity.isPortraitMode = isPortraitMode = pref.getBoolean("portrait_mode", false);
        isBuiltInVideoViewer = pref.getBoolean("built_in_viewer", false);
        isSwitchNextVideo = pref.getBoolean("switch_next_video", false);
        sLayout = pref.getBoolean("grid_layout", false) ? 1 : 0;
        // A non-numeric sort_order throws NumberFormatException.
        sSortOrder = Integer.parseInt(pref.getString("sort_order", "0"));
    }
}
