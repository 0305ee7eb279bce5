package app.callbacks;

import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final playAudioActivty activity;

    public FinishClickListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        playAudioActivty activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Audio is stopped and coinUpdateRunnable is removed before finish, so neither keeps running
        // once the screen closes.
        activity.stopAudio();
        activity.getHandler().removeCallbacks(activity.coinUpdateRunnable);
        activity.finish();
    }
}