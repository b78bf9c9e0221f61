/*
 * Runs the UPDATE or DELETE statement kept in owner.helper inside a Room transaction, binding
 * accountId first and status second, and returns Unit from call().
 */
package app.user.dao;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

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
        // helper shares one statement between tasks, so both positions are bound on the acquired
        // instance each time, replacing any values from an earlier run.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) owner.helper).acquire();
        statement.bindLong(1, this.accountId);
        statement.bindLong(2, this.status);
        // The statement goes back to helper through release() even if execution throws. A failing
        // executeUpdateDelete skips setTransactionSuccessful but still reaches endTransaction.
        try {
            ((RoomDatabase) owner.database).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) owner.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) owner.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) owner.helper).release(statement);
        }
        return Unit.INSTANCE;
    }
}
