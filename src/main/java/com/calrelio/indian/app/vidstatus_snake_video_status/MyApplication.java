package com.calrelio.indian.app.vidstatus_snake_video_status;

import android.app.Application;

import c.d.b.a.a.o;
import c.d.d.n.b_2;
import c.d.d.n.c_2;
import c.d.d.n.j;
import app.ui.callbacks.AdapterStatusLogger;
import app.ui.NetworkUtils;
import app.ui.AdConfig;

import com.calrelio.indian.app.vidstatus_snake_video_status.util.AppOpenManager;

/**
 * Application subclass whose onCreate runs once per process, before any activity, so the ad ids it
 * saves are shared by every screen.
 */
public class MyApplication extends Application {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();



        o.m(this, AdapterStatusLogger.INSTANCE);
        new AppOpenManager(this);

        // The remote read is attempted only with a network; offline, nothing is saved and earlier
        // values in AdConfig stay as they were.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Values are saved only inside this callback, from the children of the "ID" node.
            c.d.d.n.f_2.a().b().b("ID").a(new j() {
                @Override
                public void b(b_2 dataSnapshot) {
                    // Stores the ad ids read from the "ID" node under the given keys
                    AdConfig.saveValue(MyApplication.this, "first_app_open", dataSnapshot.a(getString(R.string.first_activity)).a("app_open").b().toString());
                    // Each saved key is the screen prefix plus the child name. For example, child
                    // "interstitial" under the node named by R.string.first_activity is stored as
                    // "first_interstitial".
                    AdConfig.saveValue(MyApplication.this, "first_interstitial", dataSnapshot.a(getString(R.string.first_activity)).a("interstitial").b().toString());
                    AdConfig.saveValue(MyApplication.this, "first_native", dataSnapshot.a(getString(R.string.first_activity)).a("native").b().toString());
                    AdConfig.saveValue(MyApplication.this, "first_banner", dataSnapshot.a(getString(R.string.first_activity)).a("banner").b().toString());

                    AdConfig.saveValue(MyApplication.this, "second_interstitial", dataSnapshot.a(getString(R.string.second_activity)).a("interstitial").b().toString());
                    AdConfig.saveValue(MyApplication.this, "second_native", dataSnapshot.a(getString(R.string.second_activity)).a("native").b().toString());
                    AdConfig.saveValue(MyApplication.this, "second_banner", dataSnapshot.a(getString(R.string.second_activity)).a("banner").b().toString());

                    AdConfig.saveValue(MyApplication.this, "third_interstitial", dataSnapshot.a(getString(R.string.third_activity)).a("interstitial").b().toString());
                    AdConfig.saveValue(MyApplication.this, "third_native", dataSnapshot.a(getString(R.string.third_activity)).a("native").b().toString());
                    AdConfig.saveValue(MyApplication.this, "third_banner", dataSnapshot.a(getString(R.string.third_activity)).a("banner").b().toString());




                    // The f_ slots are stored under their own keys. Only the first screen also has
                    // an app_open id.
                    AdConfig.saveValue(MyApplication.this, "first_f_interstitial", dataSnapshot.a(getString(R.string.first_activity)).a("f_interstitial").b().toString());
                    AdConfig.saveValue(MyApplication.this, "first_f_native", dataSnapshot.a(getString(R.string.first_activity)).a("f_native").b().toString());
                    AdConfig.saveValue(MyApplication.this, "first_f_banner", dataSnapshot.a(getString(R.string.first_activity)).a("f_banner").b().toString());

                    AdConfig.saveValue(MyApplication.this, "second_f_interstitial", dataSnapshot.a(getString(R.string.second_activity)).a("f_interstitial").b().toString());
                    AdConfig.saveValue(MyApplication.this, "second_f_native", dataSnapshot.a(getString(R.string.second_activity)).a("f_native").b().toString());
                    AdConfig.saveValue(MyApplication.this, "second_f_banner", dataSnapshot.a(getString(R.string.second_activity)).a("f_banner").b().toString());

                    AdConfig.saveValue(MyApplication.this, "third_f_interstitial", dataSnapshot.a(getString(R.string.third_activity)).a("f_interstitial").b().toString());
                    AdConfig.saveValue(MyApplication.this, "third_f_native", dataSnapshot.a(getString(R.string.third_activity)).a("f_native").b().toString());
                    AdConfig.saveValue(MyApplication.this, "third_f_banner", dataSnapshot.a(getString(R.string.third_activity)).a("f_banner").b().toString());



                }
                // On a read error nothing is saved, so the previous ids remain in use.
                @Override
                public void a(c_2 databaseError) {

                }
            });
        }


    }
}
