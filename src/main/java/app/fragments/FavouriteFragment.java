/*
 * Shows liked videos from VideoDbHelper in a two-column grid, with a placeholder when there are
 * none. onCreate builds the ad dialog. onCreateView creates the database helper, reads the shared
 * tap counter, starts an interstitial load and fills the grid with a VideoPlayClickListener
 * adapter. onResume then reloads the counter and the liked list and installs an adapter using
 * FavouriteItemTapListener. onResume relies on rootView, noVideoLayout and videoDatabase from
 * onCreateView, which the lifecycle runs first.
 */
package app.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import app.adapter.FavouriteVideoAdapter;
import app.model.FavouriteVideo;
import app.ui.AdConfig;
import app.ui.PreferenceHelper;
import app.ui.VideoDbHelper;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public class FavouriteFragment extends androidx.fragment.app.Fragment {

    public static final int AD_START_INDEX = 0;
    public Activity activity;
    /**
     * Created in onCreateView rather than onCreate, so it is null until the view has been built.
     */
    public VideoDbHelper videoDatabase;
    public RecyclerView recyclerView;
    public RelativeLayout noVideoLayout;

    /**
     * Result of the last liked-videos query; tap listeners index it by adapter position.
     */
    public List<FavouriteVideo> favouriteVideos;
    public View rootView;
    /**
     * Tap counter shared through preferences; its parity decides whether a tap goes through the ad
     * dialog.
     */
    public int adClickCount;
    public InterstitialAd interstitialAd;
    public ProgressDialog adDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Read again so a count saved on another screen carries over.
        adClickCount = PreferenceHelper.getClickCount(this.activity,
                this.activity.getString(R.string.preference_file_key));

        // Looked up again from the kept rootView, while noVideoLayout keeps the reference found in
        // onCreateView.
        recyclerView =  rootView.findViewById(R.id.recyclerview_favourite_list);

        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // Reading again on each resume makes likes added or removed elsewhere show up.
        favouriteVideos = videoDatabase.getLikedVideos();
        FavouriteVideoAdapter homeVideoAdapter = new FavouriteVideoAdapter(this.activity, (ArrayList<FavouriteVideo>) favouriteVideos, videoDatabase, new
                FavouriteItemTapListener(this));
        recyclerView.setAdapter(homeVideoAdapter);
        if (favouriteVideos.isEmpty()) {
            noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            noVideoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per instance; ad-path taps show it and DelayedFavouriteOpenTask dismisses it.
        adDialog = new ProgressDialog(activity);
        adDialog.setMessage("Show Ads...");
    }

    /**
     * Asynchronous: interstitialAd keeps its old value until one of the callbacks below runs.
     */
    public final void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity, AdConfig.getAdUnitId(activity,
                "second_interstitial"), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The callback starts the next load when this ad is dismissed.
                interstitialAd.setFullScreenContentCallback(new FavouriteAdCallback(FavouriteFragment.this));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favourite, container, false);
        // Must exist before the liked list is read below and before onResume queries it.
        videoDatabase = new VideoDbHelper(this.activity);
        adClickCount = PreferenceHelper.getClickCount(this.activity,
                this.activity.getString(R.string.preference_file_key));
        // Started before the grid is filled, so an ad may be ready by the first ad-path tap.
        loadInterstitialAd();

        recyclerView = rootView.findViewById(R.id.recyclerview_favourite_list);
        noVideoLayout = rootView.findViewById(R.id.no_video);

        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        favouriteVideos = videoDatabase.getLikedVideos();
        // This adapter uses VideoPlayClickListener; onResume replaces it right after first display
        // with one using FavouriteItemTapListener.
        FavouriteVideoAdapter homeVideoAdapter = new FavouriteVideoAdapter(this.activity, favouriteVideos, videoDatabase, new
                VideoPlayClickListener(this));
        recyclerView.setAdapter(homeVideoAdapter);
        if (favouriteVideos.isEmpty()) {
            noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            noVideoLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Stores the activity used as context by every lifecycle method here.
     */
    public FavouriteFragment(Activity activity) {
        this.activity = activity;
    }
}
