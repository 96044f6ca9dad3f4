package app.ui.callbacks;

import android.util.Log;

import com.calrelio.indian.app.vidstatus_snake_video_status.MyApplication;

import java.util.Map;

/**
 * Logger to check adapter initialization status.
 */
public final class AdapterStatusLogger implements c.d.b.a.a.y.c_2 {
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    /**
     * Logs one debug line per adapter entry, in the map's key order. Latency uses %d, so b() must
     * return an integer type or format throws.
     */
    @Override
    public final void a(c.d.b.a.a.y.b_2 initializationStatus) {
        int initialValue = MyApplication.initialValue;
        Map<String, c.d.b.a.a.y.a_2> map = initializationStatus.a();
        for (String adapterName : map.keySet()) {
            c.d.b.a.a.y.a_2 adapterStatus = map.get(adapterName);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.a(), adapterStatus.b()));
        }
    }
}
