/*
 * Plays one video whose URL and details arrive as Intent extras. Around the player it shows a like
 * button, a share panel with download, a banner ad, an interstitial ad, a download dialog holding
 * a native ad, and a two-column grid of related videos fetched with Retrofit. onCreate wires
 * everything up: it reads the extras, hands the activity itself to handler classes that read its
 * public fields, posts VideoSetupRunnable to start playback after layout, and enqueues the
 * category request whose callback fills the grid. The video view's callbacks show and hide the
 * loading animation while playback starts and buffers. The playback position is recorded on pause
 * and carried through saved instance state.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.common.helper.ShareHelper;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import c.d.b.a.f.a.aq;
import c.d.b.a.f.a.bq;
import c.d.b.a.f.a.e50;
import c.d.b.a.f.a.ho;
import c.d.b.a.f.a.km;
import c.d.b.a.f.a.ln;
import c.d.b.a.f.a.on;
import c.d.b.a.f.a.oq;
import c.d.b.a.f.a.pq;
import c.d.b.a.f.a.qn;
import c.d.b.a.f.a.rm;
import c.d.b.a.f.a.xt;
import c.d.b.a.f.a.y10;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import app.ui.handlers.EmptyAdListener;
import app.ui.handlers.DownloadStartTask;
import app.ui.handlers.FacebookVideoShareClickListener;
import app.ui.handlers.LikeClickListener;
import app.ui.handlers.NativeAdLoadedListener;
import app.ui.handlers.RateDialogCompletionListener;
import app.ui.handlers.DownloadVideoClickListener;
import app.ui.handlers.ShareChooserListener;
import app.ui.handlers.ShareInstagramListener;
import app.ui.handlers.ShareWhatsAppListener;
import app.ui.handlers.ToggleSharePanelListener;
import app.ui.handlers.VideoCompletionListener;
import app.ui.handlers.VideoSetupRunnable;
import app.ui.handlers.ViewActivityAdCallback;
import app.ui.handlers.ViewResponseHolder;
import app.adapter.RandomVideoAdapter;
import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.model.VideoSearchResponse;
import app.ui.VideoDbHelper;
import app.ui.PreferenceHelper;
import app.ui.PlaybackState;
import app.ui.AdConfig;

import com.airbnb.lottie.LottieAnimationView;
import com.calrelio.indian.app.vidstatus_snake_video_status.video_view.UniversalMediaController;
import com.calrelio.indian.app.vidstatus_snake_video_status.video_view.UniversalVideoView;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds a single playing video. The video view, its controller and both loading animations are
 * static, so a newer instance overwrites them, and each instance takes them back on resume.
 */
public class ViewActivity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {
    public static UniversalVideoView videoView;
    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    /**
     * Starts at 1 and is only read in this class, so onCreate takes the branch that seeks to 1 and
     * starts playback at once.
     */
    public int autoPlayMode = 1;
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView progressAnimation;
    public InterstitialAd interstitialAd;
    /**
     * Filled from Intent extras in onCreate; each is null when its extra is missing, since
     * getStringExtra returns null for an absent key.
     */
    public String videoUrl, downloadCount, likedState, viewCount, videoTitle, thumbUrl, videoId;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    private String TAG = "Play_Video_Activity";
    public View videoLayout;

    /**
     * Updated in onPause only while the video is playing, written to the saved state under
     * SEEK_POSITION_KEY and read back in onRestoreInstanceState; nothing in this class seeks to
     * it.
     */
    public int seekPosition;
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView videoLoadingAnimation;
    public SharedPreferences ratePrefs;

    public int prefValue;

    /**
     * Kept in step with the video view by onScaleChange, and cleared by onBackPressed when the
     * back key leaves fullscreen.
     */
    public boolean isFullscreen;
    public int playerHeight;
    /**
     * Captured on the switch to landscape and put back on the switch to portrait; it stays null
     * until the first landscape change.
     */
    public RelativeLayout.LayoutParams originalLayoutParams;

    public TextView rateHeadText;
    public Dialog downloadDialog;

    public FrameLayout nativeAdLayout;

    public TextView percentText;
    public CardView yesCard, noCard;

    public ProgressBar downloadProgressBar;


    public RelativeLayout adRelativeLayout;

    public ImageView instaButon, whatsappButon, facebookButon, shareButon, downloadButon, shareIcon, likeButton;
    public RelativeLayout shareBottomLayout;


    public ProgressDialog progressDialog;

    public VideoDbHelper likeHelper;

