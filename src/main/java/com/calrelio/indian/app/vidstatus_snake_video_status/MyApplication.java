/*
 * Configures the process at startup: it initialises the Mobile Ads SDK, creates an AppOpenManager
 * for the application and, only when NetworkUtils reports a connection, reads the "ID" node of the
 * Firebase Realtime Database once and copies ad unit ids from it into AdConfig. The saved keys are
 * the ones screens read back later, such as DisplayImageActivity's "second_native" and
 * "third_interstitial". An offline launch skips the read, so no key is written on that launch.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import app.ui.callbacks.AdapterStatusLogger;
import app.ui.NetworkUtils;
import app.ui.AdConfig;

import com.calrelio.indian.app.vidstatus_snake_video_status.util.AppOpenManager;

public class MyApplication extends Application {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();



        // The SDK is initialised on every launch, online or not, and before the database read
        // below; AdapterStatusLogger.INSTANCE receives the completion callback.
        MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);
        // The manager is built with the application, and no reference to it is kept here.
        new AppOpenManager(this);

        if (NetworkUtils.isConnected(this)) {
            // addListenerForSingleValueEvent delivers the node's value once and then detaches, so
            // later edits in the database are not picked up until the next launch.
            FirebaseDatabase.getInstance().getReference().child("ID").addListenerForSingleValueEvent(new ValueEventListener() {
                // Each child is looked up as ID/<activity node>/<field>, and the activity node
                // name comes from the first_activity, second_activity or third_activity string
                // resource, so those resource values must match the database layout. Every child
                // read here must exist: getValue() returns null for a missing child, and calling
                // toString() on that null throws before the later keys are saved.
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Stores the ad ids read from the "ID" node under the given keys
                    AdConfig.saveValue(MyApplication.this, "first_app_open", dataSnapshot.child(getString(R.string.first_activity)).child("app_open").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "first_interstitial", dataSnapshot.child(getString(R.string.first_activity)).child("interstitial").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "first_native", dataSnapshot.child(getString(R.string.first_activity)).child("native").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "first_banner", dataSnapshot.child(getString(R.string.first_activity)).child("banner").getValue().toString());

                    // Only the first activity node has an app_open entry; the second and third
                    // nodes supply interstitial, native and banner ids.
                    AdConfig.saveValue(MyApplication.this, "second_interstitial", dataSnapshot.child(getString(R.string.second_activity)).child("interstitial").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "second_native", dataSnapshot.child(getString(R.string.second_activity)).child("native").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "second_banner", dataSnapshot.child(getString(R.string.second_activity)).child("banner").getValue().toString());

                    AdConfig.saveValue(MyApplication.this, "third_interstitial", dataSnapshot.child(getString(R.string.third_activity)).child("interstitial").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "third_native", dataSnapshot.child(getString(R.string.third_activity)).child("native").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "third_banner", dataSnapshot.child(getString(R.string.third_activity)).child("banner").getValue().toString());




                    // The f_-prefixed fields are read from the same three activity nodes and saved
                    // under first_f_*, second_f_* and third_f_* keys, which makes 19 saved keys in
                    // all.
                    AdConfig.saveValue(MyApplication.this, "first_f_interstitial", dataSnapshot.child(getString(R.string.first_activity)).child("f_interstitial").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "first_f_native", dataSnapshot.child(getString(R.string.first_activity)).child("f_native").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "first_f_banner", dataSnapshot.child(getString(R.string.first_activity)).child("f_banner").getValue().toString());

                    AdConfig.saveValue(MyApplication.this, "second_f_interstitial", dataSnapshot.child(getString(R.string.second_activity)).child("f_interstitial").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "second_f_native", dataSnapshot.child(getString(R.string.second_activity)).child("f_native").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "second_f_banner", dataSnapshot.child(getString(R.string.second_activity)).child("f_banner").getValue().toString());

                    AdConfig.saveValue(MyApplication.this, "third_f_interstitial", dataSnapshot.child(getString(R.string.third_activity)).child("f_interstitial").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "third_f_native", dataSnapshot.child(getString(R.string.third_activity)).child("f_native").getValue().toString());
                    AdConfig.saveValue(MyApplication.this, "third_f_banner", dataSnapshot.child(getString(R.string.third_activity)).child("f_banner").getValue().toString());



                }
                // A cancelled or refused read is ignored: no key is written and nothing is
                // reported.
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }


    }
}
