/*
 * Shows downloaded videos from VideoDbHelper in a two-column grid, with a placeholder layout when
 * the list is empty. onCreate builds the ad dialog and the database helper. onCreateView inflates
 * the layout, reads the shared tap counter and starts an interstitial load. onResume, which
 * follows it, reloads the counter and the list and installs a fresh adapter. The item listeners
 * read downloadedVideos, adClickCount, interstitialAd and adDialog straight from the fragment, and
 * the ad callback calls back into loadInterstitialAd.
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

import app.adapter.DownloadListAdapter;
import app.model.DownloadVideo;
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

public class DownloadFragment extends androidx.fragment.app.Fragment {
    public static final int AD_START_INDEX = 0;
    /**
     * Context for the dialog, database helper, preferences and ad loads, taken from the
     * constructor argument.
     */
    public Activity activity;
    public RecyclerView recyclerView;
    public RelativeLayout noVideoLayout;

    /**
     * Result of the last database read; item listeners index it with adapter positions, so it must
     * be the same list the current adapter shows.
     */
    public List<DownloadVideo> downloadedVideos;
    public VideoDbHelper videoDatabase;
    public View rootView;
    /**
     * Tap counter shared through preferences under preference_file_key; listeners take the ad path
     * when it is even, then increment and store it.
     */
    public int adClickCount;
    /**
     * Null until a load succeeds and again after a failed load; the delayed open task shows it
     * only when non-null.
     */
    public InterstitialAd interstitialAd;
    public ProgressDialog adDialog;

    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Asynchronous: the field changes only when a callback below runs, so an ad-path tap right
        // after this call may find no ad.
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
                // Attaching this callback makes dismissal of this ad start the next load.
                interstitialAd.setFullScreenContentCallback(new DownloadAdCallback(DownloadFragment.this));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance and reused for every ad-path tap; listeners show it and
        // the delayed task dismisses it.
        adDialog = new ProgressDialog(activity);
        adDialog.setMessage("Show Ads...");
        videoDatabase = new VideoDbHelper(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview_download_list);
        // Read here and again in onResume, so the value last saved by any listener is the starting
        // point.
        adClickCount = PreferenceHelper.getClickCount(this.activity,
                activity.getString(R.string.preference_file_key));
        loadInterstitialAd();

        noVideoLayout = rootView.findViewById(R.id.no_video);

        // Two columns; every item takes one span because no span lookup is set.
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        downloadedVideos = videoDatabase.getDownloadedVideos();
        // Because onResume runs right after onCreateView, this adapter with
        // DownloadItemClickListener is replaced on first display by one using
        // DownloadItemTapListener.
        DownloadListAdapter downloadListAdapter =
                new DownloadListAdapter(this.activity, (ArrayList<DownloadVideo>) downloadedVideos, videoDatabase, new
                        DownloadItemClickListener(this));
        recyclerView.setAdapter(downloadListAdapter);
        // Only the placeholder's visibility changes; the grid stays visible either way.
        if (downloadedVideos.isEmpty()) {
            noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            noVideoLayout.setVisibility(View.GONE);
        }
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        adClickCount = PreferenceHelper.getClickCount(this.activity,
                activity.getString(R.string.preference_file_key));

        recyclerView = rootView.findViewById(R.id.recyclerview_download_list);

        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Reading again on every resume makes the grid reflect rows added or removed while another
        // screen was in front.
        downloadedVideos = videoDatabase.getDownloadedVideos();
        DownloadListAdapter downloadListAdapter =
                new DownloadListAdapter(this.activity, (ArrayList<DownloadVideo>) downloadedVideos, videoDatabase, new
                        DownloadItemTapListener(this));
        recyclerView.setAdapter(downloadListAdapter);
        if (downloadedVideos.isEmpty()) {
            noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            noVideoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stores the activity that every lifecycle method here uses as its context.
     */
    public DownloadFragment(Activity activity) {
        this.activity = activity;
    }
}
