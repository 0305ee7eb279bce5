/*
 * Implements a suspend lambda of arity two by hand. invoke calls create to get a fresh copy bound
 * to the given continuation, then starts it with invokeSuspend. invokeSuspend first rethrows any
 * failure it was resumed with, then passes the category to the DAO's updateCategoryItem and
 * returns Unit. The body has no suspension point, so the write runs to completion within that
 * single call.
 */
package presentation;

import entity.CategoryItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import viewmodel.CategoryViewModel;

/**
 * Coroutine body that writes an updated category through the view model's repository.
 */
public final class UpdateCategoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryViewModel viewModel;
    public final CategoryItem category;

    public UpdateCategoryTask(CategoryViewModel viewModel, CategoryItem category, Continuation<? super UpdateCategoryTask> continuation) {
        // The arity of 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this throws before the DAO is touched, so
        // no update is written.
        ResultKt.throwOnFailure(result);
        viewModel.repository.dao.updateCategoryItem(category);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateCategoryTask(viewModel, category, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only handed to create. Unit is passed as the first result, so
        // throwOnFailure lets it through.
        return ((UpdateCategoryTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
