/*
 * Resume frame for AccountSyncHelper.checkServiceAccount: it stores the resumed value in result,
 * sets the sign bit of label to mark a resumption, and re-enters that same method with itself.
 */
package app.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckServiceAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountSyncHelper manager;

    public CheckServiceAccountContinuation(AccountSyncHelper accountSyncHelper, Continuation continuation) {
        super(continuation);
        this.manager = accountSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkServiceAccount(this);
    }
}
