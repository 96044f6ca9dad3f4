/*
 * Hosts four tab areas that each get their own click listener, and a fragment_place container
 * whose content showFragment swaps. onCreate requests a second_interstitial and a second_native ad
 * and wires the back and menu buttons. It then checks READ_EXTERNAL_STORAGE and READ_PHONE_STATE,
 * and if either is missing it asks for both together under permissionRequestCode. The system's
 * answer comes back in onRequestPermissionsResult, which matches that code.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import c.d.b.a.a.o;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.formats.NativeAdOptions;
import c.d.b.a.f.a.aq;
import c.d.b.a.f.a.bq;
import c.d.b.a.f.a.e50;
import c.d.b.a.f.a.ho;
import c.d.b.a.f.a.km;
import c.d.b.a.f.a.ln;
import c.d.b.a.f.a.on;
import c.d.b.a.f.a.oq;
import c.d.b.a.f.a.pq;
import c.d.b.a.f.a.qn;
import c.d.b.a.f.a.rm;
import c.d.b.a.f.a.xt;
import c.d.b.a.f.a.y10;
import app.ui.handlers.MainActivityAdFailedListener;
import app.ui.handlers.MainAdListener;
import app.ui.handlers.MainBackListener;
import app.ui.handlers.StatusTabClickListener;
import app.ui.handlers.StoryTabClickListener;
import app.ui.handlers.MenuClickListener;
import app.ui.handlers.QuotesTabClickListener;
import app.ui.handlers.MainNativeAdLoadedListener;
import app.ui.handlers.MemesTabClickListener;
import app.fragments.StatusFragment;
import app.ui.AdConfig;
import app.ui.PreferenceHelper;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import support.Helpers;

/**
 * Main screen with four tab areas. It shows StatusFragment first, loads ads and asks for the
 * storage read and phone state permissions when checks fail.
 */
public class MainActivity extends AppCompatActivity {
    public static final int defaultResult;
    /**
     * Tags the permission request so onRequestPermissionsResult can match the reply; the request
     * and the check both read this instance field.
     */
    public int permissionRequestCode = 23;

    /**
     * Only its message is set in onCreate; nothing in this class shows it.
     */
    public ProgressDialog progressDialog;
    public FrameLayout nativeAdLayout;
    public LinearLayout statusLayout;
    public LinearLayout quotesLayout;
    public LinearLayout memesLayout;
    public LinearLayout storyLayout;
    public TextView statusText;
    public TextView quotesText;
    public TextView memesText;
    public TextView storyText;
    public ImageView backButton;

    static {
        defaultResult = 0;
    }

