/*
 * Hosts a four-page ViewPager2 (home, trending, favourite and download fragments) under a bottom
 * bar of icons, with a banner ad and a search field whose results replace the pager in a
 * two-column grid. Tapping an icon moves the pager, and the page-change callback sets the matching
 * icon, indicator, label and title and closes any open search results. Each edit of the search
 * field goes through SearchTextWatcher, which sends a Retrofit search whose VideoResultCallback
 * puts a SearchResultAdapter into the result list. Back closes the results first, then returns to
 * page 0, then exits. Every view field is assigned in onCreate, so the other methods rely on it
 * having run.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import app.ui.handlers.VideoMainTouchListener;
import app.ui.handlers.VideoMainSearchListener;
import app.ui.handlers.VideoMainItemClickListener;
import app.adapter.SearchResultAdapter;
import app.adapter.ViewPagerAdapter;
import app.fragments.DownloadFragment;
import app.fragments.FavouriteFragment;
import app.fragments.HomeFragment;
import app.fragments.TrendingFragment;
import app.ui.AdConfig;
import app.ui.PlaybackState;
import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.model.VideoListResponse;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Video_Main_Activity extends AppCompatActivity implements View.OnClickListener {
  /**
   * The view fields are public and assigned in onCreate; they stay null until then.
   */
  public View downloadIndicator;
  public TextView downloadText;
  public ImageView downloadIcon;
  public ProgressBar progressBar;
  public EditText searchEditText;
  public View favouriteIndicator;
  public TextView favouriteText;
  public ImageView favIcon;
  public View trendingIndicator;
  public TextView trendingText;
  public ImageView trendingIcon;
  public View homeIndicator;
  public TextView homeText;
  public ImageView homeIcon;
  /**
   * Its visibility serves as the search-mode flag that onBackPressed and onPageSelected read.
   */
  public RecyclerView searchRecyclerView;
  public ViewPagerAdapter pagerAdapter;
  /**
   * Page indexes follow the order in which onCreate adds fragments: 0 home, 1 trending, 2
   * favourite, 3 download.
   */
  public ViewPager2 viewPager;
  public TextView titleText;
  public RelativeLayout adContainer;
  
  public Video_Main_Activity() {
    new ArrayList<>();
  }
  
  @Override
  public void onBackPressed() {
    // Search results take precedence over paging, so back closes the results first, then returns
    // to page 0, and only on page 0 does it go on to the default back.
    if (searchRecyclerView.getVisibility() != View.VISIBLE) {
      if (viewPager.getCurrentItem() != 0) {
        viewPager.setCurrentItem(0);
      } else {
        super.onBackPressed();
      }
    } else {
      searchRecyclerView.setVisibility(View.GONE);
      viewPager.setVisibility(View.VISIBLE);
      // setText fires SearchTextWatcher, so clearing the field also sends a search with the
      // now-empty text.
      searchEditText.setText("");
      progressBar.setVisibility(View.GONE);
    }
  }
  
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onCreate(
      Bundle savedInstanceState
  ) {
    super.onCreate(savedInstanceState);
    // The fullscreen flag is set before setContentView, so the layout is first drawn without the
    // status bar.
    WindowManager.LayoutParams attrs = getWindow().getAttributes();
    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
    getWindow().setAttributes(attrs);
    
    // Must come before any findViewById call, or those calls find no views.
    setContentView(R.layout.video_activity_main);
    
    titleText = findViewById(R.id.txt_title);
    progressBar = findViewById(R.id.progress);
    
    homeIcon = findViewById(R.id.imgHome);
    trendingIcon = findViewById(R.id.imgtranding);
    favIcon = findViewById(R.id.imgFav);
    downloadIcon = findViewById(R.id.imgDown);
    homeIndicator = findViewById(R.id.videobelow_text);
    trendingIndicator = findViewById(R.id.videobelow2_text);
    favouriteIndicator = findViewById(R.id.videobelow3_text);
    downloadIndicator = findViewById(R.id.videobelow4_text);
    homeText = findViewById(R.id.home_text);
    trendingText = findViewById(R.id.trending_text);
    favouriteText = findViewById(R.id.favourite_text);
    downloadText = findViewById(R.id.download_text);
    
    // All four icons share onClick, which tells them apart by view id.
    homeIcon.setOnClickListener(this);
    trendingIcon.setOnClickListener(this);
    favIcon.setOnClickListener(this);
    downloadIcon.setOnClickListener(this);
    
    //show Banner Ad
    adContainer = findViewById(R.id.adView1);
    // The banner is built in code, takes its ad unit id from AdConfig under the key
    // "second_banner", and is added to the container before its ad is loaded.
    BaseAdView mAdView = new AdView(this);
    mAdView.setAdSize(AdSize.SMART_BANNER);
    mAdView.setAdUnitId(AdConfig.getAdUnitId(this, "second_banner"));
    adContainer.addView(mAdView);
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    mAdView.loadAd(new AdRequest(adRequestBuilder));
    
    searchRecyclerView = findViewById(R.id.recyclerview_search);
    searchRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
    searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
    
    searchEditText = findViewById(R.id.etxt_search);
    
    // The permission request is asynchronous, so the directory creation below runs at once without
    // waiting for the user's answer.
    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
        PackageManager.PERMISSION_GRANTED) {
      String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
      ActivityCompat.requestPermissions(this, perms, 1);
    }
    // A folder at the root of external storage; mkdirs does nothing and returns false when it
    // already exists.
    File file = new File(Environment.getExternalStorageDirectory(),
        "Full Screen Lyrics Video Status");
    file.mkdirs();
    if (!file.exists()) {
      file.mkdirs();
    }
    
    viewPager = findViewById(R.id.viewpager);
    
    viewPager.setPageTransformer(new PageTransformer());
    // Each fragment is given this activity; the add order fixes the page indexes that
    // onPageSelected and onClick use.
    pagerAdapter = new ViewPagerAdapter(this);
    pagerAdapter.fragments.add(new HomeFragment(this));
    pagerAdapter.fragments.add(new TrendingFragment(this));
    pagerAdapter.fragments.add(new FavouriteFragment(this));
    pagerAdapter.fragments.add(new DownloadFragment(this));
    viewPager.setAdapter(pagerAdapter);
    
    // Gives the home tab its selected look before the page-change callback is registered.
    homeIcon.setImageResource(R.drawable.ic_home_sel);
    homeIndicator.setVisibility(View.VISIBLE);
    homeText.setVisibility(View.VISIBLE);
    favIcon.setImageResource(R.drawable.ic_favorite_unsel);
    trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
    downloadIcon.setImageResource(R.drawable.ic_download_usel);
    
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        // Any page change, by swipe or by setCurrentItem, clears the query and swaps the result
        // list back for the pager.
        searchEditText.setText("");
        if (searchRecyclerView.getVisibility() == View.VISIBLE) {
          viewPager.setVisibility(View.VISIBLE);
          searchRecyclerView.setVisibility(View.GONE);
        }
        // Each branch shows one indicator and label and hides the other three; for example,
        // position 2 selects the favourite icon, shows favouriteIndicator and favouriteText, and
        // sets the title to "Favourite".
        if (position == 0) {
          homeIcon.setImageResource(R.drawable.ic_home_sel);
          homeIndicator.setVisibility(View.VISIBLE);
          trendingIndicator.setVisibility(View.GONE);
          favouriteIndicator.setVisibility(View.GONE);
          downloadIndicator.setVisibility(View.GONE);
          homeText.setVisibility(View.VISIBLE);
          trendingText.setVisibility(View.GONE);
          favouriteText.setVisibility(View.GONE);
          downloadText.setVisibility(View.GONE);
          
          favIcon.setImageResource(R.drawable.ic_favorite_unsel);
          trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
          downloadIcon.setImageResource(R.drawable.ic_download_usel);
          titleText.setText("Home");
        } else if (position == 1) {
          titleText.setText("Trending");
          homeIcon.setImageResource(R.drawable.ic_home_unsel);
          favIcon.setImageResource(R.drawable.ic_favorite_unsel);
          trendingIcon.setImageResource(R.drawable.ic_trading_sel);
          homeIndicator.setVisibility(View.GONE);
          trendingIndicator.setVisibility(View.VISIBLE);
          favouriteIndicator.setVisibility(View.GONE);
          downloadIndicator.setVisibility(View.GONE);
          homeText.setVisibility(View.GONE);
          trendingText.setVisibility(View.VISIBLE);
          favouriteText.setVisibility(View.GONE);
          downloadText.setVisibility(View.GONE);
          
          downloadIcon.setImageResource(R.drawable.ic_download_usel);
        } else if (position == 2) {
          titleText.setText("Favourite");
          homeIcon.setImageResource(R.drawable.ic_home_unsel);
          favIcon.setImageResource(R.drawable.ic_favorite_sel);
          homeIndicator.setVisibility(View.GONE);
          trendingIndicator.setVisibility(View.GONE);
          favouriteIndicator.setVisibility(View.VISIBLE);
          downloadIndicator.setVisibility(View.GONE);
          homeText.setVisibility(View.GONE);
          trendingText.setVisibility(View.GONE);
          favouriteText.setVisibility(View.VISIBLE);
          downloadText.setVisibility(View.GONE);
          
          trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
          downloadIcon.setImageResource(R.drawable.ic_download_usel);
        } else if (position == 3) {
          titleText.setText("Download");
          homeIcon.setImageResource(R.drawable.ic_home_unsel);
          favIcon.setImageResource(R.drawable.ic_favorite_unsel);
          trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
          downloadIcon.setImageResource(R.drawable.ic_download_sel);
          homeIndicator.setVisibility(View.GONE);
          trendingIndicator.setVisibility(View.GONE);
          favouriteIndicator.setVisibility(View.GONE);
          downloadIndicator.setVisibility(View.VISIBLE);
          homeText.setVisibility(View.GONE);
          trendingText.setVisibility(View.GONE);
          favouriteText.setVisibility(View.GONE);
          downloadText.setVisibility(View.VISIBLE);
        }
      }
    });
    
    // Keeps up to two pages on each side of the current one alive; from page 1 that covers 1−2 to
    // 1+2, so all four pages stay created.
    viewPager.setOffscreenPageLimit(2);
    // Both listeners are given the activity itself, not a single view.
    searchEditText.setOnTouchListener(new VideoMainTouchListener(this));
    searchEditText.setOnEditorActionListener(new VideoMainSearchListener(this));
    
    // The watcher fires on every change, including programmatic setText calls.
    searchEditText.addTextChangedListener(new SearchTextWatcher());
  }
  
  /**
   * Sends a search for the field's text; VideoResultCallback reaches the activity through it.
   */
  public class SearchTextWatcher implements TextWatcher {
      /**
       * The enclosing activity, the same object as Video_Main_Activity.this.
       */
      public final Video_Main_Activity activity = Video_Main_Activity.this;
      
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      
      }
      
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      
      }
      
      @Override
      public void afterTextChanged(Editable s) {
        // s is the text after the edit, so each request searches the current
        // contents of the field. A request is sent on every keystroke, and responses may arrive
        // out of order.
        if (s.toString() != null) {
          // A fresh service is created for each request; the token comes from a string resource,
          // and the callback gets this watcher.
          RetrofitClient.getVideoRetrofit().create(VideoApiService.class)
              .searchVideos(getResources().getString(R.string.token),
                  s.toString(),
                  PlaybackState.DEFAULT).enqueue(new VideoResultCallback(this));
        }
      }
  }
  
  /**
   * Shows the search results; VideoMainItemClickListener reaches the activity through outer.
   */
  public class VideoResultCallback implements Callback<VideoListResponse> {
                /**
                 * The watcher that sent the request.
                 */
                public final SearchTextWatcher outer;
                
                public VideoResultCallback(SearchTextWatcher outer) {
                  this.outer = outer;
                }
                
                @Override
                public void onResponse(
                    Call<VideoListResponse> call, Response<VideoListResponse> response
                ) {
                  // Results are shown only when a body arrives and its success field equals 1; any
                  // other response changes no view.
                  if (response.body() != null && response.body().getSuccess() == 1) {
                    progressBar.setVisibility(View.GONE);
                    // Each response builds a new adapter that replaces the previous one; the click
                    // listener gets this callback and the whole response.
                    SearchResultAdapter homeVideoAdapter = new SearchResultAdapter(
                        getApplicationContext(), response.body().getVideoData(),
                        new VideoMainItemClickListener(this, response));
                    
                    // Only the adapter is swapped here; the list's visibility is not changed.
                    searchRecyclerView.setAdapter(homeVideoAdapter);
                  }
                }
                
                @Override
                public void onFailure(Call<VideoListResponse> call, Throwable t) {
                  // A failed call hides the spinner and shows a short toast.
                  progressBar.setVisibility(View.GONE);
                  Toast.makeText(Video_Main_Activity.this, "Check your internet..", Toast.LENGTH_SHORT).show();
                }
  }
  
  /**
   * Applies no transform, so pages are shown as laid out.
   */
  public class PageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {}
  }
  
  /**
   * Takes a View so it can serve as a click handler; it follows the same path as the system back
   * key.
   */
  public void onBack(View view) {
    onBackPressed();
  }
  
  @Override
  public void onClick(View v) {
    // setCurrentItem fires onPageSelected, which sets these icons and the title again and is the
    // only place that sets indicators and labels; if the item is already current, no callback
    // fires and only the updates here apply.
    if (v.getId() == R.id.imgHome) {
      viewPager.setCurrentItem(0);
      homeIcon.setImageResource(R.drawable.ic_home_sel);
      favIcon.setImageResource(R.drawable.ic_favorite_unsel);
      trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
      downloadIcon.setImageResource(R.drawable.ic_download_usel);
      titleText.setText("Home");
    } else if (v.getId() == R.id.imgtranding) {
      homeIcon.setImageResource(R.drawable.ic_home_unsel);
      favIcon.setImageResource(R.drawable.ic_favorite_unsel);
      trendingIcon.setImageResource(R.drawable.ic_trading_sel);
      downloadIcon.setImageResource(R.drawable.ic_download_usel);
      viewPager.setCurrentItem(1);
      titleText.setText("Trending");
    } else if (v.getId() == R.id.imgFav) {
      homeIcon.setImageResource(R.drawable.ic_home_unsel);
      favIcon.setImageResource(R.drawable.ic_favorite_sel);
      trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
      downloadIcon.setImageResource(R.drawable.ic_download_usel);
      viewPager.setCurrentItem(2);
      titleText.setText("Favourite");
    } else if (v.getId() == R.id.imgDown) {
      // Here the title is set before the page change; the callback then sets the same "Download"
      // title, so the order makes no visible difference.
      titleText.setText("Download");
      homeIcon.setImageResource(R.drawable.ic_home_unsel);
      favIcon.setImageResource(R.drawable.ic_favorite_unsel);
      trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
      downloadIcon.setImageResource(R.drawable.ic_download_sel);
      viewPager.setCurrentItem(3);
    }
  }
}
