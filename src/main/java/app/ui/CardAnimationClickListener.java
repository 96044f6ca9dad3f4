/*
 * On a click, plays the owning AdHost's animation on the stored card and attaches an
 * AnimationEndListener bound to that host.
 */
package app.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardAnimationClickListener implements View.OnClickListener {
    public final CardView card;
    public final AdHost owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdHost adHost = this.owner;
        this.card.startAnimation(adHost.animation);
        // The host's single Animation object is reused, so this replaces any listener an earlier
        // click left on it.
        adHost.animation.setAnimationListener(new AnimationEndListener(adHost));
    }

    public CardAnimationClickListener(AdHost adHost, CardView cardView) {
        this.owner = adHost;
        this.card = cardView;
    }
}
