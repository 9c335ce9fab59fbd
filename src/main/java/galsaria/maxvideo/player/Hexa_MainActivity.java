/*
 * Main screen: onCreate starts SetupService, installs the toolbar, shows MainVideos, wires the
 * navigation drawer and, when ads are active, loads a banner and an interstitial. Drawer
 * selections and back presses either act at once or, if an interstitial is loaded, show it and
 * leave the work to onAdClosed through deferredAction. frag is shared by the drawer handler and
 * the ad listener, and changePage places it in R.id.container. The chosen drawer position is saved
 * to global preferences.
 */
package galsaria.maxvideo.player;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import galsaria.maxvideo.player.app.SettingsActivity;
import galsaria.maxvideo.player.fragment.MainCategories;
import galsaria.maxvideo.player.fragment.MainFavorite;
import galsaria.maxvideo.player.fragment.MainLastView;
import galsaria.maxvideo.player.fragment.MainSearch;
import galsaria.maxvideo.player.fragment.MainVideos;
import galsaria.maxvideo.player.model.Constant;
import galsaria.maxvideo.player.service.SetupService;
import galsaria.maxvideo.player.utils.MyUtils;

/**
 * Drawer-driven host for the main pages. Some navigations are deferred behind an interstitial, and
 * deferredAction records which action onAdClosed must perform.
 */
public class Hexa_MainActivity extends AppCompatActivity implements NavigationDrawerCallbacks {


    /**
     * These flags are separate from the same-named ones in Hexa_BaseActivity. onCreate here reads
     * only this class's isSleepMode.
     */
    public static volatile boolean isSleepMode;
    public static volatile boolean isPortraitMode;
    private NavigationDrawerFragment mNavigationDrawerFragment;
    private Toolbar mToolbar;
    private InterstitialAd mInterstitialAd;
    /**
     * If a handler shows an interstitial instead of building a page, frag keeps its previous
     * value, so the trailing changePage reinstalls the page already showing.
     */
    Fragment frag = null;
    private boolean isExitFirst = true;
    private Handler mHandler = new Handler();
    /**
     * Last selected drawer position, 0 to 5, saved as PREF_LAST_OPEN_PAGE.
     */
    private int currentPageId_hexa;
    /**
     * Action codes: 1 videos, 2 folders, 3 exit, 4 search, 5 settings. A code is set before show()
     * so onAdClosed knows what to perform.
     */
    int deferredAction;

    /**
     * A shown interstitial cannot be shown again, so this is called after each close to fetch the
     * next one.
     */
    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hexa_activity_main_topdrawer_mm);
        // Created unconditionally so isLoaded and show can be called even when ads are off. In
        // that case loadAd never runs, isLoaded stays false and every handler takes its immediate
        // branch.
        mInterstitialAd = new InterstitialAd(this);

        startService(new Intent(this, SetupService.class));

        mToolbar = findViewById(R.id.toolbar_actionbar);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Start on position 0, the all-videos page, matching the drawer's first item.
        currentPageId_hexa = 0;
        frag = new MainVideos();
        mToolbar.setTitle("All Video");
        changePage(frag);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (isSleepMode)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final ActionBar ab = getActionBar();
        if (ab != null) {
            ab.hide();
        }
        // The drawer is looked up through the platform fragment manager, not the support one used
        // by changePage.
        mNavigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);


        mNavigationDrawerFragment.setup(R.id.fragment_drawer, findViewById(R.id.drawer), mToolbar);
        // Closing right after setup means the app opens with the drawer shut.
        mNavigationDrawerFragment.closeDrawer();




        if (Hexa_Const.isActive_adMob) {

            // An exception here is caught and ignored. If it happens before the interstitial
            // starts loading, navigation simply stays immediate.
            try {
                //ADmob Banner

                AdView adView = new AdView(this);

                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(getResources().getString(R.string.admob_banner));

                RelativeLayout layout = findViewById(R.id.adView);

                layout.addView(adView);
                adView.loadAd(new AdRequest.Builder()
                        .build());

                //ADmob Interstitial
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));

                // after the ad is closed, carry out the action that was postponed for it
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // The codes are checked in turn, and at most one matches. A value of 0
                        // matches none, and the listener then only reloads.
                        if (deferredAction == 4) {
                            frag = new MainSearch();
                            mToolbar.setTitle("Search");
                            changePage(frag);
                            requestNewInterstitial();
                        }
                        if (deferredAction == 5) {
                            startActivity(new Intent(Hexa_MainActivity.this, SettingsActivity.class));
                            requestNewInterstitial();
                        }

                        if (deferredAction == 1) {
                            frag = new MainVideos();
                            mToolbar.setTitle("All Video");
                            changePage(frag);
                            requestNewInterstitial();
                        }


                        if (deferredAction == 2) {
                            frag = new MainCategories();
                            mToolbar.setTitle("Folder");
                            changePage(frag);
                            requestNewInterstitial();
                        }
                        // onBackPressed runs this activity's override again. The drawer is closed
                        // and the just-shown ad is not yet reloaded, so it reaches
                        // super.onBackPressed and finish.
                        if (deferredAction == 3) {
                            onBackPressed();
                            finish();
                        }

                        requestNewInterstitial();
                    }

                });
                // First load. Until it completes, isLoaded is false and early selections navigate
                // directly.
                requestNewInterstitial();

            } catch (Exception e) {

            }
        }

    }




    @Override
    public void onNavigationDrawerItemSelected(int position) {

        // Positions 0, 1, 4 and 5 can be gated by an interstitial, while 2 and 3 always navigate
        // immediately. Any other position leaves frag unchanged and only saves the preference.
        if (position == 0) {
            currentPageId_hexa = position;
            deferredAction = 1;
            // Showing the ad skips building frag, and onAdClosed builds and shows the page after
            // the ad is dismissed.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            } else {
                frag = new MainVideos();
                mToolbar.setTitle("All Video");

            }

        } else if(position == 1){
            deferredAction = 2;
            currentPageId_hexa = position;

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }

            else {
                frag = new MainCategories();
                mToolbar.setTitle("Folder");

            }

        }else if(position == 2){

            currentPageId_hexa = position;
            frag = new MainLastView();
            mToolbar.setTitle("Last Watched");

        }else if(position == 3){

            currentPageId_hexa = position;
            frag = new MainFavorite();
            mToolbar.setTitle("Favorite");

        }  else if (position == 4) {
            deferredAction = 4;
            currentPageId_hexa = position;


            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }


            else {
                frag = new MainSearch();
                mToolbar.setTitle("Search");

            }

        } else if (position == 5) {
            deferredAction = 5;
            currentPageId_hexa = position;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }


            else{

                // Settings opens as a separate activity. frag is unchanged, so the changePage
                // below reinstalls the current page.
                startActivity(new Intent(Hexa_MainActivity.this, SettingsActivity.class));

            }

        }

        // This is stored even when an ad defers the move. For example, choosing Search while an ad
        // is loaded saves 4 before the search page appears.
        MyUtils.putGlobalPrefInt(this, Constant.PREF_LAST_OPEN_PAGE, currentPageId_hexa);
        Log.i("onClick ", "menu");
        changePage(frag);
    }

    protected void changePage(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise exiting waits behind a loaded interstitial
        // under code 3.
        if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.closeDrawer();
        } else {
            deferredAction = 3;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }


            else {
                // finish is called in addition to super.onBackPressed, which lets this branch
                // serve the re-entrant call from onAdClosed.
                super.onBackPressed();
                finish();
            }
        }
    }
}
