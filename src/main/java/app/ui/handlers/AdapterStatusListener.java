package app.ui.handlers;

import android.util.Log;

import java.util.Map;

import c.d.b.a.a.y.a_2;
import c.d.b.a.a.y.b_2;
import c.d.b.a.a.y.c_2;

public final class AdapterStatusListener implements c_2 {
    public static final AdapterStatusListener INSTANCE = new AdapterStatusListener();

    @Override
    public final void a(b_2 initializationStatus) {
        // Logs one line per adapter in the initialization status map; an empty map logs nothing.
        // status.b() must be an integer type for %d, or String.format throws
        // IllegalFormatConversionException.
        Map<String, a_2> statusMap = initializationStatus.a();
        for (String adapterClass : statusMap.keySet()) {
            a_2 status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.a(), status.b()));
        }
    }
}
