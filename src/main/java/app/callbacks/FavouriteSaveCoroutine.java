/*
 * Saves one AudioRequest as a favourite, run as a Kotlin suspend lambda launched from a
 * playAudioActivty. invoke makes a fresh copy through create and runs its first pass: that pass
 * reads the activity's view model, takes its repository and hands the request to the DAO insert,
 * passing itself as the continuation. If the insert suspends, the coroutine machinery calls
 * invokeSuspend again later. The label field then tells it that the insert has already run, so it
 * only returns Unit.
 */
package app.callbacks;

import com.example.pranksoundsapp.activities.playAudioActivty;

import entity.AudioRequest;
import viewmodel.CategoryViewModel;
import repository.FavoriteRepository;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.example.pranksoundsapp.activities.playAudioActivty$onCreate$9$2", f = "PlayAudioActivty.kt", l = {}, m = "invokeSuspend")
public final class FavouriteSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final playAudioActivty activity;
    public final AudioRequest favourite;
    // 0 before the first pass and 1 once the insert has been issued; a resumed invokeSuspend
    // branches on it so the insert is never issued twice.
    private int label;

    public FavouriteSaveCoroutine(playAudioActivty activity, AudioRequest favourite, Continuation<? super FavouriteSaveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.favourite = favourite;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resume, such as an exception from the insert, so the
        // coroutine completes with that exception instead of Unit.
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the insert suspended: it has completed.
            return Unit.INSTANCE;
        }
        playAudioActivty activity = this.activity;
        CategoryViewModel viewModel = activity.getViewModel();
        AudioRequest favourite = this.favourite;
        // A null favourite throws NullPointerException here, before label changes or any insert
        // starts.
        Intrinsics.checkNotNullParameter(favourite, "favourite");
        FavoriteRepository favoriteRepository = viewModel.repository;
        // The insert suspends this coroutine while Room runs it on its transaction executor; it
        // resumes here with label 1.
        label = 1;
        Object outcome = favoriteRepository.dao.insertFavouriteAudio(favourite, this);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller waits for the resume;
        // any other value means the insert finished at once and Unit is returned on this same
        // pass.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance starting at label 0; value is ignored, and only
        // activity, favourite and the new continuation carry over.
        return (Continuation<Unit>) (Continuation) new FavouriteSaveCoroutine(this.activity, favourite, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Builds the instance through create, then runs its first pass directly with Unit as the
        // initial result.
        return ((FavouriteSaveCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
