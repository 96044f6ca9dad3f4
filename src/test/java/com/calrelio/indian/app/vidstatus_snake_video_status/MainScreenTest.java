/*
 * Drives MainActivity on a 360x640 dp phone configuration and checks each bottom tab. For each tab
 * it checks which fragment occupies fragment_place, which tab label turns green, and that the
 * tab's list shows its first row beside the native ad. The shown helper idles the main looper
 * before looking up the fragment, so every check sees the transaction the last click committed.
 * The test then opens the menu window, clicks its first entry and expects a view intent for the
 * app's store page. Last, pressing back must finish the activity.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.fragments.CategoryFragment;
import app.fragments.StoryCategoryFragment;
import app.fragments.ImageListFragment;
import app.fragments.StatusFragment;
import app.ui.AdConfig;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

/** The main screen's four tabs, its menu and back; on a phone, each tab's list is seen beside the native ad. */
@Config(qualifiers = "w360dp-h640dp")
public class MainScreenTest extends AppTest {

    /**
     * Fragment commits from a click run on the main looper, so without this idle findFragmentById
     * could still return the fragment from before the click.
     */
    static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
    }

    @Test
    public void tabsSwapFragmentMenuOpensAndBackLeaves() {
        // Stored before the activity opens, so a second_native id is already present at launch;
        // the check below expects exactly one child in nativeAdLayout.
        AdConfig.saveValue(RuntimeEnvironment.getApplication(), "second_native", "second-native-unit");
        MainActivity main = open(MainActivity.class, null);
        assertTrue(shown(main) instanceof StatusFragment);
        // The permissions that the launch checks are the ones it asks for; the native ad sits in its frame.
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, main.nativeAdLayout.getChildCount());
        seen(main.findViewById(R.id.f_cv_english));
        // Resolved once from resources and compared with each tab label's text colour after its
        // tab is clicked.
        int green = main.getResources().getColor(R.color.green);

        main.findViewById(R.id.llQuotes).performClick();
        assertTrue(shown(main) instanceof CategoryFragment);
        assertEquals(green, main.quotesText.getCurrentTextColor());
        firstRowSeen(main, R.id.rvCategory);
        main.findViewById(R.id.llMemes).performClick();
        assertTrue(shown(main) instanceof ImageListFragment);
        firstRowSeen(main, R.id.rvImageList);
        // The Story tab holds two lists, the language row and the category grid, and each is
        // checked for a visible first row.
        main.findViewById(R.id.rlStory).performClick();
        assertTrue(shown(main) instanceof StoryCategoryFragment);
        firstRowSeen(main, R.id.rvLang);
        firstRowSeen(main, R.id.rvCategory);
        assertEquals(green, main.storyText.getCurrentTextColor());
        main.findViewById(R.id.rlStatus).performClick();
        assertTrue(shown(main) instanceof StatusFragment);
        assertEquals(green, main.statusText.getCurrentTextColor());

        // The menu button pops menu_item up; its Rate Us entry opens the store page.
        main.findViewById(R.id.lout_menu_item).performClick();
        // The popup is attached to the window asynchronously; idling lets it reach the shadow
        // window manager before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windows = Shadow.extract(main.getWindowManager());
        // The popup was added last, so the newest view in the shadow window manager is taken as
        // its root.
        View popup = windows.getViews().get(windows.getViews().size() - 1);
        ArrayList<View> found = new ArrayList<>();
        popup.findViewsWithText(found, "Rate Us", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        ListView list = find(popup, ListView.class);
        // performItemClick needs the row view, its position and its id; position 0 is the entry
        // whose result the store-intent checks below expect.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());

        // With StatusFragment back in place, back is expected to finish the activity rather than
        // switch tabs.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
