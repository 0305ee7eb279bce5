/*
 * Keeps RateUsDialogFragment.rating in step with the rating bar and relabels its rate button by
 * the chosen value.
 */
package app.ui.helpers;

import android.widget.RatingBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentRateUsBinding;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsDialogFragment fragment;

    public RatingChangeListener(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RateUsDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Stored on every change, including ones not made by the user, since fromUser is not
        // checked.
        fragment.rating = rating;
        // Low ratings lead to feedback instead of the store rating.
        if (rating <= 3.0F) {
            // Example: 3.0 gives FEEDBACK and 3.5 gives RATE NOW. The binding must already exist.
            FragmentRateUsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            TextView textview = binding.rateNow;
            textview.setText("FEEDBACK");
        } else {
            FragmentRateUsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            TextView textview = binding.rateNow;
            textview.setText("RATE NOW");
        }
    }
}
