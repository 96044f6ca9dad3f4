package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import support.helper.ShareHelper;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final RateDialogHost host;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RateDialogHost host = this.host;
        // getClass() has no effect here except throwing NullPointerException early when host is
        // null.
        host.getClass();
        String packageName = host.context.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
        intent.addFlags(1);
        try {
            host.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Context context = host.context;
            StringBuilder newStringBuilder = ShareHelper.newStringBuilder("http://play.google.com/store/apps/details?id=");
            newStringBuilder.append(host.context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(newStringBuilder.toString())));
        }
    }

    public RateAppClickListener(RateDialogHost rateDialogHost) {
        this.host = rateDialogHost;
    }
}
