package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final KeyEvent.Callback activity;

    public FinishClickListener(KeyEvent.Callback activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The field is typed as KeyEvent.Callback, but it must hold a playAudioActivty, or the
        // cast throws ClassCastException.
        playAudioActivty activity = (playAudioActivty) this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Audio is stopped and coinUpdateRunnable is removed before finish, so neither keeps running
        // once the screen closes.
        activity.stopAudio();
        activity.getHandler().removeCallbacks(activity.coinUpdateRunnable);
        activity.finish();
    }
}