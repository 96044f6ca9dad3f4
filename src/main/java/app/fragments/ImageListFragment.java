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

/**
 * Two-column image grid with a banner. Image taps alternate between a delayed and a direct open,
 * counted in clickCount.
 */
public class ImageListFragment extends b.m.b.m {
    public Activity activity;
    public ArrayList<ImageItem> imageList = new ArrayList<>();
    public ImageListAdapter imageAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View rootView;
    public int clickCount;
    /**
     * Null until a load succeeds and reset to null when one fails, so every use must check it
     * first.
     */
    public c.d.b.a.a.a0.a_2 interstitialAd;
    public ConnectionChecker connectionChecker;
    public ProgressDialog loadingDialog;
    public RelativeLayout adContainer;

    /**
     * A callback for load interstitial ad
     */
    class AdLoadCallback extends c.d.b.a.a.a0.b_2 {
        // the enclosing fragment, reached from the full-screen content callback
        final ImageListFragment fragment = ImageListFragment.this;

        /**
         * Keeps the loaded ad and attaches InterstitialAdCallback, which starts the next load.
         */
        @Override
        public void b(Object interstitialAde) {
            // Replaces any ad held from an earlier load.
            interstitialAd = (c.d.b.a.a.a0.a_2) interstitialAde;
            interstitialAd.b(new InterstitialAdCallback(this));
        }

        @Override
        public void a(c.d.b.a.a.m adError) {
            // Cleared so DisplayImageTask's null check skips the ad call.
            interstitialAd = null;
        }
    }

    public ImageListFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_image_list, container, false);

        adContainer = rootView.findViewById(R.id.adView1);
        c.d.b.a.a.k adView = new c.d.b.a.a.i_2(activity);
        adView.setAdSize(c.d.b.a.a.g_2.g);
        adView.setAdUnitId(AdConfig.getValue(f(), "second_banner"));
        adContainer.addView(adView);
        c.d.b.a.a.f_2 adRequest = new c.d.b.a.a.f_2(new c.d.b.a.a.f_2.a_2());
        adView.a(adRequest);

        // Restores the persisted tap counter, so the even/odd alternation continues from the last
        // saved value.
        clickCount = PreferenceHelper.getInt(activity, B(R.string.preference_file_key));

        loadingDialog = new ProgressDialog(f());
        loadingDialog.setMessage("Show Ads...");

        loadInterstitialAd();
        connectionChecker = new ConnectionChecker(f());
        recyclerView = rootView.findViewById(R.id.rvImageList);
        loadInterstitialAd();
        recyclerView.setLayoutManager(new GridLayoutManager(f(), 2));
        progressBar = rootView.findViewById(R.id.avLoader);
        // Offline, no request is made, the grid stays empty and only a toast is shown.
        if (connectionChecker.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            // The image list uses its own Retrofit builder, separate from the picture service the
            // category screen uses.
            VideoApiService imageApiService = RetrofitClient.buildImageListRetrofit().create(VideoApiService.class);
            // Results land in ImageListCallback, which hides the loader on both success and
            // failure.
            imageApiService.fetchQuotes("55", "YOUR_API_KEY", "").enqueue(new ImageListCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(f(), "Check your internet..", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }

    /**
     * Each call starts a fresh load. The result arrives later in AdLoadCallback, not in this
     * method.
     */
    public void loadInterstitialAd() {
        c.d.b.a.a.f_2 adRequest = new c.d.b.a.a.f_2(new c.d.b.a.a.f_2.a_2());
        c.d.b.a.a.a0.a_2.a(f(), AdConfig.getValue(f(), "second_interstitial"), adRequest, new AdLoadCallback());
    }
}
