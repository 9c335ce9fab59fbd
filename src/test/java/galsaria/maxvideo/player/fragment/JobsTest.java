/*
 * Robolectric tests drive the main screen through its drawer and check each page's list, the ad
 * banner, the back button, the activities started and the settings flow. setUp registers
 * MediaProvider under the media authority and inserts three videos. choose taps a drawer row and
 * returns the title plus the shown tracks as one string.
 */
package galsaria.maxvideo.player.fragment;

import static android.os.Looper.getMainLooper;
import static galsaria.maxvideo.player.Hexa_BaseActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.*;

import com.android.providers.media.MediaProvider;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import galsaria.maxvideo.player.*;
import galsaria.maxvideo.player.app.SettingsActivity;
import galsaria.maxvideo.player.service.SetupService;
import galsaria.maxvideo.player.utils.MyUtils;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private Hexa_MainActivity a;

    @Before
    public void setUp() {
        // Runs the service against empty preferences so that every static flag starts at its
        // default.
        buildIntentService(SetupService.class).create().handleIntent(); // resets the static settings
        Hexa_Const.isActive_adMob = true;
        var media = setupContentProvider(MediaProvider.class, "media");
        String[] videos = {"Cat", "Movies", "Ant", "Movies", "Bird", "Camera"};
        // i steps by 2 over title/folder pairs: Cat and Ant go in Movies, Bird in Camera, with
        // date_added 0, 2 and 4.
        for (int i = 0; i < 6; i += 2) {
            var v = new ContentValues();
            v.put("title", videos[i]);
            v.put("_data", videos[i]);
            v.put("bucket_id", videos[i + 1].hashCode());
            v.put("bucket_display_name", videos[i + 1]);
            v.put("date_added", i);
            // Rows get _id 1, 2 and 3 in insertion order, so Cat is 1.
            media.insert(Uri.EMPTY, v);
        }
        a = setupActivity(Hexa_MainActivity.class);
    }

    private String choose(int position) {
        ((ListView) a.getFragmentManager().findFragmentById(R.id.fragment_drawer).getView()).performItemClick(null, position, 0);
        // Idles the main looper so that any posted work runs before the page is read.
        shadowOf(getMainLooper()).idle();
        return a.getSupportActionBar().getTitle() + " " + page().tracks;
    }

    private MainVideos page() {
        return (MainVideos) a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private AbsListView list() {
        return (AbsListView) page().getView();
    }

    private Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void startsAtAllVideo() {
        // The default sort is by title.
        assertEquals("All Video [Ant, Bird, Cat]", a.getSupportActionBar().getTitle() + " " + page().tracks);
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.adView)).getChildCount());
        assertEquals(SetupService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void drawerSwitchesPagesAndSearchFindsTitles() {
        Hexa_Const.isActive_adMob = false;
        a = setupActivity(Hexa_MainActivity.class);
        assertEquals("Search [Ant, Bird, Cat]", choose(4));
        var field = (EditText) ((ViewGroup) page().getView()).getChildAt(0);
        field.setText("a");
        field.onEditorAction(0);
        // SQLite LIKE ignores ASCII case, so "a" matches Ant and Cat but not Bird.
        assertEquals("[Ant, Cat]", page().tracks.toString());
        // Sorted by title, Ant keeps Movies and Bird keeps Camera.
        assertEquals("Folder [Movies, Camera]", choose(1));
        assertEquals("All Video [Ant, Bird, Cat]", choose(0));
        choose(5);
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(5, MyUtils.getGlobalPref(a).getInt("last_open_page", 0));
    }

    @Test
    public void backClosesTheDrawerAndAnAdPostponesActions() {
        DrawerLayout drawer = a.findViewById(R.id.drawer);
        drawer.openDrawer(a.findViewById(R.id.fragment_drawer), false);
        // The first back press only closes the open drawer; after a page choice, the next back
        // press finishes the activity.
        a.onBackPressed();
        assertFalse(a.isFinishing() || drawer.isDrawerOpen(a.findViewById(R.id.fragment_drawer)));
        assertEquals("Folder [Movies, Camera]", choose(1));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void allVideoFollowsSortOrderAndLayout() {
        // Index 1 sorts by date_added DESC (Bird 4, Ant 2, Cat 0), and layout 1 gives a GridView.
        sSortOrder = 1;
        sLayout = 1;
        assertEquals("All Video [Bird, Ant, Cat]", choose(0));
        assertTrue(list() instanceof GridView);
    }

    @Test
    public void folderOpensAWindowOfItsVideosOnly() {
        choose(1);
        // Row 0 is Movies, whose window lists only Ant and Cat.
        list().performItemClick(null, 0, 0);
        var window = buildActivity(Hexa_CategoryActivity.class, next()).setup().get();
        assertEquals("Movies", ((TextView) window.findViewById(R.id.title)).getText());
        assertEquals("[Ant, Cat]", ((MainVideos) window.getSupportFragmentManager().findFragmentById(R.id.main)).tracks.toString());
        window.findViewById(R.id.titleImage).performClick();
        assertTrue(window.isFinishing());
    }

    @Test
    public void builtInViewerSwitchesToTheNextVideoThenCloses() {
        isBuiltInVideoViewer = isSwitchNextVideo = true;
        // Row 1 is Bird. When it ends, Cat plays; Cat is last, so its end finishes the viewer.
        list().performItemClick(null, 1, 0);
        var viewer = buildActivity(Hexa_VideoActivity.class, next()).setup().get();
        viewer.onCompletion(null);
        assertEquals("Cat", shadowOf((VideoView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getVideoPath());
        viewer.onCompletion(null);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void lastWatchedListsPlayedVideosLatestFirst() {
        // Plays Cat, Ant, then Cat again. The repeat moves Cat to the front, giving [Cat, Ant].
        // With the built-in viewer off, each tap opens an ACTION_VIEW uri, and Cat's _id is 1.
        list().performItemClick(null, 2, 0);
        list().performItemClick(null, 0, 0);
        list().performItemClick(null, 2, 0);
        assertEquals("content://media/external/video/media/1", next().getDataString());
        assertEquals("Last Watched [Cat, Ant]", choose(2));
    }

    @Test
    public void longPressMarksAndUnmarksFavorites() {
        // Bird, then Cat land at the front, giving [Cat, Bird]. On the favorite page, row 0 is
        // Cat, so pressing it removes Cat.
        list().getOnItemLongClickListener().onItemLongClick(null, null, 1, 0);
        list().getOnItemLongClickListener().onItemLongClick(null, null, 2, 0);
        assertEquals("Favorite [Cat, Bird]", choose(3));
        list().getOnItemLongClickListener().onItemLongClick(null, null, 0, 0);
        assertEquals("[Bird]", page().tracks.toString());
    }

    @Test
    public void settingsReachTheStaticFieldsOnceSetupServiceRan() {
        var settings = setupActivity(SettingsActivity.class);
        ((CheckBoxPreference) settings.findPreference("portrait_mode")).setChecked(true);
        settings.onBackPressed();
        // Back pauses settings, which starts SetupService; the test runs that service itself.
        buildIntentService(SetupService.class, shadowOf(settings).getNextStartedService()).create().handleIntent();
        assertTrue(Hexa_MainActivity.isPortraitMode && isPortraitMode);
    }
}
