/*
 * Deletes one favourite from the database when run as a coroutine. invoke asks create for a fresh
 * copy bound to the caller's continuation, then runs that copy's invokeSuspend, which passes the
 * stored request to the repository's deleteFavouriteAudio. The activity and request set at
 * construction carry into every copy.
 */
package app.callbacks;

import com.example.pranksoundsapp.activities.playAudioActivty;

import entity.AudioRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that removes one AudioRequest from the favourites through the activity's view
 * model.
 */
public final class FavouriteRemoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final playAudioActivty activity;
    public final AudioRequest favourite;

    public FavouriteRemoveCoroutine(playAudioActivty activity, AudioRequest favourite, Continuation<? super FavouriteRemoveCoroutine> continuation) {
        // Arity 2 matches Function2; the continuation passed here is the one resumed when this
        // body returns.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.favourite = favourite;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the delete runs only after a normal start.
        ResultKt.throwOnFailure(result);
        activity.getViewModel().repository.dao.deleteFavouriteAudio(favourite);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FavouriteRemoveCoroutine(activity, favourite, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Unit.INSTANCE is passed as a successful start result, so throwOnFailure lets the delete
        // run.
        return ((FavouriteRemoveCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