    /**
     * Read from the "video" extra, defaulting to 0 when the extra is absent.
     */
    public int videoIndex;

    public boolean rateLocked = false;


    /**
     * Loads the unit stored under "second_interstitial". The result arrives later in
     * ViewActivityListener, so interstitialAd holds null until a load succeeds and goes back to
     * null after a failed one.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        String id = AdConfig.getAdUnitId(this, "second_interstitial");

        InterstitialAd.load(this, id, adRequest, new ViewActivityListener());
    }

    /**
     * The interstitial load callback; ViewActivityAdCallback reaches the activity through its field.
     */
    public class ViewActivityListener extends InterstitialAdLoadCallback {
            public final ViewActivity activity = ViewActivity.this;

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The ad is stored before its content callback is attached, so
                // ViewActivityAdCallback finds it already in place when the callback runs.
                ViewActivity.this.interstitialAd = interstitialAd;
                ViewActivity.this.interstitialAd.setFullScreenContentCallback(new ViewActivityAdCallback(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field keeps an older ad from being used after a failed load.
                ViewActivity.this.interstitialAd = null;
            }
    }

    @Override
    public void onBackPressed() {
        // Leave fullscreen first instead of closing the screen
        if (this.isFullscreen) {
            // setFullscreen(false, portrait) leaves fullscreen and asks for portrait in one call.
            // The flag is reset here so the next back press closes the screen.
            ViewActivity.videoView.setFullscreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.isFullscreen = false;
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        videoLoadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        videoLoadingAnimation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
        videoLoadingAnimation.setVisibility(View.GONE);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view);


        // The keys must match the sender's spelling exactly, including "VideoURl".
        videoUrl = getIntent().getStringExtra("VideoURl");
        downloadCount = getIntent().getStringExtra("getDownload");
        thumbUrl = getIntent().getStringExtra("getThumbUrl");
        videoId = getIntent().getStringExtra("getVideoID");
        videoTitle = getIntent().getStringExtra("getVideoTitle");
        viewCount = getIntent().getStringExtra("getView");
        likedState = getIntent().getStringExtra("getLiked");


        likeHelper = new VideoDbHelper(this);

        prefValue = PreferenceHelper.getPrefInt(this,getString(R.string.preference_file_key));


        // The "RATE" preferences are private to this app.
        ratePrefs = getSharedPreferences("RATE", Context.MODE_PRIVATE);


        likeButton = findViewById(R.id.img_likee);
        shareButon = findViewById(R.id.rel_share);
        RelativeLayout videoLayoutView = findViewById(R.id.video_layout);
        shareIcon = findViewById(R.id.cv_Share);
        shareBottomLayout = findViewById(R.id.sharebottom);

        // Each handler is given the activity and works through its public fields, so these fields
        // must be set before any click can reach them.
        shareIcon.setOnClickListener(new ToggleSharePanelListener(this));

        facebookButon = findViewById(R.id.rel_facebook);
        whatsappButon = findViewById(R.id.rel_whatsapp);
        instaButon = findViewById(R.id.rel_insta);
        shareButon = findViewById(R.id.rel_share);
        downloadButon = findViewById(R.id.rel_download);

        whatsappButon.setOnClickListener(new ShareWhatsAppListener(this));

        facebookButon.setOnClickListener(new FacebookVideoShareClickListener(this));

        instaButon.setOnClickListener(new ShareInstagramListener(this));


        shareButon.setOnClickListener(new ShareChooserListener(this));

        downloadButon.setOnClickListener(new DownloadVideoClickListener(this));


        // The message is set now; pauseThenDownload shows this dialog through ShareHelper before
        // the download task runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");


        progressAnimation = findViewById(R.id.progrss_);


        // The like icon comes from the local database, looked up by videoId; the likedState extra
        // is not used for it.
        if (likeHelper.isLikedVideo(videoId)) {

            likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        videoLoadingAnimation = findViewById(R.id.progrss_1);
        // The animation stays visible until onStart or onBufferingEnd hides it.
        videoLoadingAnimation.setVisibility(View.VISIBLE);

        likeButton.setOnClickListener(new LikeClickListener(this));


        videoIndex = getIntent().getIntExtra("video", 0);

        String videoIndex2 = String.valueOf(videoIndex);


        loadInterstitialAd();


        adRelativeLayout = findViewById(R.id.adView1);
        // The banner is built in code, added to the adView1 container, and then loaded with the
        // "third_banner" unit.
        final AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AdConfig.getAdUnitId(this, "third_banner"));
        adRelativeLayout.addView(mAdView);
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mAdView.loadAd(new AdRequest(adRequestBuilder));


        videoLayout = findViewById(R.id.video_layout);
        videoView = (UniversalVideoView) findViewById(R.id.videoView);
        mediaController = (UniversalMediaController) findViewById(R.id.media_controller);

        mediaController.setVisibility(View.GONE);
        videoLoadingAnimation.setVisibility(View.VISIBLE);
        // Posting to videoLayout runs the setup after the layout pass, once the view has its size.
        videoLayout.post(new VideoSetupRunnable(this, videoUrl));



        // The callback is registered before start() so this activity receives onStart and the
        // buffering events from the first play.
        videoView.setVideoViewCallback(this);
        videoView.setOnCompletionListener(VideoCompletionListener.INSTANCE);
        // With autoPlayMode 1 the video seeks to 1 and starts. With 0 it only seeks to 1 and hides
        // the loader, so no buffering is in progress.
        if (autoPlayMode != 0) {
            videoView.seekTo(autoPlayMode);
            videoView.start();

        } else {
            videoView.seekTo(1);
            videoLoadingAnimation.setVisibility(View.GONE);

        }

        // playCount is raised from 0 to 1 the first time; any other value is left as it is.
        if (PlaybackState.playCount == 0) {
            PlaybackState.playCount = 1;
            String aview = String.valueOf(PlaybackState.playCount);
        } else {
            String aview = String.valueOf(PlaybackState.playCount);
        }


        // A second completion listener is set here, after VideoCompletionListener, and it receives
        // the activity.
        videoView.setOnCompletionListener(new RateDialogCompletionListener(this));


        // The dialog is built once per screen and reused. It is not cancelable, so back and
        // outside taps do not close it, and its window background is transparent.
        downloadDialog = new Dialog(ViewActivity.this, R.style.Theme_AppCompat_Dialog_MinWidth);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dailoge);


