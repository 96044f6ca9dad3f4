package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Map;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import app.network.RetrofitClient;

import stubs.ContentServer;

/** Base of the app's tests: the stub content server in-process, a way to let the main looper run, and the shared steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static ContentServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) server = ContentServer.start(0);
    }

    /**
     * The app's backends are the stub server (a test may have pointed the video one away). What a
     * device gives and Robolectric doesn't: Retrofit answers on the main thread (it picks
     * its platform by the VM name), public folders lie under the external storage root that
     * FileProvider maps (its cache of roots is from an earlier test's folder), that storage has free
     * space (OkDownload checks it before writing a file of known length), and the manifest's
     * OkDownloadProvider has started.
     */
    @Before
    public void likeADevice() throws Exception {
        server.pointAppAtThis();
        RetrofitClient.videoRetrofit = null;
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.calrelio.indian.app.vidstatus_snake_video_status.com.liulishuo.okdownload");
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The Intent the app started last from the given activity, or null. */
    public static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The video server can't be reached: each of its requests fails as it does offline. */
    public static void videoServerDown() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("videos.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        RetrofitClient.videoRetrofit = null;
    }

    /** Runs the steps as on Android 9, the last version whose writes into Downloads need the storage permission. */
    public static void onAndroid9(Runnable steps) {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            steps.run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Wi-Fi and mobile data both down. */
    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE})
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    public static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view lies wholly on the screen, not clipped, with a height above 0. */
    public static void seen(View v) {
        Rect shown = new Rect();
        assertTrue(v.getHeight() > 0 && v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight());
    }

    /** Once the list's data has arrived, its first row can be seen. */
    public static void firstRowSeen(Activity a, int id) {
        waitFor(() -> a.<RecyclerView>findViewById(id).getAdapter() != null && a.<RecyclerView>findViewById(id).getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder first = a.<RecyclerView>findViewById(id).findViewHolderForAdapterPosition(0);
        assertTrue(first != null);
        seen(first.itemView);
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
