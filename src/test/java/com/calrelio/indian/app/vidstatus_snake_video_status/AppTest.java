package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.OkDownloadProvider;

import java.lang.reflect.Field;
import java.util.Map;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.ContentServer;

/** Base of the app's tests: the stub content server in-process, and a way to let the main looper run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static ContentServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) server = ContentServer.start(0);
        server.pointAppAtThis();
    }

    /**
     * What a device gives and Robolectric doesn't: Retrofit answers on the main thread (it picks
     * its platform by the VM name), public folders lie under the external storage root that
     * FileProvider maps (its cache of roots is from an earlier test's folder), and the manifest's
     * OkDownloadProvider has started.
     */
    @Before
    public void likeADevice() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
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
}
