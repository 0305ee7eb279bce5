/*
 * Shows a rating dialog built from fragment_rate_us. onCreateView inflates the layout, checks that
 * its required children exist and stores them in a FragmentRateUsBinding. onViewCreated then makes
 * the window background transparent and wires the cancel button, the rating bar and the rate
 * button. onStart sizes the window, and onPause dismisses the dialog. The binding must exist
 * before onViewCreated runs; the fragment lifecycle ensures this by calling onCreateView first.
 */
package app.ui.helpers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import app.callbacks.MultiClickListener;
import app.callbacks.PlayPauseOrDismissListener;

import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.FragmentRateUsBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class RateUsDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView; each later access throws an uninitialized-property error while it is
     * still null.
     */
    public FragmentRateUsBinding binding;
    /**
     * Written by RatingChangeListener on each rating change; it is 0 until the first one.
     */
    public float rating;

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause means the dialog does not outlive the host activity pausing. A
        // missing dialog is skipped.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // 95% of screen width, truncated: a screen 1080 px wide gives 1026. The height
        // follows the content.
        int width = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.95D);
        Dialog dialog = this.getDialog();
        // Fails here if there is no dialog. A null window is simply left alone.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // A transparent background lets the CardView root show without the default
                // window background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // Each listener step re-reads this.binding and checks it, so it throws if onCreateView did
        // not set it.
        FragmentRateUsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView textview = binding.btnCancel;
        textview.setOnClickListener(new PlayPauseOrDismissListener(1, this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RatingBar ratingbar = binding.ratingBar;
        // RatingChangeListener keeps rating current and switches the rate button text between
        // FEEDBACK and RATE NOW.
        ratingbar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        textview = binding.btnCancel;
        textview.setOnClickListener(new RateUsDismissListener(this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        textview = binding.rateNow;
        textview.setOnClickListener(new MultiClickListener(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated from the fragment's own inflater with no parent; the inflater
        // argument is only checked for null.
        final View view = this.getLayoutInflater().inflate(R.layout.fragment_rate_us, null, false);

        // Required views are looked up in a fixed order: RateNow, btnCancel, rating_bar,
        // title_dialog, warning_dialog_text. The first one missing throws a NullPointerException
        // naming its resource.
        Button rateNow = ViewBindings.findChildViewById(view, R.id.RateNow);
        if (rateNow == null) {
            String resourceName = view.getResources().getResourceName(R.id.RateNow);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            int missingId = R.id.btnCancel;
            Button cancel = ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (cancel == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                missingId = R.id.rating_bar;
                RatingBar ratingbar = ViewBindings.findChildViewById(view, R.id.rating_bar);
                if (ratingbar == null) {
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    TextView title = ViewBindings.findChildViewById(view, R.id.title_dialog);
                    if (title == null) {
                        int titleId = R.id.title_dialog;
                        String resourceName = view.getResources().getResourceName(titleId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        missingId = R.id.warning_dialog_text;
                        TextView warningDialogText = ViewBindings.findChildViewById(view, R.id.warning_dialog_text);
                        if (warningDialogText == null) {
                            String resourceName = view.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            // Only the rate button, cancel button and rating bar go into the
                            // binding with the root; the title and warning text are just checked
                            // to exist. The root must be a CardView, or the cast throws.
                            CardView root = (CardView) view;
                            this.binding = new FragmentRateUsBinding(root, rateNow, cancel, ratingbar);
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
    }
}
