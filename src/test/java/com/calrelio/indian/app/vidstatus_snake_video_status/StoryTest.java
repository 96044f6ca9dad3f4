/*
 * Covers story statuses on a phone-size configuration: MainActivity's Story tab, StoryCatActivity,
 * and the copy and share popup in StoryViewActivity. setUp resets the static language fields to
 * english before each test and stores a second_native id. grid polls until a RecyclerView has
 * exactly the expected number of adapter items and laid-out children. titles reads one text view
 * from each laid-out child, and menu clicks a row's share icon and then an entry in the popup's
 * list. Categories and statuses come from the stub server, so each list change is awaited rather
 * than read at once.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.fragments.StoryCategoryFragment;
import app.ui.AdConfig;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.StoryCatActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.StoryViewActivity;

/** The Story tab, a status's copy and shares, and StoryCatActivity; on a phone, the lists are seen beside the native ads. */
@Config(qualifiers = "w360dp-h640dp")
public class StoryTest extends AppTest {

    @Before
    public void setUp() {
        // The chosen language is static: each test starts as the app does, in English.
        StoryCategoryFragment.selectedLanguage = "english";
        StoryCatActivity.language = "english";
        // Gives the native ads shown beside the lists a unit id.
        AdConfig.saveValue(RuntimeEnvironment.getApplication(), "second_native", "second-native-unit");
    }

    @Test
    public void storyTabSwitchesLanguageAndOpensTheCategoryStatuses() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rlStory).performClick();
        firstRowSeen(main, R.id.rvLang);
        firstRowSeen(main, R.id.rvCategory);
        assertEquals(List.of("Attitude", "Birthday"), titles(grid(main, R.id.rvCategory, 2), R.id.tvLatest));
        // The tab's view made again lists the five languages once.
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment story = fragments.findFragmentById(R.id.fragment_place);
        // Detaching and reattaching rebuilds the fragment's view while keeping the fragment; a
        // count of 5 then shows the languages were not added again to the kept adapter.
        fragments.beginTransaction().detach(story).commitNow();
        fragments.beginTransaction().attach(story).commitNow();
        assertEquals(5, ((StoryCategoryFragment) story).languageAdapter.getItemCount());
        // Waits for the category grid to settle after the rebuild before a language is tapped.
        grid(main, R.id.rvCategory, 2);
        // Tapping language row 1 swaps the grid's categories; the wait ends when the titles
        // change.
        row(main.findViewById(R.id.rvLang), 1).performClick();
        RecyclerView categories = grid(main, R.id.rvCategory, 2);
        waitFor(() -> titles(categories, R.id.tvLatest).equals(List.of("Cute", "Emotional")));
        row(categories, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextStarted(main);
        // The tapped category reaches StoryViewActivity as id 3 in the "id" extra.
        assertEquals(3, next.getIntExtra("id", 0));
        StoryViewActivity statuses = open(StoryViewActivity.class, next);
        assertEquals(List.of("Muskurahat tumhari sabse pyaari hai."), titles(grid(statuses, R.id.rvStoryList, 1), R.id.tvStory));
    }

    @Test
    public void statusIsCopiedSharedAsTextAndSharedAsAnImage() {
        // Opened directly with the extras a category tap would send: id 2 in english.
        StoryViewActivity statuses = open(StoryViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoryViewActivity.class).putExtra("id", 2).putExtra("language", "english"));
        RecyclerView list = grid(statuses, R.id.rvStoryList, 2);
        String quote = "Cake first, wishes later.";
        assertEquals(quote, ((TextView) row(list, 1).findViewById(R.id.tvStory)).getText().toString());

        // Entry 0 copies the row's text to the clipboard.
        menu(list, 1, 0);
        ClipboardManager clipboard = (ClipboardManager) statuses.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu(list, 1, 2);
        // The started intent is a chooser, so the share intent itself is read from its
        // EXTRA_INTENT.
        Intent text = nextStarted(statuses).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        assertEquals(quote, text.getStringExtra(Intent.EXTRA_TEXT));

        // Entry 1 writes an image file into public Pictures and shares it through a content URI
        // under the package's authority; the space in the file name appears escaped as %20.
        menu(list, 1, 1);
        Intent image = nextStarted(statuses).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", image.getType());
        assertEquals("content://" + statuses.getPackageName() + "/pictures/Video%20Status.jpg",
                ((Uri) image.getParcelableExtra(Intent.EXTRA_STREAM)).toString());
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Video Status.jpg");
        assertTrue(file.length() > 0);
    }

    @Test
    public void storyCatActivitySwitchesLanguageAndOpensACategory() {
        StoryCatActivity screen = open(StoryCatActivity.class, null);
        firstRowSeen(screen, R.id.rvCategory);
        assertEquals(List.of("Attitude", "Birthday"), titles(grid(screen, R.id.rvCategory, 2), R.id.tvLatest));
        // Row 2 selects punjabi; the wait ends once its two categories replace the English ones.
        row(screen.languageList, 2).performClick();
        waitFor(() -> titles(screen.categoryList, R.id.tvLatest).equals(List.of("Dance", "Cool")));
        assertEquals("punjabi", StoryCatActivity.language);
        row(screen.categoryList, 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextStarted(screen);
        // The second punjabi category carries id 6 to the statuses screen.
        assertEquals(6, next.getIntExtra("id", 0));
        // The statuses are asked for in the language chosen here.
        assertEquals(List.of("Apna style, apni marzi."), titles(grid(open(StoryViewActivity.class, next), R.id.rvStoryList, 1), R.id.tvStory));
    }

    /** Offline, a language tap keeps the language and its categories and says so. */
    @Test
    public void offlineLanguageTapKeepsTheCategories() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rlStory).performClick();
        RecyclerView categories = grid(main, R.id.rvCategory, 2);
        // Going offline only after the categories are shown leaves the English list in place to
        // compare against.
        offline();
        row(main.findViewById(R.id.rvLang), 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
        // The failed tap leaves both the static language and the shown category titles as they
        // were.
        assertEquals("english", StoryCategoryFragment.selectedLanguage);
        assertEquals(List.of("Attitude", "Birthday"), titles(categories, R.id.tvLatest));
    }

    /** Taps the row's share icon, then the popup's entry: 0 Copy, 1 Share as Image, 2 Share as Text. */
    private static void menu(RecyclerView list, int position, int entry) {
        row(list, position).findViewById(R.id.shareicon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is a PopupWindow, read from the application shadow's latest popup rather than
        // from the window manager.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView items = find(content, ListView.class);
        items.performItemClick(items.getChildAt(entry), entry, items.getItemIdAtPosition(entry));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView grid(Activity a, int id, int count) {
        waitFor(() -> {
            RecyclerView rv = a.findViewById(id);
            // Both counts must match, because the adapter can report items before rows are laid
            // out, and titles reads only laid-out children.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() == count;
        });
        return a.findViewById(id);
    }

    private static List<String> titles(RecyclerView rv, int id) {
        List<String> titles = new ArrayList<>();
        // Children are read in layout order, so when every row is laid out the titles follow
        // adapter order.
        for (int i = 0; i < rv.getChildCount(); i++) titles.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return titles;
    }
}
