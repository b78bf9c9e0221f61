package app.base;

import app.events.CallAction;
import app.events.DismissLoading;
import app.events.ShowLoading;

import b9.j_2;

import h9.f_2;

import i3.i_2;

import n9.p_2;

/**
 * Shows or dismisses the activity's loading dialog for each received call action.
 */
public final class ProgressObserver extends f_2 implements p_2 {
    public Object state;
    public final BaseActivity activity;

    public ProgressObserver(BaseActivity baseActivity, f9.f_2 continuation) {
        super(2, continuation);
        activity = baseActivity;
    }

    @Override
    public final f9.f_2 create(Object obj, f9.f_2 continuation) {
        ProgressObserver o = new ProgressObserver(activity, continuation);
        o.state = obj;
        return o;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each received action gets its own copy built by create, which stores the action in state
        // before running.
        ProgressObserver progressObserver = (ProgressObserver) create((CallAction) obj, (f9.f_2) obj2);
        j_2 unit = j_2.a;
        progressObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g9.a_2 coroutineSingletons = g9.a_2.COROUTINE_SUSPENDED;
        i_2.K(obj);
        CallAction callEvent = (CallAction) state;
        // Actions other than ShowLoading and DismissLoading are ignored and leave the dialog as it
        // is.
        if (callEvent instanceof ShowLoading) {
            BaseActivity.showProgress(activity);
        } else if (callEvent instanceof DismissLoading) {
            BaseActivity.dismissProgress(activity);
        }
        return j_2.a;
    }
}
