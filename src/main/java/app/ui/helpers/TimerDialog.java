/*
 * Shows the fragment_timer layout as a dialog that cannot be cancelled, has a transparent window
 * background and spans 90% of the screen width. onCreateView only checks that lottie_main and
 * txt_time exist and then returns the root, so that root must be a CardView or the cast throws.
 * onViewCreated then styles the dialog, and onStart sizes its window.
 */
package app.ui.helpers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public class TimerDialog  extends DialogFragment{
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates with the fragment's own inflater and no parent; the supplied inflater and
        // container are not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_timer, null, false);

        // Both child views are required; report the first one that is missing
        int missingId = R.id.lottie_main;
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_main) != null) {
            missingId = R.id.txt_time;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_time) != null) {
                return (CardView) view;
            }
        }
        // Example: if lottie_main is present but txt_time is absent, missingId has already moved
        // to txt_time, so the message names txt_time.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics displayMetrics= getResources().getDisplayMetrics();
        // The cast truncates toward zero, so a 1080-pixel-wide screen gives 972; the height wraps
        // the content.
        int width=(int)(displayMetrics.widthPixels*0.9);
        Dialog dialog = getDialog();
        // Throws if there is no dialog, as when the fragment is shown embedded rather than as a
        // dialog.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(
            @NonNull View view, @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog!=null && dialog.getWindow()!=null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (dialog!=null){
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
