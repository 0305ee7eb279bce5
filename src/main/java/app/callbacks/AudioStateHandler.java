/*
 * Works as a two-role adapter. then relays a completed task's result or exception to a
 * TaskCompletionSource, and onChanged copies each Boolean from a LiveData into the activity's
 * favoriteFlag.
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
public final class AudioStateHandler implements Observer, Continuation {
    public final Object target;

    public AudioStateHandler(Object target) {
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        if(task.isSuccessful()) {
            // Both branches return null. The outcome travels only through completionSource, and
            // the trySet calls do nothing on an already completed source.
            completionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // Throws NullPointerException when a failed task has a null exception.
        exception.getClass();
        completionSource.trySetException(exception);
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        playAudioActivty activity = (playAudioActivty) this.target;
        Boolean favoriteState = (Boolean) value;
        // A null emitted value fails this check, and favoriteFlag is then left unchanged.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(favoriteState, "it");
        activity.favoriteFlag = favoriteState;
    }
}
