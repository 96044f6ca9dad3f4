/*
 * Shows story categories as cards, each with an icon chosen by exact category name and the name as
 * its title, and keeps an interstitial ad in interstitialAd. The constructor starts the first
 * load, using the ad unit looked up under "second_interstitial". A successful load stores the ad
 * and attaches a ReloadAdListener; a failed load sets the field to null. Binding matches the name
 * against a fixed list in which several names share one drawable, and gives each card a
 * StoryClickListener carrying the adapter and the position.
 */
package app.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.ArrayList;

import app.model.CategoryItem;
import app.ui.AdConfig;
import app.ui.PreferenceHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class StoryCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by a new dialog on every bind; only the instance from the latest bind is held here.
     */
    public ProgressDialog Pdialog;
    public Activity activity;
    public ArrayList<CategoryItem> categories;
    /**
     * Holds the int last read from preferences in onBindViewHolder and is overwritten on each
     * bind.
     */
    public int pvalue;
    /**
     * Created once from the activity and reused for every card inflated in onCreateViewHolder.
     */
    public LayoutInflater inflater;
    /**
     * Null until a load succeeds, and null again after any failed load, so readers must check it
     * before use.
     */
    public InterstitialAd interstitialAd;


    /**
     * Each call sends a new request and writes interstitialAd when that request finishes. Calls
     * can overlap, and whichever callback arrives last decides the field.
     */
    public final void loadInterstitialAd() {
        // The request carries nothing beyond the builder's defaults.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The anonymous callback extends StoryAdLoadCallback with this adapter as owner. Inside
        // it, this is the callback, while StoryCategoryAdapter.this reaches the adapter's fields.
        InterstitialAd.load(this.activity, AdConfig.getAdUnitId(this.activity, "second_interstitial"), adRequest, new StoryAdLoadCallback(this) {

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // The new ad replaces any earlier one held in the field.
                StoryCategoryAdapter.this.interstitialAd = loadedAd;
                // The listener is given the load callback, not the adapter, because this here is
                // the anonymous StoryAdLoadCallback; its owner field leads back to the adapter.
                loadedAd.setFullScreenContentCallback(new ReloadAdListener(this));

            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The field is cleared on any failure, so an ad loaded by an earlier call is
                // dropped as well, even if it was never shown.
                StoryCategoryAdapter.this.interstitialAd = null;
            }

        });
    }
    /**
     * act must be non-null, since LayoutInflater.from and the ad load both use it straight away.
     */
    public StoryCategoryAdapter(Activity act, ArrayList<CategoryItem> arr) {
        this.inflater = LayoutInflater.from(act);
        this.categories = arr;
        this.activity =  act;

        // Loading starts here, so a request is already running before the first bind. activity
        // must be assigned before this call, because the load uses it as context and to resolve
        // the ad unit id.
        loadInterstitialAd();
    }

    @Override
    public int getItemCount() {
        // categories must not be null, since size() is called on it directly.
        return this.categories.size();
    }

    @Override
    public int getItemViewType(int i) {

        // Every position reports view type 0, so onCreateViewHolder always builds a
        // CategoryViewHolder and the instanceof test in onBindViewHolder always passes.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CategoryViewHolder) {
            // Read on every bind, under the key stored in R.string.preference_file_key.
            this.pvalue = PreferenceHelper.getInt(activity, activity.getString(R.string.preference_file_key));

            // position comes from RecyclerView and is below getItemCount, so it indexes categories
            // directly.
            CategoryItem lvi = this.categories.get(position);
            CategoryViewHolder listHolder = (CategoryViewHolder) holder;
            String url = lvi.getUrl();
            // A new ProgressDialog is built for each bind and kept only in Pdialog, replacing the
            // one from the previous bind.
            Pdialog = new ProgressDialog(activity);
            Pdialog.setMessage("Show Ads...");

            if (url != null && !url.equalsIgnoreCase("")) {
                url.equalsIgnoreCase("null");
            }

            // Pick the icon by category name; unknown names get no image
            if (lvi.getName().equals("Angry")) {
                // Matching is exact and case-sensitive, and the first equal name wins. getName()
                // must not be null, since equals is called on it. Because rows are recycled, a
                // name with no match clears the icon of the previous row bound to this holder.
                listHolder.categoryImage.setImageResource(R.drawable.ic_angry);

            } else if (lvi.getName().equals("Alone")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_alone);

            } else if (lvi.getName().equals("Anniversary")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_anniversary);

            } else if (lvi.getName().equals("Attitude")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_attitude);

            } else if (lvi.getName().equals("Awesome")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_awesome);

            } else if (lvi.getName().equals("Awkward Moment")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_awkward_moment);

            } else if (lvi.getName().equals("Best")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_best);

            } else if (lvi.getName().equals("Beautiful")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_beautiful);

            } else if (lvi.getName().equals("Break Up")) {
                // "Break Up" with a space maps to ic_break, while "Breakup" further down maps to
                // ic_breakup, so the two spellings show different icons.
                listHolder.categoryImage.setImageResource(R.drawable.ic_break);

            } else if (lvi.getName().equals("Beard")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_beard);

            } else if (lvi.getName().equals("Bike")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_bike);

            } else if (lvi.getName().equals("Birthday")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_birthday);

            } else if (lvi.getName().equals("Brother")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_brother);

            } else if (lvi.getName().equals("Busy")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_busy);

            } else if (lvi.getName().equals("Cheat")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_cheat);

            } else if (lvi.getName().equals("Childhood")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_childhood);

            } else if (lvi.getName().equals("Clever")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_clever);

            } else if (lvi.getName().equals("Collage")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_collage);

            } else if (lvi.getName().equals("Cool")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_cool);

            } else if (lvi.getName().equals("Creative")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_creative);

            } else if (lvi.getName().equals("Cute")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_cute);

            } else if (lvi.getName().equals("Dance")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_dance);

            }else if (lvi.getName().equals("Emotional")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_emotional);

            } else if (lvi.getName().equals("Exam")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_exam);

            } else if (lvi.getName().equals("Facebook")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_facebook);

            } else if (lvi.getName().equals("Family")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_family);

            } else if (lvi.getName().equals("Flirt")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_flirt);

            } else if (lvi.getName().equals("Food")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_food);

            } else if (lvi.getName().equals("Forgiveness")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_forgiveness);

            } else if (lvi.getName().equals("Fitness")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_fitness);

            } else if (lvi.getName().equals("Father\u2019s day")) {
                // The name must contain U+2019, the right single quotation mark, rather than the
                // ASCII apostrophe; "Father's day" typed with ' matches no branch and gets no
                // icon.
                listHolder.categoryImage.setImageResource(R.drawable.ic_father_day);

            } else if (lvi.getName().equals("God")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_god);

            } else if (lvi.getName().equals("Good Morning")) {
                // "Good Morning" and "Good Night" share their drawables with "Subh Savar" and
                // "Subh Ratri" near the end of the chain.
                listHolder.categoryImage.setImageResource(R.drawable.ic_good_morning);

            } else if (lvi.getName().equals("Good Night")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_good_night);

            } else if (lvi.getName().equals("Gym")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_gym);

            } else if (lvi.getName().equals("Hurt")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_hurt);

            } else if (lvi.getName().equals("Heartbreak")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_heartbreak);

            } else if (lvi.getName().equals("Happiness")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_happiness);

            } else if (lvi.getName().equals("Heart Touching")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_heart_touching);

            } else if (lvi.getName().equals("Hate you")) {
                // Case matters: "Hate you" matches here but "Hate You" does not, while "Thank You"
                // below needs the capital Y.
                listHolder.categoryImage.setImageResource(R.drawable.ic_hate_you);

            } else if (lvi.getName().equals("Husband")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_husband);

            } else if (lvi.getName().equals("Inspirational")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_inspirational);

            }else if (lvi.getName().equals("Insult")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_insult);

            } else if (lvi.getName().equals("Jealous")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_jealous);

            }else if (lvi.getName().equals("Kids")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_kids);

            } else if (lvi.getName().equals("Kiss")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_kiss);

            }else if (lvi.getName().equals("Hindi")) {
                // The branches are not in alphabetical order, but no name appears in two of them,
                // so reordering the branches changes no result.
                listHolder.categoryImage.setImageResource(R.drawable.ic_hindi);

            } else if (lvi.getName().equals("Home")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_home);

            }else if (lvi.getName().equals("Hot")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_hot);

            } else if (lvi.getName().equals("Life")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_life);

            }else if (lvi.getName().equals("Lonely")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_lonely);

            }else if (lvi.getName().equals("Love")) {
                // equals compares the whole string, so "Love Shayari" skips this branch and
                // reaches its own ic_love_shayari branch later.
                listHolder.categoryImage.setImageResource(R.drawable.ic_love);

            }else if (lvi.getName().equals("Marriage")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_marriage);

            }else if (lvi.getName().equals("Miss you")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_miss_you);

            }else if (lvi.getName().equals("Moving On")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_moving_on);

            }else if (lvi.getName().equals("Mother\u2019s day")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_mother_day);

            }else if (lvi.getName().equals("Men")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_men);

            }else if (lvi.getName().equals("Monday")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_monday);

            }else if (lvi.getName().equals("Motivational")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_motivational);

            }else if (lvi.getName().equals("Music")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_music);

            }else if (lvi.getName().equals("Naughty")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_naughty);

            }else if (lvi.getName().equals("Party")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_party);

            }else if (lvi.getName().equals("Parents")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_parents);

            }else if (lvi.getName().equals("Pets")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_pets);

            }else if (lvi.getName().equals("Punjabi")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_punjabi);

            }else if (lvi.getName().equals("Pain")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_pain);

            }else if (lvi.getName().equals("Quotes")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_quotes);

            }else if (lvi.getName().equals("Friend")) {
                // "Friend", "Friendship" and "Dosti" all use ic_friend, so changing that drawable
                // changes all three rows.
                listHolder.categoryImage.setImageResource(R.drawable.ic_friend);

            }else if (lvi.getName().equals("Romantic")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_romantic);

            }else if (lvi.getName().equals("Rain")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_rain);

            }else if (lvi.getName().equals("Relationship")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_relationship);

            }else if (lvi.getName().equals("Sad")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_sad);

            }else if (lvi.getName().equals("School")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_school);

            }else if (lvi.getName().equals("Selfie")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_selfie);

            }else if (lvi.getName().equals("Success")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_success);

            }else if (lvi.getName().equals("Shopping")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_shopping);

            }else if (lvi.getName().equals("Sick")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_sick);

            }else if (lvi.getName().equals("Single")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_single);

            }else if (lvi.getName().equals("Sister")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_sister);

            }else if (lvi.getName().equals("Smart")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_smart);

            }else if (lvi.getName().equals("Smile")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_smile);

            }else if (lvi.getName().equals("Sorry")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_sorry);

            }else if (lvi.getName().equals("Summer")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_summer);

            }else if (lvi.getName().equals("Sunday")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_sunday);

            }else if (lvi.getName().equals("Sweet")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_sweet);

            }else if (lvi.getName().equals("Thank You")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_thank_you);

            }else if (lvi.getName().equals("Travel")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_travel);

            }else if (lvi.getName().equals("Tears")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_tears);

            }else if (lvi.getName().equals("Technology")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_technology);

            }else if (lvi.getName().equals("Though")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_though);

            }else if (lvi.getName().equals("Tired")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_tired);

            }else if (lvi.getName().equals("True")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_true);

            }else if (lvi.getName().equals("Trust")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_trust);

            }else if (lvi.getName().equals("Unique")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_unique);

            }else if (lvi.getName().equals("Whatsapp")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_whatsapp);

            }else if (lvi.getName().equals("Weekend")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_weekend);

            }else if (lvi.getName().equals("Wife")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_wife);

            }else if (lvi.getName().equals("Winter")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_winter);

            }else if (lvi.getName().equals("Wise")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_wise);

            }else if (lvi.getName().equals("Women")) {
                // ic_women is also used for "Girlish" and "Girly" below.
                listHolder.categoryImage.setImageResource(R.drawable.ic_women);

            }else if (lvi.getName().equals("Work")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_work);

            }else if (lvi.getName().equals("Funny")) {
                // ic_funny is shared with "Ramuji" near the end of the chain.
                listHolder.categoryImage.setImageResource(R.drawable.ic_funny);

            }else if (lvi.getName().equals("Girlish")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_women);

            }else if (lvi.getName().equals("Love Shayari")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_love_shayari);

            }else if (lvi.getName().equals("One Liner Status")) {
                // The drawable name is not the category text; only the name string "One Liner
                // Status" has to match exactly.
                listHolder.categoryImage.setImageResource(R.drawable.ic_one_line_status);

            }else if (lvi.getName().equals("Chutkule")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_chutkule);

            }else if (lvi.getName().equals("Friendship")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_friend);

            }else if (lvi.getName().equals("Girly")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_women);

            }else if (lvi.getName().equals("Religious")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_religious);

            }else if (lvi.getName().equals("Rude")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_rude);

            }else if (lvi.getName().equals("Breakup")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_breakup);

            }else if (lvi.getName().equals("Cinema")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_cinema);

            }else if (lvi.getName().equals("Couples")) {
                // "Couples" shares ic_wife with "Wife".
                listHolder.categoryImage.setImageResource(R.drawable.ic_wife);

            }else if (lvi.getName().equals("Father")) {
                // Only the exact text "Father" reaches this drawable, which it shares with
                // Father’s day; "Fathers" or "father" get no icon.
                listHolder.categoryImage.setImageResource(R.drawable.ic_father_day);

            }else if (lvi.getName().equals("Festival")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_festival);

            }else if (lvi.getName().equals("Famous People")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_famous_people);

            }else if (lvi.getName().equals("General")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_general);

            }else if (lvi.getName().equals("Wishes")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_wishes);

            }else if (lvi.getName().equals("Bewafa")) {
                // This branch and every one after it down to "Mother" reuse a drawable from an
                // earlier branch, for example Dard gets ic_pain and Yaad gets ic_miss_you. Editing
                // one of those drawables changes both rows.
                listHolder.categoryImage.setImageResource(R.drawable.ic_love);

            }else if (lvi.getName().equals("Dard")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_pain);

            }else if (lvi.getName().equals("Dosti")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_friend);

            }else if (lvi.getName().equals("Din Visesh")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_wishes);

            }else if (lvi.getName().equals("Ghayal Dil")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_hate_you);

            }else if (lvi.getName().equals("Judai")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_breakup);

            }else if (lvi.getName().equals("Jindagi")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_life);

            }else if (lvi.getName().equals("Narajgi")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_hurt);

            }else if (lvi.getName().equals("Prem")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_love);

            }else if (lvi.getName().equals("Prernadayi")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_motivational);

            }else if (lvi.getName().equals("Romanchak")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_romantic);

            }else if (lvi.getName().equals("Ramuji")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_funny);

            }else if (lvi.getName().equals("Sanbandho")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_relationship);

            }else if (lvi.getName().equals("Subh Savar")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_good_morning);

            }else if (lvi.getName().equals("Subh Ratri")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_good_night);

            }else if (lvi.getName().equals("Yaad")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_miss_you);

            }else if (lvi.getName().equals("Mother")) {
                listHolder.categoryImage.setImageResource(R.drawable.ic_mother_day);

            }else if (lvi.getName().equals("Proverbs")) {
                // "Proverbs" is the only name in this last stretch of the chain with a drawable of
                // its own.
                listHolder.categoryImage.setImageResource(R.drawable.ic_proverbs);

            } else {
                // An empty or space-padded name also lands here, because the name is not trimmed
                // before the comparisons; the row still shows its title.
                listHolder.categoryImage.setImageDrawable(null);
            }

            // The title is set on every path, matched or not, from the same getName() value used
            // to pick the icon.
            listHolder.titleText.setText(lvi.getName());

            // A fresh StoryClickListener replaces the one from the holder's earlier position and
            // carries the adapter and the position of this bind.
            listHolder.cardLayout.setOnClickListener(new StoryClickListener(this, position));
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cards are inflated from row_cate through the inflater made in the constructor;
        // attachToRoot is false because RecyclerView attaches the view itself.
        return new CategoryViewHolder(this.inflater.inflate(R.layout.row_cate, parent, false));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView categoryImage;
        public RelativeLayout cardLayout;
        public TextView titleText;

        /**
         * Looks up the icon, title and card container once per inflated view. If row_cate lacks
         * ivCat, tvLatest or cvCart, the field stays null and the first bind that uses it throws.
         */
        public CategoryViewHolder(View view) {
            super(view);
            this.categoryImage = (ImageView) view.findViewById(R.id.ivCat);
            this.titleText = (TextView) view.findViewById(R.id.tvLatest);
            this.cardLayout = (RelativeLayout) view.findViewById(R.id.cvCart);
        }
    }
}
