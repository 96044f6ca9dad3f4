package com.calrelio.indian.app.vidstatus_snake_video_status.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.AdConfig;

/**
 * Loads the app-open ad ("first_app_open") when created; showAdIfAvailable() shows it once it has
 * loaded, if this manager was made for an activity.
 */
public class AppOpenManager {
    private final Context context;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Context context) {
        this.context = context;
        AppOpenAd.load(context, AdConfig.getAdUnitId(context, "first_app_open"), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    public void showAdIfAvailable() {
        if (appOpenAd != null && context instanceof Activity) {
            appOpenAd.show((Activity) context);
            appOpenAd = null;
        }
    }
}
