package app.callbacks;

import androidx.lifecycle.Observer;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * target is a b6.j_2 for callback c and a playAudioActivty for callback d.
 */
public final class AudioStateHandler implements Observer, Continuation {
    public final Object target;

    public AudioStateHandler(Object obj) {
        this.target = obj;
    }

    @Override // b6.a_2
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = g8.o0_2.a;
        // Copies the task's outcome: the result on success, otherwise its exception. A null
        // exception throws at getClass.
        if(task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        exception.getClass();
        completionSource.trySetException(exception);
        return null;
    }

    @Override // androidx.lifecycle.v_2
    public final void onChanged(Object obj) {
        playAudioActivty activity = (playAudioActivty) this.target;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Stores each value the LiveData observer receives on the activity.
        activity.favoriteFlag = bool;
        bool.booleanValue();
    }
}
