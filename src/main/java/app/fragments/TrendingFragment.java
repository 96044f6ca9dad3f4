/*
 * Shows the trending video feed in a two-column grid and keeps a preloaded interstitial ad ready
 * for item clicks. onCreateView inflates the layout, starts an interstitial load, sets up the grid
 * and a progress dialog, then requests the feed asynchronously through Retrofit. TrendingCallback
 * fills the list on success and hands itself to the click listener. InterstitialHolder stores each
 * loaded ad in interstitialAd, which TrendingIntentRunnable reads, and InterstitialCallback
 * reloads it after every dismissal.
 */
package app.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeFeedAdapter;
import app.model.VideoFeedResponse;
import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.ui.AdConfig;
import app.ui.PreferenceHelper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendingFragment extends Fragment {
    public RecyclerView videoList;
    public ProgressBar loader;
    public ProgressDialog progressDialog;
    public Activity activity;
    public int savedPosition;
    public static final int noPosition = 0;
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The Activity comes in through the constructor, and every context use in this class goes
     * through it: the grid, the dialog, the toasts, the preferences and the ad loads.
     */
    public TrendingFragment(Activity act) {
        this.activity = act;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trending, container, false);
        // Loading starts before the views exist so that an ad may be ready by the time a feed item
        // is clicked; the result lands in interstitialAd later.
        loadInterstitialAd();
        loader = view.findViewById(R.id.progress_video);
        videoList = view.findViewById(R.id.recyclerview_trending);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(activity, 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                // Every eleventh cell spans both columns. For i=10, 11%11=0 gives span 2, and i=21
                // spans the same way, while i=0..9 each take one column.
                return (i + 1) % (11) == 0 ? 2 : 1;
            }
        });
        videoList.setLayoutManager(mGridLayoutManager);
        videoList.setItemAnimator(new DefaultItemAnimator());
        videoList.setNestedScrollingEnabled(false);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");
        VideoApiService videoApiService = RetrofitClient.getVideoRetrofit().create(VideoApiService.class);
        // The call is enqueued, so the view is returned at once with the loader still showing, and
        // the result arrives later through TrendingCallback.
        videoApiService.fetchTrendingVideos(activity.getString(R.string.token), PreferenceHelper.getValue(activity, activity.getString(R.string.App_id))).enqueue(
                new TrendingCallback()
        );
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    // Loads the trending feed; the fragment field lets the item listener and runnable reach it
    public class TrendingCallback implements Callback<VideoFeedResponse> {
        public final TrendingFragment fragment = TrendingFragment.this;

        @Override
        public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response) {
            // The body is checked for null before getSuccess because an HTTP error response has no
            // parsed body; any success value other than 1 is also treated as no data.
            if (response.body() != null && response.body().getSuccess() == 1) {
                    loader.setVisibility(View.GONE);
                    savedPosition = PreferenceHelper.getInt(activity, activity.getString(R.string.preference_file_key));
                    // Passing this callback lets the click listener reach the fragment through the
                    // callback's fragment field.
                    HomeFeedAdapter homeFeedAdapter = new HomeFeedAdapter(activity, response.body().getVideoData(), new TrendingItemClickListener(this, response));
                    videoList.setAdapter(homeFeedAdapter);
            } else {
                Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<VideoFeedResponse> call, Throwable t) {
            // Network and parsing failures end here, and the loader is hidden so it does not keep
            // spinning.
            loader.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
    }


    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity,AdConfig.getAdUnitId(activity, "second_interstitial"), adRequest,
                    new InterstitialHolder());

        }

    // Keeps the loaded interstitial; the fragment field lets its content callback reload it
    public class InterstitialHolder extends InterstitialAdLoadCallback {
        public final TrendingFragment fragment = TrendingFragment.this;

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            // Stored on the fragment so TrendingIntentRunnable can show it; the content callback
            // is attached before any show so that dismissal triggers a reload.
            TrendingFragment.this.interstitialAd = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));

        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Clearing the field makes TrendingIntentRunnable skip the ad instead of reusing an
            // earlier one.
            TrendingFragment.this.interstitialAd = null;
        }
    }
}
