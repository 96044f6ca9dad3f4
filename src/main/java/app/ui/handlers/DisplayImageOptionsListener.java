/*
 * Handles a tap on one of the share options in the image screen's share panel. The stored option
 * code picks the action: 1 sends to WhatsApp, 3 to Instagram, 6 to Facebook, 4 opens a generic
 * chooser, and 5 opens the chooser and then shows a completion toast. Each branch builds a content
 * URI for the current item's downloaded JPEG under the public Downloads folder and sends it with a
 * store link as text. Any code that matches no branch still hides both cards and dismisses the
 * dialog, and so does every matched one.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity.ShareOptionsListener;

import java.io.File;
import support.Helpers;

public final class DisplayImageOptionsListener implements View.OnClickListener {
    public final ShareOptionsListener activity;
    /**
     * The option code is fixed when the listener is created, one listener per button. A value such
     * as 2 reaches none of the branches.
     */
    public final int option;

    public DisplayImageOptionsListener(ShareOptionsListener activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        ShareOptionsListener ctx = activity;
        int opt = option;
        // Both cards are hidden before branching, so they close even when the target app is
        // missing or the option is unknown.
        ctx.activity.yesCard.setVisibility(View.GONE);
        ctx.activity.noCard.setVisibility(View.GONE);
        // The three app-specific branches check that the package is installed first. Otherwise
        // setPackage would target an absent app, and startActivity would find no receiver.
        if (opt == 1) {
            if (ctx.activity.isPackageInstalled("com.whatsapp")) {
                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder builder = new StringBuilder();
                // The relative path starts with the app name and a slash. buildFileName then adds
                // the item id and IMAGE.jpg, so the file sits in a subfolder of Downloads named
                // for the app.
                Helpers.appendAppName(ctx.activity, R.string.app_name, builder, "/");
                // The package name serves as the FileProvider authority. FileProvider throws
                // IllegalArgumentException if no provider with that authority covers the file's
                // directory.
                Uri uri = FileProvider.getUriForFile(
                        ctx.activity.getApplicationContext(),
                        ctx.activity.getPackageName(),
                        new File(
                                downloadsDir,
                                Helpers.buildFileName(builder, ctx.activity.itemId, "IMAGE.jpg")
                        )
                );
                // This WhatsApp call passes the read-grant flag as an extra argument; the other
                // branches call the same helper without it.
                Intent shareIntent = Helpers.createShareIntent("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The text extra is the store link for this app, formed from the fixed prefix plus
                // the package name, for example a package com.x gives ...details?id=com.x.
                shareIntent.putExtra("android.intent.extra.TEXT", Helpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(ctx.activity.getPackageName()).toString());
                // Setting the package sends the intent straight to WhatsApp, with no chooser.
                shareIntent.setPackage("com.whatsapp");
                ctx.activity.startActivity(shareIntent);
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(ctx.activity.getApplicationContext(), "Please Install WhtasApp", 0).show();
            }
        } else if (opt == 3) {
            if (ctx.activity.isPackageInstalled("com.instagram.android")) {
                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder builder = new StringBuilder();
                Helpers.appendAppName(ctx.activity, R.string.app_name, builder, "/");
                Uri uri = FileProvider.getUriForFile(
                        ctx.activity.getApplicationContext(),
                        ctx.activity.getPackageName(),
                        new File(
                                downloadsDir,
                                Helpers.buildFileName(builder, ctx.activity.itemId, "IMAGE.jpg")
                        )
                );
                Intent shareIntent = Helpers.createShareIntent("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", uri);
                // Builds the same store link as the other branches, only written without the
                // helper.
                shareIntent.putExtra("android.intent.extra.TEXT", String.valueOf(new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(ctx.activity.getPackageName())));
                shareIntent.setPackage("com.instagram.android");
                ctx.activity.startActivity(shareIntent);
            } else {
                Toast.makeText(ctx.activity.getApplicationContext(), "Please Install Instagram", 0).show();
            }
        } else if (opt == 4) {
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            StringBuilder builder = new StringBuilder();
            Helpers.appendAppName(ctx.activity, R.string.app_name, builder, "/");
            Uri uri = FileProvider.getUriForFile(
                    ctx.activity.getApplicationContext(),
                    ctx.activity.getPackageName(),
                    new File(
                            downloadsDir,
                            Helpers.buildFileName(builder, ctx.activity.itemId, "IMAGE.jpg")
                    )
            );
            // Without setPackage, the chooser titled Share via lists every app that accepts image
            // sends.
            Intent shareIntent = Helpers.createShareIntent("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", uri);
            shareIntent.putExtra("android.intent.extra.TEXT", Helpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(ctx.activity.getPackageName()).toString());
            ctx.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (opt == 5) {
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            StringBuilder builder = new StringBuilder();
            Helpers.appendAppName(ctx.activity, R.string.app_name, builder, "/");
            Uri uri = FileProvider.getUriForFile(
                    ctx.activity.getApplicationContext(),
                    ctx.activity.getPackageName(),
                    new File(
                            downloadsDir,
                            Helpers.buildFileName(builder, ctx.activity.itemId, "IMAGE.jpg")
                    )
            );
            Intent shareIntent = Helpers.createShareIntent("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", uri);
            shareIntent.putExtra("android.intent.extra.TEXT", Helpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(ctx.activity.getPackageName()).toString());
            // Option 5 differs from 4 only in the toast after the chooser.
            ctx.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
            // The toast appears right after the chooser starts, not after the user finishes
            // sharing.
            Toast.makeText(ctx.activity.getApplicationContext(), "Download Complete", 0).show();
        } else if (opt == 6) {
            // Same flow as the Instagram branch, aimed at the Facebook app package.
            if (ctx.activity.isPackageInstalled("com.facebook.katana")) {
                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder builder = new StringBuilder();
                Helpers.appendAppName(ctx.activity, R.string.app_name, builder, "/");
                Uri uri = FileProvider.getUriForFile(
                        ctx.activity.getApplicationContext(),
                        ctx.activity.getPackageName(),
                        new File(
                                downloadsDir,
                                Helpers.buildFileName(builder, ctx.activity.itemId, "IMAGE.jpg")
                        )
                );
                Intent shareIntent = Helpers.createShareIntent("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", uri);
                shareIntent.putExtra("android.intent.extra.TEXT", String.valueOf(new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(ctx.activity.getPackageName())));
                shareIntent.setPackage("com.facebook.katana");
                ctx.activity.startActivity(shareIntent);
            } else {
                Toast.makeText(ctx.activity.getApplicationContext(), "Please Install Facebook", 0).show();
            }
        }
        // Reached after every branch, so the dialog closes whether sharing started, failed the
        // install check or matched nothing.
        ctx.activity.downloadDialog.dismiss();
    }
}