        percentText = downloadDialog.findViewById(R.id.txt_percent);
        yesCard = downloadDialog.findViewById(R.id.cv_yes);
        noCard = downloadDialog.findViewById(R.id.cv_no);
        downloadProgressBar = downloadDialog.findViewById(R.id.progressbarr);
        rateHeadText = downloadDialog.findViewById(R.id.ratehead);
        rateHeadText.setText("Downloading Video");


        // The native ad container sits inside the download dialog; NativeAdLoadedListener receives
        // the activity, whose nativeAdLayout field points here.
        nativeAdLayout = downloadDialog.findViewById(R.id.google_native_lay1);
        CardView cardView = downloadDialog.findViewById(R.id.ads_native);

        String ad_unit_id = AdConfig.getAdUnitId(this, "second_native");


        // Build and load the native ad shown in the download dialog
        c.d.b.a.a.o.i(this, "context cannot be null");
            on clientFactory = qn.a.c;
            y10 adapterCreator = new y10();
            ho adLoaderBuilder = new ln(clientFactory, this, ad_unit_id, adapterCreator).d(this, false);
            // Each registration step catches RemoteException on its own and logs it, so one
            // failing step does not stop the later ones.
            try {
                adLoaderBuilder.P2(new e50(new NativeAdLoadedListener(this)));
            } catch (RemoteException e1) {
                c.d.b.a.b.a_2.L3("Failed to add google native ad listener", e1);
            }
            try {
                adLoaderBuilder.f1(new km(new EmptyAdListener(this)));
            } catch (RemoteException e1) {
                c.d.b.a.b.a_2.L3("Failed to set AdListener.", e1);
            }

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions build = new NativeAdOptions(optionsBuilder);
            try {
                adLoaderBuilder.Z2(new xt(build));
            } catch (RemoteException e1) {
                c.d.b.a.b.a_2.L3("Failed to specify native ad options", e1);
            }

            AdLoader adLoader;
            try {
                // If building fails, a fallback builder from ShareHelper.logBuildFailure is used,
                // so adLoader is never null past this point.
                adLoader = new AdLoader(this, adLoaderBuilder.b(), rm.a);
            } catch (RemoteException e1) {
                pq fallbackBuilder = ShareHelper.logBuildFailure("Failed to build AdLoader.", e1);
                adLoader = new AdLoader(this, new oq(fallbackBuilder), rm.a);
            }
            aq requestBuilder = new aq();

        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");


        bq adRequest = new bq(requestBuilder);


