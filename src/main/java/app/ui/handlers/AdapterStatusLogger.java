/*
 * Logs one debug line under the tag MyApp for each adapter in the status map once ad SDK
 * initialization completes, giving its name, description and latency. The shared INSTANCE holds no
 * state, so one listener serves every call.
 */
package app.ui.handlers;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Map<String, AdapterStatus> hashMap = status.getAdapterStatusMap();
        for (String str : hashMap.keySet()) {
            AdapterStatus adapterStatus = hashMap.get(str);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", str, adapterStatus.getDescription(), adapterStatus.getLatency()));
        }
    }
}
