/*
 * Coroutine body that starts a background Timer for a LoginActivityVM and returns at once without
 * suspending. The Timer runs PollTask every 30 ms starting at time zero, with one IntRef counter
 * shared between runs, so the ticking goes on in the Timer's thread after this coroutine has
 * completed.
 */
package app.chat.coroutine;

import com.open.chat.viewModel.LoginActivityVM;

import java.util.Timer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class LoginPollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivityVM viewModel;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginPollCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        LoginPollCoroutine coroutine = (LoginPollCoroutine) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke builds a fresh instance through create and runs its body directly; it returns
        // Unit because the body never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Ref.IntRef intRef = new Ref.IntRef();
        // The false argument makes the Timer thread non-daemon, and the counter starts at 0 before
        // the first run raises it.
        new Timer(false).schedule(new PollTask(intRef, this.viewModel), 0L, 30L);
        return Unit.INSTANCE;
    }

    public LoginPollCoroutine(LoginActivityVM loginActivityVM, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginActivityVM;
    }
}