            try {
                // A failed load is only logged; nothing retries it.
                adLoader.c_4.Y(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e1) {
                c.d.b.a.b.a_2.v3("Failed to load ad.", e1);
            }


        recyclerView = findViewById(R.id.recycle);
        // The grid has two columns. GridLayoutManager extends LinearLayoutManager, which is why it
        // fits the layoutManager field.
        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        VideoApiService videoApiService = RetrofitClient.getVideoRetrofit().create(VideoApiService.class);
        // The request sends the token resource, the category saved in preferences, and
        // PlaybackState.defaultLanguage.
        Call<VideoSearchResponse> call=videoApiService.fetchCategoryVideos(
                getString(R.string.token),PreferenceHelper.getPrefString(this,getString(R.string.selctedCategory)),
                PlaybackState.defaultLanguage
        );

        // The call runs asynchronously; Retrofit on Android delivers the ViewActivityCallback
        // methods on the main thread, where they touch views.
        call.enqueue(new ViewActivityCallback());





        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

    }

    /**
     * Fills the related-videos grid; ViewResponseHolder reaches the activity through its field.
     */
    public class ViewActivityCallback implements Callback<VideoSearchResponse> {
            public final ViewActivity activity = ViewActivity.this;

            @Override
            public void onResponse(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {

                // The grid is filled only when the body is non-null and success equals 1.
                // Otherwise progressAnimation stays visible and the list stays empty.
                if(response.body()!=null) {
                    // For example, a body with success 0 leaves the spinner running and no adapter
                    // set.
                    if (response.body().getSuccess() == 1) {

                        progressAnimation.setVisibility(View.GONE);


                        // The adapter is given a ViewResponseHolder that wraps this callback and
                        // the response, so it can reach the activity and the returned list.
                        RandomVideoAdapter adapter = new RandomVideoAdapter(ViewActivity.this, response.body().getVideoData(), new ViewResponseHolder(this, response));

                        recyclerView.setAdapter(adapter);

                    }
                }
            }

            @Override
            public void onFailure(Call<VideoSearchResponse> call, Throwable t) {
                // On a network failure the spinner is hidden and a toast is shown; the grid stays
                // empty.
                progressAnimation.setVisibility(View.GONE);
                Toast.makeText(ViewActivity.this, "Check your internet..", Toast.LENGTH_SHORT).show();
            }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this screen's own view; the static one may be another screen's by now.
        ((UniversalVideoView) findViewById(R.id.videoView)).release(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A newer instance may have set the static views to its own: this screen takes them back.
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        videoLoadingAnimation = findViewById(R.id.progrss_1);
        progressAnimation = findViewById(R.id.progrss_);
        // This resumes the view just taken back, not whichever view another instance last stored.
        ViewActivity.videoView.resume();
    }

    // Pauses playback, then runs the download task after 1.5 s
    public final void pauseThenDownload(int shareOption) {
        // Playback pauses first so the video does not keep running behind the progress dialog.
        ViewActivity.videoView.pause();

        Handler handle = ShareHelper.showWithHandler(progressDialog);
        // shareOption is passed unchanged to DownloadStartTask, which runs 1500 ms later on the
        // Handler returned by ShareHelper.showWithHandler.
        handle.postDelayed(new DownloadStartTask(this, shareOption), 1500L);
    }


    /**
     * Returns true when PackageManager knows the package and false when getPackageInfo throws
     * NameNotFoundException.
     */
    public final boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.originalLayoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                RelativeLayout.LayoutParams newLayoutParams;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    newLayoutParams = new RelativeLayout.LayoutParams(this.originalLayoutParams);
                } else {
                    newLayoutParams = null;
                }
                newLayoutParams.setMargins(0, 0, 0, 0);
                newLayoutParams.height = -1;
                newLayoutParams.width = -1;
                newLayoutParams.addRule(13);
                videoView.setLayoutParams(newLayoutParams);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoView.setLayoutParams(this.originalLayoutParams);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause ");
        // Media player pause
        if (ViewActivity.videoView != null && ViewActivity.videoView.isPlaying()) {
            seekPosition = ViewActivity.videoView.getCurrentPosition();
            Log.d(TAG, ShareHelper.stringBuilder("onPause mSeekPosition=").append(seekPosition).toString());
            ViewActivity.videoView.pause();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is absent.
        seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d(TAG, ShareHelper.stringBuilder("onRestoreInstanceState Position=").append(seekPosition).toString());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current position is only logged; the value saved is seekPosition from the last
        // onPause.
        Log.d(TAG, ShareHelper.stringBuilder("onSaveInstanceState Position=").append(ViewActivity.videoView.getCurrentPosition()).toString());
        outState.putInt("SEEK_POSITION_KEY", seekPosition);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

}
