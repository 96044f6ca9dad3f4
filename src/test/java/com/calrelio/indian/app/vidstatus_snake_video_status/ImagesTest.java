/*
 * Robolectric tests cover the Quotes and Memes tabs of MainActivity, ImageListActivity and the
 * DisplayImageActivity viewer, with its download dialog, its database rows and its share intents.
 * The viewer helpers build the image list from JSON pointing at the stub server's /media/ paths
 * and open the viewer as the Memes grid does, with the "position" and "Array" extras. grid waits
 * until a RecyclerView has exactly the expected item count and some laid-out rows. An image is
 * saved as its id followed by IMAGE.jpg under Downloads/Video Status and recorded in
 * tbl_download_image. After that, share buttons send at once; before it, they go through the
 * download dialog's Send card.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.adapter.CategoryAdapter;
import app.model.GradientItem;
import app.model.ImageItem;
import app.ui.ImageDbHelper;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ImageListActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

/** The Quotes tab, the Memes tab and the image viewer: download, record, share. */
public class ImagesTest extends AppTest {

    @Test
    public void quotesTabOpensTheCategoryImagesThenTheViewer() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.llQuotes).performClick();
        // The Quotes tab loads three categories from the stub server.
        RecyclerView categories = grid(main, R.id.rvCategory, 3);
        assertEquals("Funny", ((TextView) row(categories, 1).findViewById(R.id.tvLatest)).getText().toString());
        row(categories, 1).findViewById(R.id.cvCart).performClick();
        // The next activity is only started after 1 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextStarted(main);
        assertEquals(ImageListActivity.class.getName(), next.getComponent().getClassName());
        // A card bound again to a category with no URL shows and opens nothing of the one it held.
        RecyclerView.ViewHolder card = categories.findViewHolderForAdapterPosition(0);
        ((CategoryAdapter) categories.getAdapter()).items.add(new Gson().fromJson("{id:4,name:'Love',url:''}", GradientItem.class));
        // Binds the holder shown at position 0 to the new fourth item, whose url is empty. The
        // card's text, image and click listener must all be cleared, not left over from before.
        categories.getAdapter().bindViewHolder(card, 3);
        assertEquals("", ((TextView) card.itemView.findViewById(R.id.tvLatest)).getText().toString());
        assertNull(((ImageView) card.itemView.findViewById(R.id.ivCat)).getDrawable());
        assertFalse(card.itemView.findViewById(R.id.cvCart).hasOnClickListeners());

        // The grid holds only the tapped category's images (cat_id 2: images 3 and 4).
        ImageListActivity list = open(ImageListActivity.class, next);
        // The list activity receives the Intent Main started, and its grid fills to the two images
        // of that category.
        RecyclerView images = grid(list, R.id.rvImageList, 2);
        assertEquals(List.of(3, 4), ids(list.images));
        row(images, 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 1 is image 4, so the viewer opens on item 4 at page 1 of 2.
        DisplayImageActivity viewer = open(DisplayImageActivity.class, nextStarted(list));
        assertEquals(4, viewer.itemId);
        assertEquals(2, viewer.viewPager.getAdapter().getCount());
        assertEquals(1, viewer.viewPager.getCurrentItem());
    }

    @Test
    public void memesTabShowsCategory55AndOpensTheViewer() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.llMemes).performClick();
        // The Memes tab shows three images directly in Main.
        RecyclerView images = grid(main, R.id.rvImageList, 3);
        row(images, 2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextStarted(main);
        // Row 2 passes position 2 and the whole list, ids 7, 8 and 9, so the viewer opens on id 9
        // with its m9.jpg URL.
        assertEquals(2, next.getIntExtra("position", -1));
        assertEquals(List.of(7, 8, 9), ids((List<ImageItem>) next.getSerializableExtra("Array")));
        DisplayImageActivity viewer = open(DisplayImageActivity.class, next);
        assertEquals(9, viewer.itemId);
        assertTrue(viewer.downloadUrl.endsWith("/media/m9.jpg"));
    }

    /** Swipe, then WhatsApp: not downloaded downloads with progress, records the row and file, Send shares it; tapped again it shares at once. */
    @Test
    public void viewerDownloadsTheSwipedImageThenSharesIt() {
        install("com.whatsapp");
        // Page 0 is image 7; moving to page 1 changes itemId to 8.
        DisplayImageActivity viewer = viewer(0);
        viewer.viewPager.setCurrentItem(1);
        assertEquals(8, viewer.itemId);
        // Each page fetches its image and shows it over a blurred copy.
        waitFor(() -> ((ImageView) viewer.viewPager.getChildAt(1).findViewById(R.id.image_blur)).getDrawable() != null);
        // The page's spinner is hidden once the image has loaded.
        assertEquals(View.GONE, viewer.viewPager.getChildAt(1).findViewById(R.id.progress).getVisibility());
        // cv_Share is tapped first so that the share buttons can be reached.
        viewer.findViewById(R.id.cv_Share).performClick();
        viewer.findViewById(R.id.rel_whatsappimg).performClick();
        assertTrue(viewer.downloadDialog.isShowing());
        waitFor(() -> viewer.yesCard.getVisibility() == View.VISIBLE);

        // The file name is the image id, 8, followed by IMAGE.jpg.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/8IMAGE.jpg");
        assertTrue(file.length() > 0);
        // Reads the table directly: one row holding id 8 and the file's path.
        try (Cursor row = new ImageDbHelper(viewer).getReadableDatabase().rawQuery("SELECT imageid, imagepath FROM tbl_download_image", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("8", row.getString(0));
            assertEquals(file.getPath(), row.getString(1));
        }
        viewer.yesCard.performClick();
        assertFalse(viewer.downloadDialog.isShowing());
        Intent sent = nextStarted(viewer);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("image/*", sent.getType());
        assertEquals("content://" + viewer.getPackageName() + "/downloads/Video%20Status/8IMAGE.jpg",
                ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).toString());

        // Image 8 is now recorded, so WhatsApp is sent to at once with no dialog.
        viewer.findViewById(R.id.rel_whatsappimg).performClick();
        Intent again = nextStarted(viewer);
        assertEquals("com.whatsapp", again.getPackage());
        assertEquals("image/*", again.getType());
        assertFalse(viewer.downloadDialog.isShowing());

        // Share on a page not yet downloaded: the dialog's Send opens the chooser with the image.
        viewer.viewPager.setCurrentItem(2);
        // Page 2, image 9, is not downloaded yet, so Share goes through the dialog and the Send
        // card opens a chooser.
        viewer.findViewById(R.id.rel_shareimg).performClick();
        waitFor(() -> viewer.yesCard.getVisibility() == View.VISIBLE);
        viewer.yesCard.performClick();
        assertEquals("image/*", ((Intent) nextStarted(viewer).getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    /** A downloaded image: a missing app (Download sends to Facebook too) shows a toast and sends nothing; Share sends with no package. */
    @Test
    public void downloadedImageSharesOnlyToInstalledApps() {
        DisplayImageActivity viewer = viewer(2);
        viewer.findViewById(R.id.cv_Share).performClick();
        // Inserting a row for id 9 with the path "x" makes the viewer treat it as downloaded
        // without fetching anything.
        viewer.databaseHelper.getWritableDatabase().execSQL("INSERT INTO tbl_download_image(imageid, imagepath) VALUES (?, ?)", new Object[]{"9", "x"});
        viewer.findViewById(R.id.rel_instaimg).performClick();
        assertEquals("Can't find this App, please download and try it again", ShadowToast.getTextOfLatestToast());
        // Facebook is not installed, so neither its button nor Download, which also sends to
        // Facebook, starts anything.
        viewer.findViewById(R.id.rel_facebookimg).performClick();
        viewer.findViewById(R.id.rel_downloadimg).performClick();
        assertNull(nextStarted(viewer));
        install("com.instagram.android");
        viewer.findViewById(R.id.rel_instaimg).performClick();
        Intent insta = nextStarted(viewer);
        assertEquals("com.instagram.android", insta.getPackage());
        assertEquals("image/*", insta.getType());
        // Share on a downloaded image sends ACTION_SEND straight away with no package set, not a
        // chooser.
        viewer.findViewById(R.id.rel_shareimg).performClick();
        Intent any = nextStarted(viewer);
        assertEquals(Intent.ACTION_SEND, any.getAction());
        assertEquals("image/*", any.getType());
        assertNull(any.getPackage());
        assertFalse(viewer.downloadDialog.isShowing());
    }

    /** Every Send after a download (Instagram, Download's chooser, Facebook) and Download's straight send to Facebook send the image as an image. */
    @Test
    public void everySendOfAnImageSaysImage() {
        install("com.instagram.android");
        install("com.facebook.katana");
        DisplayImageActivity viewer = viewer(0);
        int[] buttons = {R.id.rel_instaimg, R.id.rel_downloadimg, R.id.rel_facebookimg, R.id.rel_downloadimg};
        // The steps go step 0 → page 0 (7), Instagram; step 1 → page 1 (8), Download's chooser;
        // step 2 → page 2 (9), Facebook; step 3 → page 0 (7) again, Download.
        for (int step = 0; step < 4; step++) {
            // Images 7, 8 and 9 are downloaded through the dialog; the last step is image 7 again, now downloaded.
            viewer.viewPager.setCurrentItem(step % 3);
            viewer.findViewById(buttons[step]).performClick();
            // Only the first three steps download, so only they need the Send card; step 3's image
            // is already saved.
            if (step < 3) {
                waitFor(() -> viewer.yesCard.getVisibility() == View.VISIBLE);
                viewer.yesCard.performClick();
            }
            Intent sent = nextStarted(viewer);
            // Download's chooser wraps the real Intent, so it is unwrapped before the type is
            // checked.
            if (Intent.ACTION_CHOOSER.equals(sent.getAction())) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("image/*", sent.getType());
        }
    }

    /** Up to Android 9 the first tap only asks for the storage permission; once granted, an image that can't be fetched records nothing and says so. */
    @Test
    public void downloadWaitsForThePermissionAndAFailedOneRecordsNothing() {
        // A single item, id 6, whose gone.jpg the stub is expected to fail on.
        DisplayImageActivity viewer = viewer(0, "[{id:6,url:'" + base() + "gone.jpg'}]");
        viewer.findViewById(R.id.cv_Share).performClick();
        // Both taps run with SDK_INT at 28: the first one only requests permission, and the
        // second, after the grant, starts the download.
        onAndroid9(() -> {
            viewer.findViewById(R.id.rel_shareimg).performClick();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(viewer).getLastRequestedPermission().requestedPermissions[0]);
            assertFalse(viewer.downloadDialog.isShowing());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            viewer.findViewById(R.id.rel_shareimg).performClick();
        });
        // The failure is reported from another thread, so this waits for the toast; the dialog
        // closes and no row is written.
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(viewer.downloadDialog.isShowing());
        try (Cursor rows = viewer.databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM tbl_download_image", null)) {
            assertEquals(0, rows.getCount());
        }
    }

    /**
     * The stub server's port is only known at run time, so the media base URL is built from it.
     */
    private static String base() {
        return "http://127.0.0.1:" + server.port() + "/media/";
    }

    /** The viewer opened on the memes (ids 7, 8, 9) at the given page, as the Memes grid opens it. */
    private DisplayImageActivity viewer(int position) {
        String base = base();
        return viewer(position, "[{id:7,url:'" + base + "m7.jpg'},{id:8,url:'" + base + "m8.jpg'},{id:9,url:'" + base + "m9.jpg'}]");
    }

    private DisplayImageActivity viewer(int position, String json) {
        // Gson accepts the unquoted names and single quotes in these JSON strings, so they can be
        // written inline.
        ArrayList<ImageItem> items = new Gson().fromJson(json, new TypeToken<ArrayList<ImageItem>>() {}.getType());
        // Opened with the same "position" and "Array" extras that the Memes grid's Intent carries.
        return open(DisplayImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), DisplayImageActivity.class)
                .putExtra("position", position).putExtra("Array", items));
    }

    private static RecyclerView grid(Activity a, int id, int count) {
        waitFor(() -> {
            RecyclerView rv = a.findViewById(id);
            // Requires both the exact item count and at least one laid-out child, so that row()
            // finds view holders when called straight after this.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0;
        });
        return a.findViewById(id);
    }

    /**
     * Keeps the list's order, so the tests can compare it against List.of in sequence.
     */
    private static List<Integer> ids(List<ImageItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (ImageItem item : items) ids.add(item.getId());
        return ids;
    }
}
