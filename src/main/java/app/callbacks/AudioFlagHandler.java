/*
 * Adapts one object to two callback interfaces. As a Play Services continuation it forwards a
 * finished task's outcome to a completion source. As a LiveData observer it records each emitted
 * Boolean on the play audio activity.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * target is a TaskCompletionSource for then and a playAudioActivty for onChanged.
 */
public final class AudioFlagHandler implements Observer, Continuation {
    public final Object target;

    public AudioFlagHandler(Object target) {
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        if(task.isSuccessful()) {
            // trySetResult leaves an already completed source unchanged instead of throwing.
            completionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // getClass() throws NullPointerException if a failed task reports no exception, and it
        // does so before the source is touched.
        exception.getClass();
        completionSource.trySetException(exception);
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        playAudioActivty activity = (playAudioActivty) this.target;
        Boolean playbackState = (Boolean) value;
        // These checks throw on a null activity or a null emitted value, so null never reaches
        // playbackFlag.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(playbackState, "it");
        // Stores each value the LiveData observer receives in playbackFlag.
        activity.playbackFlag = playbackState;
    }
}
