/*
 * Handles a card click in the same way as the plain card listener, but also carries a Dialog. The
 * host's shared animation plays on the card, and a DialogAnimationListener receives both the host
 * and the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class DialogCardClickListener implements View.OnClickListener {
    public final CardView card;
    public final Dialog dialog;
    public final AdHost owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdHost adHost = this.owner;
        CardView cardView = this.card;
        Dialog dialog = this.dialog;
        cardView.startAnimation(adHost.animation);
        // This replaces the listener the shared animation already held, so only the latest click's
        // dialog is passed on.
        adHost.animation.setAnimationListener(new DialogAnimationListener(adHost, dialog));
    }

    public DialogCardClickListener(AdHost adHost, CardView cardView, Dialog dialog) {
        this.owner = adHost;
        this.card = cardView;
        this.dialog = dialog;
    }
}
