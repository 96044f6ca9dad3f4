/*
 * Drives the video section of Video_Main_Activity under Robolectric and checks what a user sees
 * and starts: the Home and Trending grids, the Favourite list, search, likes and the player
 * launch. Each test first calls openSection, which grants storage access, stores the chosen
 * category and opens the activity into the shared section field. Helpers then wait for a grid's
 * adapter, scroll a position into view and idle the main looper so its row is bound, and read
 * titles, view counts and heart icons from the row. Likes are checked both on screen and in
 * VideoDbHelper, and launches through the intents the activity started.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.fragments.HomeFragment;
import app.fragments.TrendingFragment;
import app.model.FavouriteVideo;
import app.network.RetrofitClient;
import app.ui.PreferenceHelper;
import app.ui.VideoDbHelper;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Video_Main_Activity;

/** The Home page, Trending, Search, likes and the Favourite page of Video_Main_Activity. */
public class VideoSectionTest extends AppTest {
    /**
     * Set by openSection; every test calls that first, so the helpers below may read it without a
     * null check.
     */
    private Video_Main_Activity section;

    /** Opens the video section with storage granted and the category chosen on the Status tab. */
    private void openSection(String category) {
        // Permission and category are both set before open, so they are already in place from the
        // activity's first lifecycle call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PreferenceHelper.save(RuntimeEnvironment.getApplication(), "selctedCategory", category);
        section = open(Video_Main_Activity.class, null);
    }

    /** The grid once its list has arrived. */
    private RecyclerView grid(int id) {
        // The view is looked up again on each poll; the check passes once the fetched list has put
        // an adapter on the grid.
        waitFor(() -> section.<RecyclerView>findViewById(id).getAdapter() != null);
        return section.findViewById(id);
    }

    private View cell(RecyclerView grid, int position) {
        // Scrolling and idling let the grid lay out and bind the row;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // reading itemView would then throw.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private static int icon(View cell) {
        // getCreatedFromResId gives the resource id the drawable was built from, so tests compare
        // it with R.drawable ids.
        return shadowOf(((ImageView) cell.findViewById(R.id.img_like)).getDrawable()).getCreatedFromResId();
    }

