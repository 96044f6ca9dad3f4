/*
 * Shows a two-column grid of images with a banner and keeps an interstitial loaded for the tap
 * flow. onCreateView builds the banner, restores the tap counter from preferences, prepares the
 * dialog shown before ads, starts interstitial loads and, when online, requests the images.
 * ImageListCallback fills imageList and wires up ImageItemClickListener, which uses clickCount,
 * loadingDialog and interstitialAd from here. After an interstitial is dismissed,
 * InterstitialAdCallback calls loadInterstitialAd again, so a fresh ad can be ready for the next
 * even tap.
 */
package app.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.ArrayList;

import app.adapter.ImageListAdapter;
import app.model.ConnectionChecker;
import app.model.ImageItem;
import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.ui.AdConfig;
import app.ui.PreferenceHelper;

public class ImageListFragment extends androidx.fragment.app.Fragment {
    public Activity activity;
    public ArrayList<ImageItem> imageList = new ArrayList<>();
    public ImageListAdapter imageAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View rootView;
    /**
     * Tap counter whose parity decides whether a tap goes through the ad path; read once per view
     * creation and saved by ImageItemClickListener.
     */
    public int clickCount;
    /**
     * Set by AdLoadCallback: the loaded ad on success, null on failure.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public ConnectionChecker connectionChecker;
    public ProgressDialog loadingDialog;
    public RelativeLayout adContainer;

    /**
     * A callback for load interstitial ad
     */
    class AdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
        // the enclosing fragment, reached from the full-screen content callback
        final ImageListFragment fragment = ImageListFragment.this;

        /**
         * Keeps the ad and attaches the full-screen callback that starts the next load when this
         * one is dismissed.
         */
        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
        }

        /**
         * Clearing the field makes DisplayImageTask skip the ad; a failure arriving after an
         * earlier success also clears it.
         */
        @Override
        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
            interstitialAd = null;
        }
    }

    public ImageListFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_image_list, container, false);

        adContainer = rootView.findViewById(R.id.adView1);
        com.google.android.gms.ads.BaseAdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(AdConfig.getValue(getActivity(), "second_banner"));
        adContainer.addView(adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(new com.google.android.gms.ads.AdRequest.Builder());
        adView.loadAd(adRequest);

        // Read under the same preference key string used by StatusFragment and
        // VideoPlayClickListener.
        clickCount = PreferenceHelper.getInt(activity, getString(R.string.preference_file_key));

        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("Show Ads...");

        // Each loadInterstitialAd call starts its own load with its own AdLoadCallback, and each
        // result overwrites interstitialAd, so the load that finishes last decides the field.
        loadInterstitialAd();
        connectionChecker = new ConnectionChecker(getActivity());
        recyclerView = rootView.findViewById(R.id.rvImageList);
        loadInterstitialAd();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        progressBar = rootView.findViewById(R.id.avLoader);
        if (connectionChecker.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            // The image list uses the picture service's Retrofit builder, the one the
            // category screen uses.
            VideoApiService imageApiService = RetrofitClient.buildPictureRetrofit().create(VideoApiService.class);
            imageApiService.fetchQuotes("55", "YOUR_API_KEY", "").enqueue(new ImageListCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "Check your internet..", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }

    /**
     * Loads an interstitial with the unit id stored under "second_interstitial"; the result
     * arrives later in a new AdLoadCallback, so interstitialAd is unchanged when this returns.
     */
    public void loadInterstitialAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(new com.google.android.gms.ads.AdRequest.Builder());
        com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(), AdConfig.getValue(getActivity(), "second_interstitial"), adRequest, new AdLoadCallback());
    }
}
