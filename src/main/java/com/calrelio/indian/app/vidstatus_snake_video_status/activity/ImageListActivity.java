/*
 * Shows a two-column grid of images for one category fetched from a remote service, with a banner
 * and an interstitial. onCreate reads the int extra id into categoryId and starts an interstitial
 * load. It adds the banner, then either sends the list request, with ImageListResponseCallback
 * handling the reply, or hides the loader and shows a toast when there is no connection.
 * ImageListAdCallbacks stores the loaded interstitial in interstitialAd or sets it to null on
 * failure. images starts empty; the adapter field is not assigned in this class.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.ui.AdConfig;
import app.ui.PreferenceHelper;
import app.ui.handlers.ImageListAdListener;
import app.ui.handlers.ImageListBackListener;
import app.ui.handlers.ImageListResponseCallback;
import app.adapter.ImageListAdapter;
import app.model.ConnectionChecker;
import app.model.ImageItem;
import app.network.RetrofitClient;
import app.network.VideoApiService;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.ArrayList;

public class ImageListActivity extends AppCompatActivity {
    public static final int defaultResult;
    public ImageView backButton;
    public ConnectionChecker networkChecker;
    public RecyclerView imageRecycler;
    /**
     * Always overwritten in onCreate; a missing id extra gives "0", since getIntExtra falls back
     * to 0.
     */
    public String categoryId = "";
    public ArrayList<ImageItem> images = new ArrayList<ImageItem>();
    public ImageListAdapter imageAdapter;
    public ProgressBar loadingBar;
    /**
     * Null until a load succeeds, and set back to null when a load fails.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout bannerContainer;
    public int sessionCount;
    public ProgressDialog progressDialog;

    static {
        defaultResult = 0;
    }

    /**
     * Uses the second_interstitial unit, and the result arrives in ImageListAdCallbacks.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this, AdConfig.getAdUnitId(this, "second_interstitial"), adRequest,
                new ImageListAdCallbacks());
    }

    /**
     * The interstitial load callback; ImageListAdListener reaches the activity through its field.
     */
    public class ImageListAdCallbacks extends InterstitialAdLoadCallback {
                    public final ImageListActivity activity = ImageListActivity.this;

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // A later successful load replaces the stored ad.
                        ImageListActivity.this.interstitialAd = ad;
                        ad.setFullScreenContentCallback(new ImageListAdListener(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed reload also drops any ad that an earlier load stored.
                        ImageListActivity.this.interstitialAd = null;
                    }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list_1);

        sessionCount = PreferenceHelper.getSessionCount(this, getString(R.string.preference_file_key));
        // Only its message is set here; nothing in this class shows it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        loadInterstitialAd();
        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new ImageListBackListener(this));
        networkChecker = new ConnectionChecker(ImageListActivity.this);
        imageRecycler = findViewById(R.id.rvImageList);

        // The senders put the category id as an int; it is sent as the request's cat_id.
        categoryId = String.valueOf(getIntent().getIntExtra("id", 0));
        BaseAdView adView;
        bannerContainer = findViewById(R.id.adView1);
        adView = new AdView(ImageListActivity.this);

        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdConfig.getAdUnitId(this, "third_banner"));
        bannerContainer.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        // Two columns per row.
        imageRecycler.setLayoutManager(new GridLayoutManager(ImageListActivity.this, 2));

        loadingBar = findViewById(R.id.avLoader);

        // Offline, no request is sent and the loader is hidden, so the grid stays empty.
        if (networkChecker.isConnected()) {
            // Shown before the call; enqueue returns at once, and the reply or failure arrives on
            // ImageListResponseCallback.
            loadingBar.setVisibility(View.VISIBLE);
            final VideoApiService apiService = RetrofitClient.buildPictureRetrofit().create(VideoApiService.class);
            apiService.fetchQuoteList(categoryId, "YOUR_API_KEY", "").enqueue(new ImageListResponseCallback(ImageListActivity.this));
        } else {
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(ImageListActivity.this, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {

        super.onStart();
    }

}
