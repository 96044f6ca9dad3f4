package app.ui.callbacks;

import android.util.Log;


import java.util.Map;

/**
 * Logger to check adapter initialization status.
 */
public final class AdapterStatusLogger implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    /**
     * Logs one debug line per adapter entry, in the map's key order. Latency uses %d, so getLatency() must
     * return an integer type or format throws.
     */
    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        Map<String, com.google.android.gms.ads.initialization.AdapterStatus> map = initializationStatus.getAdapterStatusMap();
        for (String adapterName : map.keySet()) {
            com.google.android.gms.ads.initialization.AdapterStatus adapterStatus = map.get(adapterName);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.getDescription(), adapterStatus.getLatency()));
        }
    }
}
