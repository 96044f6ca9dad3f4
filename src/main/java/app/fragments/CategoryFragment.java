/*
 * Shows a three-column grid of categories under a banner ad. onCreateView builds and loads the
 * banner, then, if the device is online, starts an asynchronous category request. The request's
 * CategoryListCallback fills categoryList, sets the adapter and hides the progress bar. When
 * offline, it hides the bar and shows a toast instead. The fields are public because that callback
 * reads and writes them directly.
 */
package app.fragments;

import android.app.Activity;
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

import app.adapter.CategoryAdapter;
import app.model.ConnectionChecker;
import app.model.GradientItem;
import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.ui.AdConfig;

public class CategoryFragment extends androidx.fragment.app.Fragment {
    public Activity activity;
    /**
     * One list instance kept for the fragment's life; the callback clears and refills it in place
     * and hands it to each new CategoryAdapter.
     */
    public ArrayList<GradientItem> categoryList = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public RecyclerView categoryRecycler;
    public ProgressBar progressBar;
    public View rootView;
    public ConnectionChecker connectionChecker;

    public RelativeLayout adContainer;

    /**
     * The caller's Activity is used for the connection check, the grid layout manager and the
     * toast, while the banner uses getActivity().
     */
    public CategoryFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_qute_cat, container, false);

        // The banner is created in code and placed in the adView1 container; its unit id is looked
        // up from AdConfig under "second_banner", and the request comes from an empty builder.
        adContainer = rootView.findViewById(R.id.adView1);
        com.google.android.gms.ads.BaseAdView adView = new com.google.android.gms.ads.AdView(getActivity());
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(AdConfig.getValue(getActivity(), "second_banner"));
        adContainer.addView(adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(new com.google.android.gms.ads.AdRequest.Builder());
        adView.loadAd(adRequest);

        connectionChecker = new ConnectionChecker(activity);
        categoryRecycler = rootView.findViewById(R.id.rvCategory);
        progressBar = rootView.findViewById(R.id.avLoader);
        categoryRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        // The request is sent only when online; the progress bar then stays visible until
        // CategoryListCallback reports a response or a failure.
        if (connectionChecker.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);

            VideoApiService pictureApiService = RetrofitClient.buildPictureRetrofit().
                    create(VideoApiService.class);
            pictureApiService.fetchMotivationalCategories().enqueue(new CategoryListCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }
}
