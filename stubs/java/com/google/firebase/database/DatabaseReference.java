/* Stand-in for Firebase Realtime Database (not served): reads <firebase.database.url>/<path>.json, the database's REST form. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A path in the database. A single-value read GETs it on OkHttp's thread and answers on the main looper. */
public class DatabaseReference {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Accepts any key in this stub, unlike the SDK, which throws DatabaseException for a path
     * holding '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String child) {
        return new DatabaseReference(path.isEmpty() ? child : path + "/" + child);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = System.getProperty("firebase.database.url");
        // A missing URL, a network failure, a non-success status or an unparseable body all end in
        // onCancelled in this stub, unlike the SDK, which calls it for refused reads.
        if (url == null || url.isEmpty()) {
            main.post(() -> listener.onCancelled(new DatabaseError()));
            return;
        }
        CLIENT.newCall(new Request.Builder().url(url + "/" + path + ".json").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onCancelled(new DatabaseError()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    DataSnapshot snapshot = new DataSnapshot(new JsonParser().parse(r.body().string()));
                    main.post(() -> listener.onDataChange(snapshot));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> listener.onCancelled(new DatabaseError()));
                }
            }
        });
    }
}
