/*
 * Builds the status tab: a horizontal strip of six fixed categories, eight language cards, and a
 * native ad requested when the view is created. Each card gets its own click listener holding this
 * fragment. openVideoMain opens the video screen, going through the progress dialog and a 1000 ms
 * delayed StartIntentRunnable when clickCount is even. clickCount and progressDialog are set near
 * the end of onCreateView, so openVideoMain relies on the view having been created.
 */
package app.fragments;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Video_Main_Activity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StatusCategoryAdapter;
import app.model.ItemStatus;
import app.ui.AdConfig;
import app.ui.PlaybackState;
import app.ui.PreferenceHelper;
import support.Helpers;

/**
 * Status tab with a category strip, eight language cards and a native ad. Card listeners such as
 * HindiCategoryClickListener save a category code and call openVideoMain.
 */
public class StatusFragment extends androidx.fragment.app.Fragment {

    /**
     * Activity given by the caller; used for the layouts, the adapter, ad setup, preferences and
     * the intent.
     */
    public Activity activity;
    public View rootView;
    public List<ItemStatus> categories;
    public StatusCategoryAdapter categoryAdapter;

    public RelativeLayout englishLayout;
    public RelativeLayout hindiLayout;
    public RelativeLayout gujaratiLayout;
    public RelativeLayout punjabiLayout;
    public RelativeLayout kannadaLayout;
    public RelativeLayout marathiLayout;
    public RelativeLayout malayalamLayout;
    public RelativeLayout bhojpuriLayout;

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public int clickCount;

    public FrameLayout googleNativeContainer;

    public StatusFragment(Activity activity) {
        new ArgbEvaluator();
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_status, container, false);

        // Fixed list rebuilt on every view creation; only the first entry, Love, gets true as its
        // third argument.
        categories = new ArrayList<>();
        categories.add(new ItemStatus(R.drawable.lovee, "Love", true));
        categories.add(new ItemStatus(R.drawable.sadd, "Sad", false));
        categories.add(new ItemStatus(R.drawable.romanticc, "Romantic", false));
        categories.add(new ItemStatus(R.drawable.songg, "Song", false));
        categories.add(new ItemStatus(R.drawable.funnnyy, "Funny", false));
        categories.add(new ItemStatus(R.drawable.attitudee, "Attitude", false));

        recyclerView = rootView.findViewById(R.id.rv_category);
        // Horizontal and not reversed, so the six categories scroll sideways in list order.
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        categoryAdapter = new StatusCategoryAdapter(categories, activity);
        recyclerView.setAdapter(categoryAdapter);

        googleNativeContainer = rootView.findViewById(R.id.google_native_lay1);

        CardView nativeAdContainer = rootView.findViewById(R.id.ads_native);

        englishLayout = rootView.findViewById(R.id.f_cv_english);
        hindiLayout = rootView.findViewById(R.id.f_cv_hindi);
        gujaratiLayout = rootView.findViewById(R.id.f_cv_gujarati);
        punjabiLayout = rootView.findViewById(R.id.f_cv_punjabi);
        kannadaLayout = rootView.findViewById(R.id.f_cv_kannada);
        marathiLayout = rootView.findViewById(R.id.f_cv_marathi);
        malayalamLayout = rootView.findViewById(R.id.f_cv_malayalam);
        bhojpuriLayout = rootView.findViewById(R.id.f_cv_bhojpuri);

        // Native ad setup: the unit id comes from AdConfig under "second_native", and two
        // listeners built from this fragment are passed to nativeAdBuilder.
        Activity ctx = activity;
        String ADUNIT_ID = AdConfig.getValue(activity, "second_native");
        c.d.b.a.a.o.i(ctx, "context cannot be null");
        on adClient = qn.a.c;
        y10 adapterFactory = new y10();
        ho nativeAdBuilder = (ho) new ln(adClient, ctx, ADUNIT_ID, adapterFactory).d(ctx, false);
        StatusNativeAdListener categoryNativeAdPopulator = new StatusNativeAdListener(this);
        // Each builder step has its own try, so a RemoteException is logged and the remaining
        // steps still run.
        try {
            nativeAdBuilder.P2(new e50(categoryNativeAdPopulator));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.L3("Failed to add google native ad listener", e);
        }
        AdLoadListener adListener = new AdLoadListener(this);
        try {
            nativeAdBuilder.f1(new km(adListener));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.L3("Failed to set AdListener.", e);
        }

        // Native ad options come from a default builder with no settings changed.
        com.google.android.gms.ads.formats.NativeAdOptions.Builder nativeAdOptions = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        com.google.android.gms.ads.formats.NativeAdOptions adOption = new com.google.android.gms.ads.formats.NativeAdOptions(nativeAdOptions);
        try {
            nativeAdBuilder.Z2(new xt(adOption));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.L3("Failed to specify native ad options", e);
        }
        // If building the loader throws, a replacement loader is built around the value returned
        // by Helpers.logAdLoaderFailure, so adLoader is never null when the load below runs.
        com.google.android.gms.ads.AdLoader adLoader;
        try {
            adLoader = new com.google.android.gms.ads.AdLoader(ctx, nativeAdBuilder.b(), rm.a);
        } catch (RemoteException e) {
            pq error = Helpers.logAdLoaderFailure("Failed to build AdLoader.", e);
            adLoader = new com.google.android.gms.ads.AdLoader(ctx, new oq(error), rm.a);
        }

        aq adBuilder = new aq();
        adBuilder.d.add("YOUR_TEST_DEVICE_ID");
        bq adRequest = new bq(adBuilder);
        // A RemoteException from this call is logged, not rethrown, and the view is returned
        // either way.
        try {
            adLoader.c_4.Y(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.v3("Failed to load ad.", e);
        }

        // One listener per language card, each constructed with this fragment.
        englishLayout.setOnClickListener(new EnglishCategoryClickListener(this));
        hindiLayout.setOnClickListener(new HindiCategoryClickListener(this));
        gujaratiLayout.setOnClickListener(new GujaratiCategoryClickListener(this));
        punjabiLayout.setOnClickListener(new PunjabiCategoryClickListener(this));
        kannadaLayout.setOnClickListener(new KannadaCategoryClickListener(this));
        marathiLayout.setOnClickListener(new MarathiCategoryClickListener(this));
        malayalamLayout.setOnClickListener(new MalayalamCategoryClickListener(this));
        bhojpuriLayout.setOnClickListener(new BhojpuriCategoryClickListener(this));

        // This dialog is handed to Helpers.showWithHandler on the ad path of openVideoMain.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");
        // Read under the same preference key string as ImageListFragment, once per view creation.
        clickCount = PreferenceHelper.getInt(activity, getString(R.string.preference_file_key));

        PlaybackState.state = String.valueOf(7);
        return rootView;
    }

    /**
     * Opens Video_Main_Activity, alternating between an ad path and a direct start based on the
     * stored counter, then saves the incremented count.
     */
    public void openVideoMain() {
        Intent intent2 = new Intent(activity, Video_Main_Activity.class);

        // For example, a count of 2 is even, so the dialog goes to Helpers.showWithHandler and
        // StartIntentRunnable starts the intent 1000 ms later. The count then becomes 3, and the
        // next tap starts the activity at once.
        if (clickCount % 2 == 0) {
            Handler handler = Helpers.showWithHandler(progressDialog);
            handler.postDelayed(new StartIntentRunnable(this, intent2), 1000);
        } else {
            startActivity(intent2);
        }

        // Saved after both paths, so the parity carries over to the next view creation.
        clickCount++;
        PreferenceHelper.saveInt(activity, getString(R.string.preference_file_key), clickCount);
    }
}
