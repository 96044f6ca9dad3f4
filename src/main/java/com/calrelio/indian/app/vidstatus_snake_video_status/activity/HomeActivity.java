/*
 * Sets up the home screen's ads and the back-press dialog. onCreate starts both ad SDKs, runs
 * RateDialogHost on the thread pool, begins an interstitial load, requests a first_native ad by
 * registering listeners and options on a loader, adds a banner, and wires the start button last.
 * The interstitial arrives later in HomeAdCallback, which stores it in interstitialAd or clears
 * that field on failure, so any reader of the field must allow null. onBackPressed depends on
 * rateUsHelper from onCreate. It builds a fresh dialog on each press and repeats the native-ad
 * steps with the third_native unit.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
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
import app.ui.handlers.HomeAdListener;
import app.ui.handlers.HomeCallback;
import app.ui.handlers.AdapterStatusLogger;
import app.ui.handlers.HomeNativeAdLoadedListener;
import app.ui.handlers.StartMainClickListener;
import app.ui.AdConfig;
import app.ui.AdHost;
import app.ui.AdHostNativeListener;
import app.ui.CardAnimationClickListener;
import app.ui.DialogCardClickListener;
import app.ui.NativeAdRenderer;
import app.ui.PreferenceHelper;
import app.ui.RateDialogHost;

import com.facebook.ads.AudienceNetworkAds;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import support.Helpers;

public class HomeActivity extends AppCompatActivity {
    public static final int defaultResult;
    /**
     * Null until a load succeeds, and set back to null whenever a load fails.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout bannerContainer;
    /**
     * Created with its message in onCreate; nothing in this class shows it.
     */
    public ProgressDialog progressDialog;
    /**
     * Read through PreferenceHelper from the preferences file named by preference_file_key.
     */
    public int sessionCount;

    public FrameLayout nativeAdLayout;
    /**
     * Created in onCreate; onBackPressed stores the dialog's animation and native frame on it, and
     * the dialog's listeners and NativeAdRenderer each receive this same object.
     */
    public AdHost rateUsHelper;

    static {
        defaultResult = 0;
    }

    /**
     * Each call starts a new request with a default AdRequest, and the ad comes back through
     * HomeAdCallback rather than as a return value.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this, AdConfig.getAdUnitId(this, "first_interstitial"), adRequest,
                new HomeAdCallback());
    }

    /**
     * The interstitial load callback; HomeCallback reaches the activity through its field.
     */
    public class HomeAdCallback extends InterstitialAdLoadCallback {
                    public final HomeActivity activity = HomeActivity.this;

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // A later successful load replaces the stored ad, so the field always
                        // holds the most recent one.
                        HomeActivity.this.interstitialAd = ad;
                        // Inside this class, this is the load callback, not the activity,
                        // so HomeCallback is given the callback object.
                        ad.setFullScreenContentCallback(new HomeCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed reload also drops any ad that an earlier load stored.
                        HomeActivity.this.interstitialAd = null;
                    }
    }

    /**
     * super is never called, so back does not close the activity here; each press builds and shows
     * a new dialog and starts a new native request.
     */
    @Override
    public void onBackPressed() {
        String adUnitId;

        Activity activity;

        // Called only to throw NullPointerException if onCreate has not yet created rateUsHelper.
        rateUsHelper.getClass();

        // The dialog uses the helper's activity, which onCreate sets to this activity.
        final Dialog nativeDialog = new Dialog(rateUsHelper.activity,
                R.style.Theme_AppCompat_Dialog_MinWidth);
        nativeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nativeDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        // Back dismisses the dialog without going through the no card.
        nativeDialog.setCancelable(true);
        nativeDialog.setContentView(R.layout.rateus_dialoge);

        // Load animation
        rateUsHelper.animation = AnimationUtils.loadAnimation(rateUsHelper.activity,
                R.anim.jump);

        // Looked up in the dialog's layout, not the activity's, and kept on the helper that
        // NativeAdRenderer receives below.
        rateUsHelper.nativeAdFrame = nativeDialog.findViewById(R.id.google_native_lay1);

        CardView adsNativeCardView = nativeDialog.findViewById(R.id.ads_native);
        activity = rateUsHelper.activity;
        // A different unit from the first_native unit that onCreate requests for the home layout.
        adUnitId = AdConfig.getAdUnitId(activity,
                "third_native");
        o.i(activity, "context cannot be null");
        on adServiceManager = qn.a.c;
        y10 options = new y10();
        adServiceManager.getClass();
        ln loaderBuilder = new ln(adServiceManager, activity, adUnitId, options);
        ho nativeAdLoader = (ho) loaderBuilder.d(activity, false);

        // Add NativeAdListener
        NativeAdRenderer nativeAdListener = new NativeAdRenderer(rateUsHelper);
        // Each registration has its own try, so a RemoteException is logged and the later steps
        // still run with that step left out.
        try {
            e50 nativeAdListenerWrapper = new e50(nativeAdListener);
            nativeAdLoader.P2(nativeAdListenerWrapper);
        } catch (RemoteException re) {
            c.d.b.a.b.a_2.L3("Failed to add google native ad listener", re);
        }

        // Add AdListener for ad failure
        AdHostNativeListener adListener = new AdHostNativeListener(rateUsHelper);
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
        AdLoader adLoader;
        // Both branches assign adLoader, so the load step always has a loader; if building fails,
        // the fallback is built from the logged failure.
        try {
            adLoader = new AdLoader(activity,
                    nativeAdLoader.b(),
                    rm.a);
        } catch (RemoteException re) {
            pq errorHolder = Helpers.logAdLoaderFailure("Failed to build AdLoader.", re);
            adLoader = new AdLoader(activity,
                    new oq(errorHolder),
                    rm.a);
        }

        // Load the native ad
        aq requestConfig = new aq();
        // The same fixed string that onCreate adds to its request.
        requestConfig.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bq request = new bq(requestConfig);
        try {
            // A failure here is only logged, and the dialog is still shown without a loaded ad.
            adLoader.c_4.Y(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException re) {
            c.d.b.a.b.a_2.v3("Failed to load ad.", re);
        }

        // Find views in the layout
        CardView cv_yess = nativeDialog.findViewById(R.id.cv_yess);
        CardView cv_no = nativeDialog.findViewById(R.id.cv_no);
        // The yes card's listener gets the helper and its card; only the no card's listener also
        // gets the dialog.
        cv_yess.setOnClickListener(new CardAnimationClickListener(this.rateUsHelper, cv_yess));
        cv_no.setOnClickListener(new DialogCardClickListener(rateUsHelper, cv_no, nativeDialog));
        // Both cards are wired before show, so taps work as soon as the dialog appears.
        nativeDialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Both ad SDKs are initialized before any ad request in this method.
        MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);

        AdLoader adLoader;

        AudienceNetworkAds.initialize(this);
        sessionCount = PreferenceHelper.getSessionCount(this, getString(R.string.preference_file_key));
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks rather than waiting
        // in the default serial queue; it gets an empty argument array.
        new RateDialogHost(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);

        loadInterstitialAd();

        nativeAdLayout = findViewById(R.id.google_native_lay1);
        CardView cardView = findViewById(R.id.ads_native);
        // Must be set before any back press, because onBackPressed throws if it is still null.
        rateUsHelper = new AdHost(this);

        // Create AdLoader for native ad
        String adUnitId = AdConfig.getAdUnitId(this,
                "first_native");
        o.i(this, "context cannot be null");
        on adServiceManager = qn.a.c;
        y10 options = new y10();
        adServiceManager.getClass();
        ln loaderBuilder = new ln(adServiceManager, this, adUnitId, options);
        ho nativeAdLoader = (ho) loaderBuilder.d(this, false);

        // Add NativeAdListener
        HomeNativeAdLoadedListener nativeAdListener = new HomeNativeAdLoadedListener(this);
        try {
            e50 nativeAdListenerWrapper = new e50(nativeAdListener);
            nativeAdLoader.P2(nativeAdListenerWrapper);
        } catch (RemoteException re) {
            c.d.b.a.b.a_2.L3("Failed to add google native ad listener", re);
        }

        // Add AdListener for ad failure
        HomeAdListener adListener = new HomeAdListener(this);
        // Same per-step try pattern as above: a failed registration is logged and the rest go
        // ahead.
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
        // Same fixed string as in the back dialog's request.
        requestConfig.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bq adRequest = new bq(requestConfig);
        try {
            adLoader.c_4.Y(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException re) {
            c.d.b.a.b.a_2.v3("Failed to load ad.", re);
        }
        bannerContainer = findViewById(R.id.adView1);
        // Built in code, sized SMART_BANNER, and added to the adView1 container before it loads
        // with its own default request.
        BaseAdView adView = new AdView(this);

        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdConfig.getAdUnitId(this, "first_banner"));
        bannerContainer.addView(adView);
        AdRequest adRequest1 = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest1);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait few second Show Ads...");

        // Wired last, after progressDialog exists and the interstitial request has started.
        findViewById(R.id.start).setOnClickListener(new StartMainClickListener(this));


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
