package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final KeyEvent.Callback activity;

    public FinishClickListener(KeyEvent.Callback callback) {
        this.activity = callback;
    }

    @Override
    public final void onClick(View view) {
        // The field is typed as KeyEvent.Callback, but it must hold a playAudioActivty, or the
        // cast throws ClassCastException.
        playAudioActivty playaudioactivty = (playAudioActivty) this.activity;
        Intrinsics.checkNotNullParameter(playaudioactivty, "this$0");
        // Audio is stopped and playbackRunnable is removed before finish, so neither keeps running
        // once the screen closes.
        playaudioactivty.stopAudio();
        playaudioactivty.getHandler().removeCallbacks(playaudioactivty.coinUpdateRunnable);
        playaudioactivty.finish();
    }
}