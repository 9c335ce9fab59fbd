/*
 * Shows the preference screen from R.xml.settings. Each time the screen pauses, it starts
 * SetupService, which copies the saved preferences into the static setting fields.
 */
package galsaria.maxvideo.player.app;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import galsaria.maxvideo.player.R;
import galsaria.maxvideo.player.service.SetupService;

public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }

    @Override
    protected void onPause() {
        super.onPause();
        startService(new Intent(this, SetupService.class));
    }
}
