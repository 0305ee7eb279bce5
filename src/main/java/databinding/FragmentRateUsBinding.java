/*
 * Wraps the rate-us card, its rate and cancel buttons and the rating bar. It has no inflate or
 * bind and is built straight from views already found; rateNow and btnCancel share a type, so
 * their constructor order matters.
 */
package databinding;

import android.widget.Button;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_rate_us: the rating dialog looks its views up itself.
 */
public final class FragmentRateUsBinding implements ViewBinding {
    public final CardView rootView;
    public final Button rateNow;
    public final Button btnCancel;
    public final RatingBar ratingBar;

    public FragmentRateUsBinding(CardView rootView, Button rateNow, Button btnCancel, RatingBar ratingBar) {
        this.rootView = rootView;
        this.rateNow = rateNow;
        this.btnCancel = btnCancel;
        this.ratingBar = ratingBar;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