    /**
     * Uses the second_interstitial unit; the result arrives in MainAdCallbacks.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this, AdConfig.getAdUnitId(this, "second_interstitial"), adRequest,
                new MainAdCallbacks());
    }

    /**
     * The interstitial load callback; MainAdListener reaches the activity through its field.
     */
    public class MainAdCallbacks extends InterstitialAdLoadCallback {
                    public final MainActivity activity = MainActivity.this;

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ad.setFullScreenContentCallback(new MainAdListener(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
    }

    /**
     * replace drops whatever fragment is in fragment_place, so only one shows at a time, and
     * nothing is added to the back stack, so back leaves the activity instead of returning to an
     * earlier tab; commit runs later, and committing after the state is saved throws
     * IllegalStateException.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_place, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    /**
     * Back takes the default handling, so it leaves this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is full screen when the layout is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        statusLayout = findViewById(R.id.rlStatus);
        quotesLayout = findViewById(R.id.llQuotes);
        memesLayout = findViewById(R.id.llMemes);
        storyLayout = findViewById(R.id.rlStory);

        statusText = findViewById(R.id.status_text);
        quotesText = findViewById(R.id.Quotes_text);
        memesText = findViewById(R.id.Memes_text);
        storyText = findViewById(R.id.Story_text);

        // Runs before the tab listeners are attached, so Status content shows before any tab is
        // tapped.
        showFragment(new StatusFragment(MainActivity.this));

        // Each tab gets its own listener built with this activity.
        statusLayout.setOnClickListener(new StatusTabClickListener(this));
        quotesLayout.setOnClickListener(new QuotesTabClickListener(this));
        memesLayout.setOnClickListener(new MemesTabClickListener(this));
        storyLayout.setOnClickListener(new StoryTabClickListener(this));

        PreferenceHelper.getSessionCount(this, getString(R.string.preference_file_key));
        loadInterstitialAd();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        AnimationUtils.loadAnimation(MainActivity.this, R.anim.jump);
        nativeAdLayout = findViewById(R.id.google_native_lay1);
        CardView cardView = findViewById(R.id.ads_native);

        String adUnitId;
        ho nativeAdLoader;
        AdLoader adLoader;

        // second_native is this screen's own unit, separate from the home screen's units.
        adUnitId = AdConfig.getAdUnitId(this, "second_native");
        o.i(this, "context cannot be null");
        on adServiceManager = qn.a.c;
        y10 options = new y10();
        adServiceManager.getClass();
        ln loaderBuilder = new ln(adServiceManager, this, adUnitId, options);
        nativeAdLoader = (ho) loaderBuilder.d(this, false);


        // Add NativeAdListener
        MainNativeAdLoadedListener nativeAdListener = new MainNativeAdLoadedListener(this);
        // Each registration has its own try, so a RemoteException is logged and the remaining
        // steps still run.
        try {
            e50 nativeAdListenerWrapper = new e50(nativeAdListener);
            nativeAdLoader.P2(nativeAdListenerWrapper);
        } catch (RemoteException re) {
            c.d.b.a.b.a_2.L3("Failed to add google native ad listener", re);
        }

        // Add AdListener for ad failure
        MainActivityAdFailedListener adListener = new MainActivityAdFailedListener(MainActivity.this);
        try {
            km adListenerAdapter = new km(adListener);
            nativeAdLoader.f1(adListenerAdapter);
        } catch (RemoteException re) {
            c.d.b.a.b.a_2.L3("Failed to set AdListener.", re);
        }

        // Set NativeAdOptions
        NativeAdOptions adOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            xt adOptionsWrapper = new xt(adOptions);
            nativeAdLoader.Z2(adOptionsWrapper);
        } catch (RemoteException re) {
            c.d.b.a.b.a_2.L3("Failed to specify native ad options", re);
        }

        // Build the AdLoader
        try {
            adLoader = new AdLoader(this,
                    nativeAdLoader.b(),
                    rm.a);
        } catch (RemoteException re) {
            pq errorHolder = Helpers.logAdLoaderFailure("Failed to build AdLoader.", re);
            adLoader = new AdLoader(this,
                    new oq(errorHolder),
                    rm.a);
        }

        // Load the native ad
        aq requestConfig = new aq();
        // The same fixed string used by the home screen's requests.
        requestConfig.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bq adRequest = new bq(requestConfig);
        try {
            // A failure to start the load is only logged, and onCreate continues.
            adLoader.c_4.Y(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException re) {
            c.d.b.a.b.a_2.v3("Failed to load ad.", re);
        }
        backButton = findViewById(R.id.ic_back);
        backButton.setOnClickListener(new MainBackListener(this));
        // The request below runs if either check fails, and it always asks for both permissions,
        // even one that is already granted.
        boolean hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        boolean hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;

        boolean hasAllPermissions = hasReadPermission && hasReadPhoneStatePermission;
        if (!hasAllPermissions) {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            };
            // shouldShowRequestPermissionRationale exists only from API 23, so the calls are
            // guarded; the request below runs whatever they return.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean shouldShowReadExternal = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (shouldShowReadExternal) {
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
                }
            }
            // Returns at once; the user's answer arrives later in onRequestPermissionsResult with
            // this code.
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        }
        // Wired after the permission check, so it is attached whether or not a request was made.
        ImageView menuButton = findViewById(R.id.lout_menu_item);
        menuButton.setOnClickListener(new MenuClickListener(this));
    }

    /**
     * Delegates to super first, then handles only replies tagged with permissionRequestCode.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is READ_EXTERNAL_STORAGE given the order of the
        // request array; the length check guards the empty arrays that an interrupted request can
        // deliver.
        if (requestCode == permissionRequestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int granted = grantResults[0];
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
