/*
 * Maps each value collected from the event flow onto the owning activity's loading dialog. create
 * makes a fresh copy holding the value in state. invoke runs that copy's invokeSuspend at once.
 * invokeSuspend shows the dialog for ShowLoading, dismisses it for DismissLoading and ignores
 * every other action.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.events.CallAction;
import app.events.DismissLoading;
import app.events.ShowLoading;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Shows or dismisses the activity's loading dialog for each received call action.
 */
public final class ProgressObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The collected value for this copy; create sets it before invokeSuspend reads it.
     */
    public Object state;
    public final BaseActivity activity;

    public ProgressObserver(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        activity = baseActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProgressObserver o = new ProgressObserver(activity, continuation);
        o.state = value;
        return o;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance for each value keeps values from sharing state across runs.
        ProgressObserver progressObserver = (ProgressObserver) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        progressObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A value that is not a CallAction throws ClassCastException here.
        CallAction callEvent = (CallAction) state;
        if (callEvent instanceof ShowLoading) {
            BaseActivity.showProgress(activity);
        } else if (callEvent instanceof DismissLoading) {
            BaseActivity.dismissProgress(activity);
        }
        return Unit.INSTANCE;
    }
}
