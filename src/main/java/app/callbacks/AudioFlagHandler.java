package app.callbacks;

import com.example.pranksoundsapp.activities.playAudioActivty;

import java.util.concurrent.ExecutorService;

/**
 * target is a b6.j_2 for callback c and a playAudioActivty for callback d.
 */
public final class AudioFlagHandler implements androidx.lifecycle.v_2, b6.a_2 {
    public final Object target;

    public AudioFlagHandler(Object obj) {
        this.target = obj;
    }

    @Override // b6.a_2
    public final Object c(b6.i_2 task) {
        b6.j_2 completionSource = (b6.j_2) this.target;
        ExecutorService executorService = g8.o0_2.a;
        // Copies the task's outcome into completionSource: the result or the exception.
        if(task.n()) {
            completionSource.d(task.j());
            return null;
        }
        Exception exception = task.i();
        exception.getClass();
        completionSource.c(exception);
        return null;
    }

    @Override // androidx.lifecycle.v_2
    public final void d(Object obj) {
        playAudioActivty activity = (playAudioActivty) this.target;
        Boolean bool = (Boolean) obj;
        ca.Intrinsics.f(activity, "this$0");
        ca.Intrinsics.e(bool, "it");
        // Stores each value the LiveData observer receives in audioFlag.
        activity.audioFlag = bool;
    }
}
