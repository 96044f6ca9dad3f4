/*
 * Shows a horizontal row of languages and a three-column grid of story categories, and starts a
 * native ad request when its view is created. onCreateView inflates the layout, sets up the ad
 * loader and the language list, then calls loadCategories only when a connection is present.
 * loadCategories fetches categories for the static selectedLanguage through Retrofit. On a
 * non-empty successful reply it puts a new adapter on the grid. In every case it hides the
 * progress bar.
 */
package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StoryCategoryAdapter;
import app.adapter.LanguageAdapter;
import app.model.CategoryItem;
import app.model.ConnectionChecker;
import app.model.Result;
import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.response.CategoryResponse;
import app.ui.AdConfig;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAdOptions;
import c.d.b.a.f.a.aq;
import c.d.b.a.f.a.bq;
import c.d.b.a.f.a.e50;
import c.d.b.a.f.a.eo;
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

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import support.Helpers;

public class StoryCategoryFragment extends Fragment {
    /**
     * Static, so all instances share one choice, and loadCategories sends whatever value was last
     * stored; it starts as "english".
     */
    public static String selectedLanguage = "english";
    public View rootView;
    /**
     * Set by the constructor and used as the context for most calls here, including the ad loader,
     * the adapters and the connection check.
     */
    public Activity activity;
    public RecyclerView categoryList,languageList;
    /**
     * One list object reused by every load; a successful reply clears and refills it before a new
     * adapter wraps it.
     */
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public StoryCategoryAdapter categoryAdapter;
    public ConnectionChecker connectionChecker;
    public ProgressBar progressBar;
    public FrameLayout adContainer;
    public LanguageAdapter languageAdapter;
    /**
     * Cleared and refilled in each onCreateView, so recreating the view does not duplicate
     * entries.
     */
    public ArrayList<Result>languages = new ArrayList<>();
   /**
    * The activity is taken as an argument, so the field is already set before onCreateView runs.
    */
   public StoryCategoryFragment(Activity activity)
   {
       this.activity = activity;
   }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_story_cat, container, false);
        adContainer = rootView.findViewById(R.id.google_native_lay1);
        CardView adplaceholder = rootView.findViewById(R.id.ads_native);
        connectionChecker = new ConnectionChecker(activity);
        categoryList =  rootView.findViewById(R.id.rvCategory);
        languageList = rootView.findViewById(R.id.rvLang);
        progressBar = rootView.findViewById(R.id.avLoader);
        languageList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Three columns per row for the category grid.
        categoryList.setLayoutManager(new GridLayoutManager(activity,3));

        // Native ad: loader, native listener, ad listener, options, then the request
        String admob_native_id = AdConfig.getAdUnitId(activity, "second_native");
        c.d.b.a.a.o.i(activity, "context cannot be null");
        on adClient = qn.a.c;
        y10 adapterSource = new y10();
        ho loaderBuilder = (ho) new ln(adClient, activity, admob_native_id, adapterSource).d(activity, false);
        StoryNativeAdListener nativeAdListener = new StoryNativeAdListener(this);
        // Each ad setup step catches RemoteException and only logs it, so a failing step does not
        // stop the view from being built and returned.
        try {
            loaderBuilder.P2(new e50(nativeAdListener));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.L3("Failed to add google native ad listener", e);
        }
        AdLoadListener2 adListener = new AdLoadListener2(this);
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
        // Both the try and the catch assign adLoader, so the load call below always has a loader
        // object to use.
        AdLoader adLoader;
        try {
            eo loader = loaderBuilder.b();
            rm requestConverter = rm.a;
            adLoader = new AdLoader(activity, loader, requestConverter);
        } catch (RemoteException e) {
            // When building fails, a loader is still made from the result of
            // Helpers.logAdLoaderFailure and passed to the same AdLoader constructor.
            pq failedLoader = Helpers.logAdLoaderFailure("Failed to build AdLoader.", e);
            oq fallbackLoader = new oq(failedLoader);
            rm requestConverter = rm.a;
            adLoader = new AdLoader(activity, fallbackLoader, requestConverter);
        }
        aq requestBuilder = new aq();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        bq adRequest = new bq(requestBuilder);
        try {
            adLoader.c_4.Y(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            c.d.b.a.b.a_2.v3("Failed to load ad.", e);
        }

        // The third argument is true only for English, which matches the starting value of
        // selectedLanguage. A view made again starts the list anew.
        languages.clear();
        languages.add(new Result(R.drawable.english,"English",true));
        languages.add(new Result(R.drawable.hindi,"Hindi",false));
        languages.add(new Result(R.drawable.punjabi,"Punjabi",false));
        languages.add(new Result(R.drawable.tamil,"Tamil",false));
        languages.add(new Result(R.drawable.gujrati,"Gujarati",false));

        // Built only after the list is filled, and wraps that same languages list.
        languageAdapter = new LanguageAdapter(activity,languages);
        languageList.setAdapter(languageAdapter);
        // Language taps go through StoryLanguageSelectListener, which stores the new language and
        // reloads the grid.
        languageAdapter.listener = new StoryLanguageSelectListener(this);

            // With no connection no request is made, and the category grid stays empty for this
            // view.
            if (connectionChecker.isConnected()){
                progressBar.setVisibility(View.VISIBLE);
                loadCategories();
            } else{
                progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
            }


        return rootView;
    }

    /**
     * Builds a fresh service on each call and enqueues the request. Results arrive later in the
     * callback rather than when this method returns.
     */
    public void loadCategories(){
        VideoApiService videoApiService = RetrofitClient.buildQuoteRetrofit().create(VideoApiService.class);
        videoApiService.fetchStatusCategories(selectedLanguage).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                progressBar.setVisibility(View.GONE);
                // isSuccessful is checked first, so body() is read only on a success. An error
                // code, null data or an empty list leaves the previous categories in place.
                if (response.isSuccessful() && response.body().getData()!=null&&response.body().getData().size()>0) {
                        categories.clear();
                        categories.addAll(response.body().getData());

                        // A new adapter is set on every successful load rather than notifying the
                        // existing one.
                        categoryAdapter = new StoryCategoryAdapter(activity,categories);
                        categoryList.setAdapter(categoryAdapter);
                   }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // On a network failure the spinner is hidden and the grid keeps whatever it showed
                // before.
                progressBar.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }
}
