/*
 * Lists story categories for the current language in a three-column grid, with a horizontal row of
 * five language choices above it and a banner whose unit id AdConfig returns for "second_banner".
 * onCreate builds the views, the banner and the language row, then calls loadCategories only when
 * ConnectionChecker reports a connection. loadCategories sends the static language field to
 * VideoApiService.fetchStatusCategories and, on a non-empty reply, attaches a new
 * StoryCategoryAdapter. Taps on a language go to StoryCatSelectListener, which is built with this
 * activity.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import app.adapter.StoryCategoryAdapter;
import app.adapter.LanguageAdapter;
import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.ui.handlers.StoryCatBackListener;
import app.ui.handlers.StoryCatSelectListener;
import app.model.CategoryItem;
import app.model.ConnectionChecker;
import app.model.Result;
import app.response.CategoryResponse;
import app.ui.AdConfig;

import java.util.ArrayList;

import retrofit2.Response;

public class StoryCatActivity extends AppCompatActivity {
    public StoryCategoryAdapter categoryAdapter;
    public ConnectionChecker connectionChecker;
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public Activity activity;
    public RecyclerView categoryList;
    public ProgressBar progressBar;
    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * one. It starts as "english", which matches the only language row entry created with true.
     */
    public static String language = "english";
    public ArrayList<Result> languages = new ArrayList<>();
    public RecyclerView languageList;
    public LanguageAdapter languageAdapter;
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_cat);
        activity = this;
        connectionChecker = new ConnectionChecker(this);
        categoryList = findViewById(R.id.rvCategory);
        languageList = findViewById(R.id.rvLang);
        progressBar = findViewById(R.id.avLoader);
        languageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        categoryList.setLayoutManager(new GridLayoutManager(activity, 3));
        findViewById(R.id.ivBack).setOnClickListener(new StoryCatBackListener(this));
        adContainer  = findViewById(R.id.adView1);
          // The banner is created in code and added to the adView1 container. Its unit id is
          // looked up under the same key that the splash screen passes to AdConfig.logEvent.
          BaseAdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdConfig.getAdUnitId(this,  "second_banner"));
        adContainer.addView(adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // The order of these calls sets the order of the horizontal row. English alone is passed
        // true, in step with the default value of the language field.
        languages.add(new Result(R.drawable.english, "English", true));
        languages.add(new Result(R.drawable.hindi, "Hindi", false));
        languages.add(new Result(R.drawable.punjabi, "Punjabi", false));
        languages.add(new Result(R.drawable.tamil, "Tamil", false));
        languages.add(new Result(R.drawable.gujrati, "Gujarati", false));
        languageAdapter = new LanguageAdapter(activity, languages);
        languageList.setAdapter(languageAdapter);
        languageAdapter.listener = new StoryCatSelectListener(this);
        // When offline, the grid stays empty and only a short toast is shown; nothing in this
        // activity retries the load later.
        if (connectionChecker.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            loadCategories();
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Works asynchronously: enqueue returns at once, and Retrofit on Android delivers onResponse
     * or onFailure on the main thread, which is why the progress bar and the RecyclerView can be
     * changed inside them. The language sent is whatever the static field holds when this method
     * is called.
     */
    public void loadCategories() {
        retrofit2.Call<CategoryResponse> call = RetrofitClient.buildQuoteRetrofit().create(VideoApiService.class).fetchStatusCategories(language);
        call.enqueue(new retrofit2.Callback<CategoryResponse>() {
            @Override
            public void onResponse(retrofit2.Call<CategoryResponse> call, Response<CategoryResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A successful reply with null or empty data leaves the current grid as it is.
                    // Otherwise the list is cleared and refilled and a fresh adapter is attached,
                    // so old items are never merged with new ones.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        categories.clear();
                        categories.addAll(response.body().getData());
                        categoryAdapter = new StoryCategoryAdapter(activity, categories);
                        categoryList.setAdapter(categoryAdapter);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CategoryResponse> call, Throwable t) {
                // On a network or parsing failure the spinner is hidden and the grid keeps
                // whatever it showed before.
                progressBar.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }


    /**
     * Opens the profile link in the Instagram app by fixing the intent to that package. If no
     * activity there handles it, ActivityNotFoundException leads to the same link without a
     * package, which any app that handles web links may open.
     */
    public void ints(View view) {
        Uri uri = Uri.parse("https://www.instagram.com/example_user");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/example_user")));
        }

    }

}