    private void tapTab(int tab) {
        section.findViewById(tab).performClick();
        // One second of looper time lets work posted after the tab click run before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The player that a tap on an even count opens behind the ad dialog, one second later. */
    private Intent playedAfterAd() {
        // Nothing may start at tap time; the player intent must appear only after one more second
        // of looper time.
        assertNull(nextStarted(section));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent played = nextStarted(section);
        assertEquals(ViewActivity.class.getName(), played.getComponent().getClassName());
        return played;
    }

    /** Waits until no search request is in flight and its reply has been handed to the main looper. */
    private static void settle() {
        // The OkHttpClient behind the video Retrofit; running plus queued calls reaching zero
        // means no search is in flight, and idling then runs the reply that was posted to the main
        // looper.
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getVideoRetrofit().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homePageShowsTheCategorysVideosAndTapPlays() {
        openSection("4");
        RecyclerView home = grid(R.id.recyclerview_home_video);
        // The first-row check runs before cells are read, so the grid has been drawn with data.
        firstRowSeen(section, R.id.recyclerview_home_video);
        assertEquals(2, home.getAdapter().getItemCount());
        assertEquals("English Attitude", text(cell(home, 0), R.id.txt_title));
        assertEquals("English Good Morning", text(cell(home, 1), R.id.txt_title));
        cell(home, 0).performClick();
        Intent played = playedAfterAd();
        assertEquals("7", played.getStringExtra("getVideoID"));
        assertEquals("English Attitude", played.getStringExtra("getVideoTitle"));
        assertTrue(played.getStringExtra("VideoURl").endsWith("/media/v7.mp4"));
        // The next tap (odd count) plays at once.
        cell(home, 1).performClick();
        assertEquals("8", nextStarted(section).getStringExtra("getVideoID"));
        assertEquals(2, PreferenceHelper.getInt(section, section.getString(R.string.preference_file_key)));
    }

    @Test
    public void trendingPageOrdersByViewsWithAnAdCellAndTapPlays() {
        openSection("4");
        tapTab(R.id.imgtranding);
        assertEquals("Trending", ((TextView) section.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView trending = grid(R.id.recyclerview_trending);
        // All 16 videos (their views differ) and one ad row between the 10th and the 11th.
        assertEquals(17, trending.getAdapter().getItemCount());
        assertEquals("Punjabi Bhangra Beat", text(cell(trending, 0), R.id.txt_title));
        // Starting at Long.MAX_VALUE lets the first video pass, and the strict check proves the
        // views are distinct and falling, e.g. 890 then any lower value.
        long previous = Long.MAX_VALUE;
        for (int i = 0; i < 17; i++) {
            View cell = cell(trending, i);
            // Position 10 holds the ad row, so it has no view count to parse.
            if (i == 10) {
                assertNotNull("every 11th cell is a native ad", cell.findViewById(R.id.google_native_lay1));
                continue;
            }
            long views = Long.parseLong(text(cell, R.id.txt_view_video));
            assertTrue(views < previous);
            previous = views;
        }
        // The row after the ad holds the 11th video (id 4): its heart and tap act on it.
        cell(trending, 11).findViewById(R.id.img_like).performClick();
        assertTrue(new VideoDbHelper(section).isLikedVideo("4"));
        cell(trending, 11).performClick();
        // This is the first tap in this test, so, as on the Home page, the player comes only after
        // the ad delay.
        assertEquals("4", playedAfterAd().getStringExtra("getVideoID"));
    }

    /** With the video server down, the Home and Trending pages stop their loaders and say so. */
    @Test
    public void pagesStopLoadingAndSaySoWhenTheServerIsDown() throws IOException {
        videoServerDown();
        openSection("4");
        List<ProgressBar> loaders = new ArrayList<>();
        // Both pages sit in the fragment manager at the same time; the size check makes sure both
        // loaders were found before get(1) is used.
        for (Fragment page : section.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) loaders.add(((HomeFragment) page).progressBar);
            if (page instanceof TrendingFragment) loaders.add(((TrendingFragment) page).loader);
        }
        assertEquals(2, loaders.size());
        waitFor(() -> loaders.get(0).getVisibility() == View.GONE && loaders.get(1).getVisibility() == View.GONE);
        // The failed fetch must also show this exact toast text.
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trendingHeartLikesAndUnlikes() {
        openSection("4");
        RecyclerView trending = grid(R.id.recyclerview_trending);
        // The row stores every field as a string, so view and download counts are compared as text
        // and the liked field is "0".
        VideoDbHelper likes = new VideoDbHelper(section);
        cell(trending, 0).findViewById(R.id.img_like).performClick();
        List<FavouriteVideo> liked = likes.getLikedVideos();
        assertEquals(1, liked.size());
        FavouriteVideo row = liked.get(0);
        assertEquals("5", row.videoId);
        assertTrue(row.videoPath.endsWith("/media/v5.mp4"));
        assertTrue(row.imagePath.endsWith("/media/v5.jpg"));
        assertEquals("890", row.views);
        assertEquals("64", row.download);
        assertEquals("0", row.liked);
        assertEquals("Punjabi Bhangra Beat", row.videoTitle);
        assertEquals(R.drawable.ic_icon_like_selected, icon(cell(trending, 0)));
        // The second tap on the same heart deletes the row, leaving no liked videos, and turns the
        // icon back to unselected.
        cell(trending, 0).findViewById(R.id.img_like).performClick();
        assertFalse(likes.isLikedVideo("5"));
        assertTrue(likes.getLikedVideos().isEmpty());
        assertEquals(R.drawable.ic_icon_like_unselected, icon(cell(trending, 0)));
    }

    @Test
    public void likedVideoIsListedInFavouritePlaysAndUnlikeDropsIt() {
        openSection("4");
        cell(grid(R.id.recyclerview_home_video), 0).findViewById(R.id.img_like).performClick();
        tapTab(R.id.imgFav);
        RecyclerView favourites = grid(R.id.recyclerview_favourite_list);
        // The Favourite list can still be empty when its adapter first appears, so the test waits
        // until it shows the one like.
        waitFor(() -> favourites.getAdapter().getItemCount() == 1);
        assertEquals("English Attitude", text(cell(favourites, 0), R.id.txt_title));
        cell(favourites, 0).performClick();
        Intent played = playedAfterAd();
        assertEquals("7", played.getStringExtra("getVideoID"));
        assertTrue(played.getStringExtra("VideoURl").endsWith("/media/v7.mp4"));
        cell(favourites, 0).findViewById(R.id.img_like).performClick();
        // Idling lets the adapter drop the unliked row before its count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new VideoDbHelper(section).isLikedVideo("7"));
        assertEquals(0, favourites.getAdapter().getItemCount());
    }

    @Test
    public void searchShowsResultsThatPlayAndBackClosesThem() {
        openSection("4");
        TextView field = section.findViewById(R.id.etxt_search);
        // A touch-down on the field switches to search mode, which shows the results grid and
        // hides the pager.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        RecyclerView results = section.findViewById(R.id.recyclerview_search);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, section.findViewById(R.id.viewpager).getVisibility());
        // Inserted straight into the table with empty paths, so the result for id 16 shows a
        // filled heart without a tap.
        new VideoDbHelper(section).insertLikedVideo("16", "", "", "0", "0", "0", "Marathi Friends Forever");
        // Typed one key at a time, each search is for the field as it now reads: "te" matches 12 and 16, "tea" only 16.
        for (String key : new String[] {"t", "e", "a"}) {
            // Settling after each key keeps one reply from landing after the next key's search.
            field.append(key);
            settle();
        }
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Marathi Friends Forever", text(cell(results, 0), R.id.txt_title));
        // A liked result shows its heart filled.
        assertEquals(R.drawable.ic_icon_like_selected, icon(cell(results, 0)));
        // setText fires a search, and so does the editor action; each is settled so the count is
        // read after both replies.
        field.setText("dance");
        settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(3, results.getAdapter().getItemCount());
        assertEquals("Gujarati Garba Dance", text(cell(results, 0), R.id.txt_title));
        // A search that matches nothing is answered with success 0 and leaves the results as they were.
        field.setText("zzz");
        settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(3, results.getAdapter().getItemCount());
        // A tap on a search result is checked with nextStarted at once, with no ad delay in
        // between.
        cell(results, 2).performClick();
        Intent played = nextStarted(section);
        assertEquals(ViewActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("13", played.getStringExtra("getVideoID"));
        // The first back press only leaves search mode: the results are hidden, the pager shows
        // again, the field is cleared and the activity stays open. The second one finishes it.
        section.onBackPressed();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, section.findViewById(R.id.viewpager).getVisibility());
        assertEquals("", field.getText().toString());
        assertFalse(section.isFinishing());
        section.onBackPressed();
        assertTrue(section.isFinishing());
    }
}
