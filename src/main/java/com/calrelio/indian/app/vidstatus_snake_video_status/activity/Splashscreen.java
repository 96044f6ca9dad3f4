/*
 * Shows the splash layout and starts the Audience Network and Mobile Ads SDKs. When the device is
 * online, it reads the "ID" node of the Firebase Realtime Database once and hands nineteen ad unit
 * values to AdConfig under keys such as "second_banner"; later screens ask AdConfig.getAdUnitId
 * for those same keys. The database read and a SplashToHomeRunnable delayed by 5000 ms run side by
 * side, and the runnable does not wait for the reply. When the device is offline, neither is
 * scheduled: the button is shown, and onClick relaunches this activity with its own intent.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import app.ui.handlers.AdapterStatusLogger;
import app.ui.handlers.SplashToHomeRunnable;
import app.ui.AdConfig;
import com.calrelio.indian.app.vidstatus_snake_video_status.util.AppOpenManager;
import app.ui.NetworkUtils;

public class Splashscreen extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public AppOpenManager appOpenManager;
    public RelativeLayout button;

    /**
     * Restarts the splash from scratch: finish() ends this instance and startActivity(getIntent())
     * launches a new one with the same intent, so the new instance runs the connectivity check in
     * onCreate again. Hiding the button here only changes the view of the instance that is
     * finishing.
     */
    public void onClick(View view) {
        finish();
        startActivity(getIntent());
        button.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once content has been added; keep this order when editing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_screen);
        // Both ad SDKs are started before AppOpenManager is created and before any ad ids arrive
        // from the database. The completion callback of MobileAds goes to
        // AdapterStatusLogger.INSTANCE.
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);
        appOpenManager = new AppOpenManager(this);
        button = findViewById(R.id.button);
        // On the online path, the ad id read and the delayed hand-off are scheduled and the method
        // returns. The offline path falls through to the button and toast, and nothing moves the
        // user on from this screen.
        if (NetworkUtils.isConnected(this)) {
            // addListenerForSingleValueEvent calls onDataChange or onCancelled once and then
            // detaches, so the ids are read a single time per launch and later changes in the
            // database are not tracked.
            FirebaseDatabase.getInstance().getReference().child("ID").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Store the remotely configured ad ids for each screen
                    AdConfig.logEvent(Splashscreen.this, "first_app_open", dataSnapshot.child(getString(R.string.first_activity)).child("app_open").getValue().toString());
                    // Every child read in this method must hold a value, because getValue() feeds
                    // straight into toString(). Each key joins the node (named by the first,
                    // second or third activity string resource) with the ad type read from it.
                    AdConfig.logEvent(Splashscreen.this, "first_interstitial", dataSnapshot.child(getString(R.string.first_activity)).child("interstitial").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "first_native", dataSnapshot.child(getString(R.string.first_activity)).child("native").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "first_banner", dataSnapshot.child(getString(R.string.first_activity)).child("banner").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "second_interstitial", dataSnapshot.child(getString(R.string.second_activity)).child("interstitial").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "second_native", dataSnapshot.child(getString(R.string.second_activity)).child("native").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "second_banner", dataSnapshot.child(getString(R.string.second_activity)).child("banner").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "third_interstitial", dataSnapshot.child(getString(R.string.third_activity)).child("interstitial").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "third_native", dataSnapshot.child(getString(R.string.third_activity)).child("native").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "third_banner", dataSnapshot.child(getString(R.string.third_activity)).child("banner").getValue().toString());


                    // The f_ values repeat the same three nodes with f_interstitial, f_native and
                    // f_banner children. For example, f_banner under the node named by
                    // R.string.second_activity is passed as "second_f_banner".
                    AdConfig.logEvent(Splashscreen.this, "first_f_interstitial", dataSnapshot.child(getString(R.string.first_activity)).child("f_interstitial").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "first_f_native", dataSnapshot.child(getString(R.string.first_activity)).child("f_native").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "first_f_banner", dataSnapshot.child(getString(R.string.first_activity)).child("f_banner").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "second_f_interstitial", dataSnapshot.child(getString(R.string.second_activity)).child("f_interstitial").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "second_f_native", dataSnapshot.child(getString(R.string.second_activity)).child("f_native").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "second_f_banner", dataSnapshot.child(getString(R.string.second_activity)).child("f_banner").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "third_f_interstitial", dataSnapshot.child(getString(R.string.third_activity)).child("f_interstitial").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "third_f_native", dataSnapshot.child(getString(R.string.third_activity)).child("f_native").getValue().toString());
                    AdConfig.logEvent(Splashscreen.this, "third_f_banner", dataSnapshot.child(getString(R.string.third_activity)).child("f_banner").getValue().toString());
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });

            // The 5000 ms delay is counted from this call, not from the database reply. If the
            // reply takes longer than that, the keys are passed to AdConfig only after
            // SplashToHomeRunnable has run.
            new Handler().postDelayed(new SplashToHomeRunnable(this), 5000);
            return;
        }
        // Offline, there is no Firebase read and no delayed hand-off, so the screen stays here
        // with the button visible and a long toast asking for a connection.
        button.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
