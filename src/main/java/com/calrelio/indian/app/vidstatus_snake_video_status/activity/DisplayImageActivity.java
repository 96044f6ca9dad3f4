/*
 * Shows a swipeable pager of images passed in the launching intent and lets the user share or
 * download the item whose id and URL are held in itemId and downloadUrl. onCreate reads the list
 * and the start index, loads an interstitial, builds a download dialog that the user cannot cancel
 * and a native ad loader, and hands the activity to handler classes that work through its public
 * fields. downloadImage saves the image with okdownload into the public Downloads folder.
 * ShareOptionsListener updates the dialog's progress, records the saved path in the
 * tbl_download_image table and then shows the dialog's yes and no cards. Ad unit ids come from
 * AdConfig keys written by MyApplication.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import c.d.b.a.a.o;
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
import app.ui.handlers.DisplayImagePageListener;
import app.ui.handlers.DisplayImageAdListener;
import app.ui.handlers.DisplayImageCallback;
import app.ui.handlers.DisplayImageOptionsListener;
import app.ui.handlers.DisplayImageNativeAdListener;
import app.ui.handlers.ShareImageClickListener;
import app.ui.handlers.InstagramShareClickListener;
import app.ui.handlers.BackPressClickListener;
import app.ui.handlers.FacebookShareClickListener;
import app.ui.handlers.FacebookShareFallbackClickListener;
import app.ui.handlers.DisplayImageShareListener;
import app.adapter.StoryPagerAdapter;
import app.model.ImageItem;
import app.ui.ImageDbHelper;
import app.ui.AdConfig;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.view_pager_adepter.KKViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import support.Helpers;

public class DisplayImageActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressDialog progressDialog;
    public ArrayList<ImageItem> mediaList = new ArrayList<>();
    /**
     * position is the start index from the intent. onCreate takes itemId and downloadUrl from
     * mediaList at that index, and they decide what downloadImage fetches and how the saved file
     * is named.
     */
    public int position, itemId;
    public String downloadUrl;
    public KKViewPager viewPager;
    public Activity activity;
    public ImageDbHelper databaseHelper;
    public CardView noCard, yesCard;
    public TextView percentText,headingText;
    public ProgressBar progressBar;
    public Dialog downloadDialog;
    public FrameLayout nativeAdLayout;
    /**
     * This stays null until AdLoadCallback stores a loaded ad, and it is set back to null when
     * loading fails, so it must be null-checked before use.
     */
    public InterstitialAd interstitialAd;
    /**
     * shareOption is only forwarded to the yes button's listener. Up to Android 9 the write into
     * Downloads needs the permission: without it the call only asks, and the user taps again once
     * it is granted. Later versions write without it.
     */
    public final void downloadImage(int shareOption) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(DisplayImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    return;
                }
            }
        }

        // The dialog is shown before the task is enqueued so that progress callbacks have a
        // visible target. The user cannot cancel it, so it closes only through the listener or the
        // no card.
        downloadDialog.show();
        String url = downloadUrl;
        // The target is Downloads/<app_name>/<itemId>IMAGE.jpg; for itemId 42 the file is
        // 42IMAGE.jpg. taskEnd rebuilds this same path for the database row, so the two must
        // change together.
        File file = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name));
        String fileName = itemId + "IMAGE.jpg";
        // Progress callbacks come at least 16 ms apart. setPassIfAlreadyCompleted(false) makes
        // okdownload fetch the file again instead of reporting an earlier completed copy at once.
        DownloadTask task = new DownloadTask.Builder(url, file).setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).build();
        // enqueue starts the download asynchronously and returns at once. Results arrive in
        // ShareOptionsListener, which carries shareOption on to the yes button.
        task.enqueue(new ShareOptionsListener(shareOption));
    }

    /**
     * The download listener; DisplayImageOptionsListener reaches the activity through its field.
     */
    public class ShareOptionsListener extends DownloadListener4WithSpeed {
            public final DisplayImageActivity activity = DisplayImageActivity.this;
            public final int shareOption;
            /**
             * totalSizeText and totalSize stay null and 0 until infoReady runs.
             */
            public String totalSizeText;
            public long totalSize;

            public ShareOptionsListener(int shareOption) {
                this.shareOption = shareOption;
            }

            @Override
            public void taskStart(DownloadTask task) {

            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator context) {
                // A download that did not complete records nothing: the dialog closes and says so.
                if (cause != EndCause.COMPLETED) {
                    downloadDialog.dismiss();
                    Toast.makeText(activity, "Download Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The path is concatenated to match the file written in downloadImage; if the two
                // differ, the stored row points at no file.
                SQLiteOpenHelper dbHelper = databaseHelper;
                String id = String.valueOf(itemId);
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
                        .append("/").append(getString(R.string.app_name)).append("/")
                        .append(itemId).append("IMAGE.jpg");

                String filePath = pathBuilder.toString();

                // Each completed download inserts one row, holding the item id as text and the
                // file's absolute path.
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("imageid", id);
                values.put("imagepath", filePath);

                db.insert("tbl_download_image", null, values);
                // The yes and no cards appear only after a completed download, so sharing can only
                // start from a file that has finished saving.
                yesCard.setVisibility(View.VISIBLE);
                noCard.setVisibility(View.VISIBLE);
                percentText.setText("Download Complete(100%) Please Click Send Button");
                // DisplayImageOptionsListener receives this listener, not the activity, and
                // reaches both the activity and shareOption through its public fields.
                yesCard.setOnClickListener(new DisplayImageOptionsListener(this, shareOption));

                // The dialog cannot be cancelled, so after a success this card is the only way
                // shown here to close it.
                noCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downloadDialog.dismiss();
                    }
                });
            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo blockInfo, SpeedCalculator context) {

            }

            // Progress text relies on totalSize and totalSizeText, which are set in infoReady().
            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator context) {
                // With SI units, 500000 bytes out of 2000000 reads "500.0 kB/2.0 MB".
                String currentOffsetSize = Util.humanReadableBytes(currentOffset, true);
                String progressText = currentOffsetSize + "/" + totalSizeText;
                percentText.setText(progressText);
                Helpers.showProgress(progressBar, currentOffset, totalSize);
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator context) {

            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel failedCause) {
                // The bar starts at the offset already stored in the breakpoint info rather than
                // at zero.
                totalSize = info.getTotalLength();
                totalSizeText = Util.humanReadableBytes(totalSize, true);
                Helpers.showProgress(progressBar, info.getTotalOffset(), totalSize);
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int retryTimes, Map<String, List<String>> responseHeaderFields) {

            }
    }

    public ImageView shareButton;
    public RelativeLayout shareBottomLayout;

    public ImageView facebookImage,whatsappImage,instaImage,shareImage,downloadImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_display_image);

        viewPager = (KKViewPager) findViewById(R.id.view_image);

        // The intent must carry "Array" as a serializable ArrayList of ImageItem and a "position"
        // inside it. position defaults to 0, and a missing list or an out-of-range index throws at
        // mediaList.get.
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);

        mediaList = (ArrayList<ImageItem>) intent.getSerializableExtra("Array");
        // loadInterstitialAd reads AdConfig through the activity field, so activity has to be
        // assigned before this call, as it is above.
        loadInterstitialAd();
        itemId = mediaList.get(position).getId();
        downloadUrl = mediaList.get(position).getUrl();

        databaseHelper = new ImageDbHelper(this);

        // The dialog's views are looked up once here and kept in fields that ShareOptionsListener
        // updates. setCancelable(false) stops back presses and outside taps from closing the
        // dialog during a download.
        downloadDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dailoge);

        percentText = (TextView) downloadDialog.findViewById(R.id.txt_percent);
        yesCard = (CardView) downloadDialog.findViewById(R.id.cv_yes);
        noCard = (CardView) downloadDialog.findViewById(R.id.cv_no);
        progressBar = (ProgressBar) downloadDialog.findViewById(R.id.progressbarr);
        nativeAdLayout = (FrameLayout) downloadDialog.findViewById(R.id.google_native_lay1);
        headingText=(TextView) downloadDialog.findViewById(R.id.ratehead);

        headingText.setText("Downloading Image");
        CardView ads_native=(CardView) downloadDialog.findViewById(R.id.ads_native);

        Log.v("Array___", "" + mediaList);
        // The adapter shows the whole list and the pager opens at the start index. The 50-pixel
        // side padding and the 0.6 fade factor set how pages look while the user swipes.
        StoryPagerAdapter adapter = new StoryPagerAdapter(mediaList, activity);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        viewPager.setAnimationEnabled(true);
        viewPager.setFadeEnabled(true);
        viewPager.setFadeFactor(0.6f);
        viewPager.setPadding(50, 0, 50, 0);
        viewPager.setOnPageChangeListener(new DisplayImagePageListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait few second Show Ads...");
        
        shareButton=(ImageView) findViewById(R.id.cv_Share);
        shareBottomLayout=(RelativeLayout) findViewById(R.id.sharebottom);
        facebookImage=(ImageView) findViewById(R.id.rel_facebookimg);
        whatsappImage=(ImageView) findViewById(R.id.rel_whatsappimg);
        instaImage=(ImageView) findViewById(R.id.rel_instaimg);
        shareImage=(ImageView) findViewById(R.id.rel_shareimg);
        downloadImageView=(ImageView) findViewById(R.id.rel_downloadimg);


        // Toggles the bottom share bar; the button shows the close icon while the bar is open and
        // the share icon while it is closed.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shareBottomLayout.getVisibility() == View.VISIBLE) {
                    shareBottomLayout.setVisibility(View.GONE);
                    shareButton.setImageResource(R.drawable.sharevideo);
                } else {
                    shareBottomLayout.setVisibility(View.VISIBLE);
                    shareButton.setImageResource(R.drawable.closeicon);

                }

            }
        });

        // The native ad unit id comes from the second_native key saved by MyApplication. Each
        // builder step sits in its own try block, so a RemoteException is logged and the remaining
        // steps still run.
        String google_native = AdConfig.getValue(DisplayImageActivity.this, "second_native");
        o.i(DisplayImageActivity.this, "context cannot be null");
        on adClient = qn.a.c;
        y10 adapterCreator = new y10();
        adClient.getClass();
        ho loaderBuilder = (ho) new ln(adClient, DisplayImageActivity.this, google_native, adapterCreator).d(DisplayImageActivity.this, false);
        DisplayImageNativeAdListener nativeAdListener = new DisplayImageNativeAdListener(this);
        try {
            loaderBuilder.P2(new e50(nativeAdListener));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.L3("Failed to add google native ad listener", e);
        }
        DisplayImageAdListener adListener = new DisplayImageAdListener(this);
        try {
            loaderBuilder.f1(new km(adListener));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.L3("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
        try {
            loaderBuilder.Z2(new xt(nativeAdOptions));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.L3("Failed to specify native ad options", e);
        }
        // If building fails, a fallback loader is made from the logged failure, so adLoader is
        // always assigned before the request below is sent.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(DisplayImageActivity.this, loaderBuilder.b(), rm.a);
        } catch (RemoteException e) {
            pq loaderFallback = Helpers.logAdLoaderFailure("Failed to build AdLoader.", e);
            adLoader = new AdLoader(DisplayImageActivity.this, new oq(loaderFallback), rm.a);
        }
        aq requestBuilder = new aq();
        
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
         bq adRequest2 = new bq(requestBuilder);
        try {
            adLoader.c_4.Y(adLoader.a.a(adLoader.b, adRequest2));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.v3("Failed to load ad.", e);
        }


        // Handlers are paired with views by id, and each one receives the activity. The download
        // icon uses FacebookShareClickListener, and the Facebook icon uses
        // FacebookShareFallbackClickListener.
        downloadImageView.setOnClickListener(new FacebookShareClickListener(this));

        facebookImage.setOnClickListener(new FacebookShareFallbackClickListener(this));

        whatsappImage.setOnClickListener(new DisplayImageShareListener(this));

        instaImage.setOnClickListener(new InstagramShareClickListener(this));

        shareImage.setOnClickListener(new ShareImageClickListener(this));
        ProgressBar avLoader = (ProgressBar) findViewById(R.id.avLoader);
        findViewById(R.id.ivBack).setOnClickListener(new BackPressClickListener(this));
    }

    /**
     * Asks PackageManager for the package's info and returns true on success or false on
     * NameNotFoundException; other exceptions are not caught.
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


    /**
     * Routes to onBackPressed, whichever view is passed.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Hands the back press to the activity's back-press dispatcher
        super.onBackPressed();
    }

    /**
     * The interstitial ad unit id comes from the third_interstitial key saved by MyApplication.
     * Loading is asynchronous, and the result lands in AdLoadCallback.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);


        InterstitialAd.load(this, AdConfig.getValue(activity, "third_interstitial"), adRequest,
                new AdLoadCallback());


    }

    /**
     * The interstitial load callback; DisplayImageCallback reaches the activity through its field.
     */
    public class AdLoadCallback extends InterstitialAdLoadCallback {
                    public final DisplayImageActivity activity = DisplayImageActivity.this;

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        // The loaded ad is kept in the activity's field and given a
                        // DisplayImageCallback, built from this callback, for its full-screen
                        // events.
                        interstitialAd=loadedAd;
                        loadedAd.setFullScreenContentCallback(new DisplayImageCallback(this));
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        interstitialAd = null;
                    }
    }




}
