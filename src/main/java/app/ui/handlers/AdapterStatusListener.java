package app.ui.handlers;

import android.util.Log;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdapterStatusListener implements OnInitializationCompleteListener {
    public static final AdapterStatusListener INSTANCE = new AdapterStatusListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Logs one line per adapter in the initialization status map; an empty map logs nothing.
        // status.getLatency() must be an integer type for %d, or String.format throws
        // IllegalFormatConversionException.
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
        }
    }
}
