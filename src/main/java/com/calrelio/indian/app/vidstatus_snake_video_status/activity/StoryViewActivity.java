/*
 * Shows the stories of one id in a two-column grid, with a back arrow that calls onBackPressed and
 * a banner whose unit id AdConfig returns for "third_banner". The id and the language arrive as
 * intent extras. When the device is online, the id goes to VideoApiService.fetchStatuses and the
 * reply is handled by StoryListCallback, which is built with this activity.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import app.adapter.StoryAdapter;
import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.fragments.StoryCategoryFragment;
import app.ui.handlers.StoryListCallback;
import app.model.ConnectionChecker;
import app.model.QuoteItem;
import app.ui.AdConfig;

import java.util.ArrayList;

public class StoryViewActivity extends AppCompatActivity {
    public Activity activity;
    public StoryAdapter storyAdapter;
    public ConnectionChecker connectionChecker;
    public ArrayList<QuoteItem> stories = new ArrayList<>();
    public RecyclerView storyList;
    public ProgressBar progressBar;
    /**
     * Holds 1 until onCreate reads the "id" extra; the field and the extra both default to 1, so a
     * caller that sends no id gets id 1.
     */
    public int storyId = 1;
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_view);
        activity = this;
        storyList = findViewById(R.id.rvStoryList);
        progressBar = findViewById(R.id.avLoader);
        storyList.setLayoutManager(new GridLayoutManager(activity, 2));
        connectionChecker = new ConnectionChecker(activity);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adContainer  = findViewById(R.id.adView1);
        BaseAdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdConfig.getAdUnitId(this,  "third_banner"));
        adContainer.addView(adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        // getIntExtra falls back to 1 when the caller sent no "id". The getStringExtra call for
        // "language" below returns null in that case, and the null is passed on unchanged.
        storyId = getIntent().getIntExtra("id", 1);
        if (connectionChecker.isConnected()) {
            // The spinner is shown before the request; in this activity only StoryListCallback can
            // hide it on the online path.
            progressBar.setVisibility(View.VISIBLE);

            // The id is sent as a string. The language comes from
            // the screen that opened this one, the Story tab or StoryCatActivity.
            RetrofitClient.buildQuoteRetrofit().create(VideoApiService.class).fetchStatuses(String.valueOf(storyId), "YOUR_API_KEY", "YOUR_API_KEY", getIntent().getStringExtra("language"))
                    .enqueue(new StoryListCallback(this));
        } else {
            // When offline, no request is made and the grid stays empty.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }


    }
}
