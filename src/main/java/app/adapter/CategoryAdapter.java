/*
 * Binds a list of GradientItem categories into card rows, each with a drawable picked by exact
 * name match, a light gray tint and a click handler that gets the adapter and the row's position.
 * Building the adapter also starts loading an interstitial ad. The result lands asynchronously in
 * the interstitialAd field, which is null after a failure. A loaded ad gets a
 * CategoryReloadAdListener so a fresh load begins once it is dismissed. Rows whose URL is null,
 * empty or the text "null" are shown blank and cannot be clicked.
 */
package app.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.GradientItem;
import app.ui.AdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.ArrayList;

/**
 * Declared over the generic ViewHolder type, so onBindViewHolder has to check for and cast to
 * CategoryViewHolder itself.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * The list is kept by reference, so changes made to it elsewhere only appear after a notify
     * call on this adapter.
     */
    public ArrayList<GradientItem> items;
    public Activity activity;
    public int unusedIndex;
    /**
     * Null until the first load succeeds, and null again after a failed load, so any code that
     * shows the ad must check it first.
     */
    public InterstitialAd interstitialAd;
    /**
     * Replaced with a new dialog on every bind, so it always refers to the dialog made for the
     * most recently bound row.
     */
    public ProgressDialog progressDialog;

    public CategoryAdapter(final Activity activity, ArrayList<GradientItem> items) {
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;
        // Loading starts here, so the ad request goes out as soon as the adapter exists, before
        // any row is bound.
        loadInterstitialAd();
    }

    public final void loadInterstitialAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The builder is left unconfigured, so the request carries no keywords or extras.
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // AdConfig resolves the unit id from the key "second_interstitial" using the activity.
        String unitId = AdConfig.getAdUnitId(activity, "second_interstitial");
        // The load is asynchronous: until one of the callbacks below runs, interstitialAd keeps
        // its previous value.
        InterstitialAd.load(activity, unitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field also drops any ad kept from an earlier load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // Overwrites any earlier ad, since this field is the only place the adapter keeps
                // it.
                interstitialAd = loadedAd;
                // The callback receives the adapter, whose ad it reloads once this one is dismissed.
                loadedAd.setFullScreenContentCallback(new CategoryReloadAdListener(CategoryAdapter.this));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type: onCreateViewHolder ignores viewType and always inflates
        // row_quite.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_quite, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            GradientItem entry = items.get(position);
            CategoryViewHolder vh = (CategoryViewHolder) holder;
            // A new ProgressDialog with the message "Show Ads..." is built on every bind, whether
            // or not the row gets a click handler.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Show Ads...");

            String imageUrl = entry.getUrl();

            // Normalizes missing URLs: null, "" and any casing of "null" (for example "NULL") all
            // become "", which sends the row to the blank branch below.
            if (imageUrl == null || imageUrl.equalsIgnoreCase("") || imageUrl.equalsIgnoreCase("null"))
                imageUrl = "";

            // Rows without a usable URL get no icon, title or click handler: a recycled holder is
            // cleared of the row it showed before.
            if (!imageUrl.equals("")) {
                // Names must match exactly, including case and spaces. A name not listed gets no
                // image. "Happiness" and "Smile" share one drawable.
                if (entry.getName().equals("Angry")) {
                    vh.thumbView.setImageResource(R.drawable.ic_angry);
                } else if (entry.getName().equals("Alone")) {
                    vh.thumbView.setImageResource(R.drawable.ic_alone);
                } else if (entry.getName().equals("Anniversary")) {
                    vh.thumbView.setImageResource(R.drawable.ic_anniversary);
                } else if (entry.getName().equals("Attitude")) {
                    vh.thumbView.setImageResource(R.drawable.ic_attitude);
                } else if (entry.getName().equals("Birthday")) {
                    vh.thumbView.setImageResource(R.drawable.ic_birthday);
                } else if (entry.getName().equals("Christian")) {
                    vh.thumbView.setImageResource(R.drawable.ic_christian);
                } else if (entry.getName().equals("Cute")) {
                    vh.thumbView.setImageResource(R.drawable.ic_cute);
                } else if (entry.getName().equals("Dating")) {
                    vh.thumbView.setImageResource(R.drawable.ic_dating);
                } else if (entry.getName().equals("Fitness")) {
                    vh.thumbView.setImageResource(R.drawable.ic_fitness);
                } else if (entry.getName().equals("Flirt")) {
                    vh.thumbView.setImageResource(R.drawable.ic_flirt);
                } else if (entry.getName().equals("Friendship")) {
                    vh.thumbView.setImageResource(R.drawable.ic_friend);
                } else if (entry.getName().equals("Funny")) {
                    vh.thumbView.setImageResource(R.drawable.ic_funny);
                } else if (entry.getName().equals("Good Morning")) {
                    vh.thumbView.setImageResource(R.drawable.ic_good_morning);
                } else if (entry.getName().equals("Good Night")) {
                    vh.thumbView.setImageResource(R.drawable.ic_good_night);
                } else if (entry.getName().equals("Happiness")) {
                    vh.thumbView.setImageResource(R.drawable.ic_smile);
                } else if (entry.getName().equals("Hurt")) {
                    vh.thumbView.setImageResource(R.drawable.ic_hurt);
                } else if (entry.getName().equals("Love")) {
                    vh.thumbView.setImageResource(R.drawable.ic_love);
                } else if (entry.getName().equals("Inspirational")) {
                    vh.thumbView.setImageResource(R.drawable.ic_inspirational);
                } else if (entry.getName().equals("Life")) {
                    vh.thumbView.setImageResource(R.drawable.ic_life);
                } else if (entry.getName().equals("Positive")) {
                    vh.thumbView.setImageResource(R.drawable.ic_positive);
                } else if (entry.getName().equals("Relationship")) {
                    vh.thumbView.setImageResource(R.drawable.ic_relationship);
                } else if (entry.getName().equals("Sad")) {
                    vh.thumbView.setImageResource(R.drawable.ic_sad);
                } else if (entry.getName().equals("Smile")) {
                    vh.thumbView.setImageResource(R.drawable.ic_smile);
                } else if (entry.getName().equals("Success")) {
                    vh.thumbView.setImageResource(R.drawable.ic_success);
                } else if (entry.getName().equals("Travel")) {
                    vh.thumbView.setImageResource(R.drawable.ic_travel);
                } else if (entry.getName().equals("Wisdom")) {
                    vh.thumbView.setImageResource(R.drawable.ic_wishes);
                } else {
                    // Clears the image so a recycled holder does not keep the icon of an earlier
                    // category.
                    vh.thumbView.setImageDrawable(null);
                }
                vh.titleView.setText(entry.getName());
                // SRC_IN draws the color over every opaque pixel of the drawable while keeping its
                // alpha, so each icon appears as a light gray silhouette.
                vh.thumbView.setColorFilter(ContextCompat.getColor(activity, R.color.lightgray), PorterDuff.Mode.SRC_IN);
                // The listener captures the position at bind time, so if the list changes without
                // a rebind it still refers to the old index.
                vh.cardView.setOnClickListener(new ImageListClickListener(this, position));
            } else {
                vh.thumbView.setImageDrawable(null);
                vh.titleView.setText("");
                vh.cardView.setOnClickListener(null);
            }
        }
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;
        public TextView titleView;
        public CardView cardView;

        public CategoryViewHolder(View view) {
            super(view);

            // The three ids must exist in row_quite, otherwise findViewById returns null and the
            // bind fails on first use.
            thumbView = view.findViewById(R.id.ivCat);
            titleView = view.findViewById(R.id.tvLatest);
            cardView = view.findViewById(R.id.cvCart);
        }
    }
}
