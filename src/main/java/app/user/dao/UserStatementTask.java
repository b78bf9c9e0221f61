package app.user.dao;

import kotlin.Unit;

import g1.y_2;

import j1.g_2;

import java.util.concurrent.Callable;

/**
 * Binds accountId to parameter 1 and status to parameter 2 of the owner's helper statement, then
 * executes it inside a transaction.
 */
public final class UserStatementTask implements Callable {
    public final UserStore owner;
    public final int accountId;
    public final int status;

    public UserStatementTask(UserStore userStore, int accountId, int status) {
        this.owner = userStore;
        this.accountId = accountId;
        this.status = status;
    }

    @Override
    public final Object call() {
        UserStore userStore = this.owner;
        g_2 statement = ((f.d_2) userStore.helper).c();
        statement.P(1, this.accountId);
        statement.P(2, this.status);
        // The statement goes back to helper through q() even if execution throws. A failing t()
        // skips n() but still reaches l().
        try {
            ((y_2) userStore.database).c();
            try {
                statement.t();
                ((y_2) userStore.database).n();
            } finally {
                ((y_2) userStore.database).l();
            }
        } finally {
            ((f.d_2) userStore.helper).q(statement);
        }
        return Unit.INSTANCE;
    }
}
