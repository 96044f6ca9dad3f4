/*
 * Loads the selected category's video feed from the network into a two-column grid through
 * MixedAdapter, widening every eleventh position to both columns. onCreateView does all the setup:
 * it reads the shared tap counter, starts an interstitial load, builds the ad dialog and enqueues
 * the category request. That request's callback swaps the progress bar for the adapter or shows a
 * toast. ResponseCallback gives the anonymous callback a handle on the fragment, which it passes
 * to ResponseHolder together with the response.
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

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import app.adapter.MixedAdapter;
import app.model.VideoSearchResponse;
import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.ui.AdConfig;
import app.ui.PreferenceHelper;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends androidx.fragment.app.Fragment {
    public static final int AD_START_INDEX = 0;
    public Activity activity;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Shared tap counter, loaded in onCreateView; nothing in this class changes it.
     */
    public int adClickCount;
    /**
     * Null until a load succeeds and after a failed one; HomeAdCallback starts a new load once an
     * ad is dismissed.
     */
    public InterstitialAd interstitialAd;
    public ProgressDialog adDialog;

    public final void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Asynchronous; the field is only updated when a callback below runs.
        InterstitialAd.load(activity, AdConfig.getAdUnitId(activity,
                "second_interstitial"), adRequest,
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new HomeAdCallback(HomeFragment.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.recyclerview_home_video);
        adClickCount = PreferenceHelper.getClickCount(this.activity,
                activity.getString(R.string.preference_file_key));
        loadInterstitialAd();
        // Created here rather than in onCreate, so each new view gets a new dialog.
        adDialog = new ProgressDialog(this.activity);
        adDialog.setMessage("Show Ads...");

        progressBar = view.findViewById(R.id.progress_video);


        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 2);
        // Every 11th item spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: position 10 gives 11 % 11 == 0 and spans 2. Items 0 to 9 fill five
                // rows, 10 takes a full row, 11 to 20 fill the next five, and 21 is full again.
                return ((position + 1) % 11 == 0) ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        // Uses the cached video Retrofit, so its base URL, timeouts and lenient parsing apply.
        VideoApiService service = RetrofitClient.getVideoRetrofit().create(VideoApiService.class);
        // The token comes from a string resource. The category id and app id are read from
        // preferences under the keys named by the selctedCategory and App_id resources.
        Call<VideoSearchResponse> call = service.fetchCategoryVideos(activity.getString(R.string.token),
                PreferenceHelper.getPreference(activity,
                        activity.getString(R.string.selctedCategory)),
                PreferenceHelper.getPreference(activity,
                        activity.getString(R.string.App_id)));

        // enqueue runs the request off the main thread; Retrofit on Android delivers both
        // callbacks on the main thread, so views and toasts are touched directly.
        call.enqueue(new ResponseCallback() {
            @Override
            public void onResponse(Call<VideoSearchResponse> call,
                                   Response<VideoSearchResponse> response) {
                // Accepted only when a body was parsed and its success value is exactly 1; an HTTP
                // error status leaves body() null and falls to the toast.
                if (response.body() != null && response.body().getSuccess() == 1) {
                    progressBar.setVisibility(View.GONE);
                    MixedAdapter mixedAdapter =
                            new MixedAdapter(activity, response.body().getVideoData(),
                                    new ResponseHolder(this, response));
                    recyclerView.setAdapter(mixedAdapter);
                } else {
                    Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VideoSearchResponse> call, Throwable t) {
                // Runs for transport or conversion failures, such as no connection or JSON that
                // cannot be parsed.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
            }
        });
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the activity used as context for preferences, ads, the dialog and the request.
     */
    public HomeFragment(Activity activity) {
        this.activity = activity;
    }

    // The category feed callback; the fragment field lets ResponseHolder and OpenActivityTask reach it
    public abstract class ResponseCallback implements Callback<VideoSearchResponse> {
        public final HomeFragment fragment = HomeFragment.this;
    }
}
