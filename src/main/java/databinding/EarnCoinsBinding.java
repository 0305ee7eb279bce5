/*
 * Holds the earn-coins screen's views as five parallel slots, each with a card, a countdown text
 * and an overlay, plus the ad frame and the coin text. The constructor is public and there is no
 * inflate or bind. While it ticks, CardTwoCountdown shows slot 2's text and overlay and disables
 * card2; when it finishes, it reverses all three.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_earn_coins. earnCoins.onCreateView looks the views up itself and
 * builds this binding through the constructor.
 */
public final class EarnCoinsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final CardView card1;
    public final CardView card2;
    public final CardView card3;
    public final CardView card4;
    public final CardView card5;
    /**
     * Slot 1's countdown text carries no card suffix, unlike countdownTimercard2 through
     * countdownTimercard5.
     */
    public final TextView countdownTimer;
    public final TextView countdownTimercard2;
    public final TextView countdownTimercard3;
    public final TextView countdownTimercard4;
    public final TextView countdownTimercard5;
    public final TextView coinsText;
    /**
     * Typed as plain View, so any view type in the layout fits; CardTwoCountdown only changes the
     * visibility of timerOverlay2.
     */
    public final View timerOverlay1;
    public final View timerOverlay2;
    public final View timerOverlay3;
    public final View timerOverlay4;
    public final View timerOverlay5;

    /**
     * All eighteen parameters are positional, and most share a type with their neighbours. A
     * swapped pair of cards, texts or overlays compiles but routes one slot's updates to another
     * slot's view.
     */
    public EarnCoinsBinding(ConstraintLayout root, FrameLayout adFrame, CardView card1, CardView card2,
            CardView card3, CardView card4, CardView card5, TextView countdownTimer,
            TextView countdownTimercard2, TextView countdownTimercard3, TextView countdownTimercard4,
            TextView countdownTimercard5, TextView coinsText, View timerOverlay1, View timerOverlay2,
            View timerOverlay3, View timerOverlay4, View timerOverlay5) {
        this.root = root;
        this.adFrame = adFrame;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.countdownTimer = countdownTimer;
        this.countdownTimercard2 = countdownTimercard2;
        this.countdownTimercard3 = countdownTimercard3;
        this.countdownTimercard4 = countdownTimercard4;
        this.countdownTimercard5 = countdownTimercard5;
        this.coinsText = coinsText;
        this.timerOverlay1 = timerOverlay1;
        this.timerOverlay2 = timerOverlay2;
        this.timerOverlay3 = timerOverlay3;
        this.timerOverlay4 = timerOverlay4;
        this.timerOverlay5 = timerOverlay5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
