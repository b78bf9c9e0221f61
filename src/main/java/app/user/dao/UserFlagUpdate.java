/*
 * Executes one two-argument UPDATE held by the owning UserStore inside a Room transaction, binding
 * enabled as 1 or 0 and then value. kind chooses the statement: 0 takes the one kept in
 * owner.cache, and every other kind takes the one in owner.metadata. call() only runs runUpdate()
 * and hands back Unit, so the task can be passed wherever a Callable is expected.
 */
package app.user.dao;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UserFlagUpdate implements Callable {
    /**
     * 0 selects the statement in owner.cache; any other number, whether 1 or -3, selects
     * owner.metadata.
     */
    public final int kind;
    public final UserStore owner;
    /**
     * Bound as the first argument, with true as 1 and false as 0.
     */
    public final boolean enabled;
    /**
     * Bound as the second argument, unchanged, as a long.
     */
    public final int value;

    public UserFlagUpdate(UserStore userStore, boolean enabled, int value, int kind) {
        this.kind = kind;
        this.owner = userStore;
        this.enabled = enabled;
        this.value = value;
    }

    /**
     * kind 0: the follow flag.
     */
    public UserFlagUpdate(UserStore userStore, boolean enabled, int value) {
        this(userStore, enabled, value, 0);
    }

    public final Unit runUpdate() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int flag = enabled ? 1 : 0;
                // Both positions are bound after acquire and before beginTransaction, and the
                // acquired object must go back to the same holder, here cache.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) owner.cache).acquire();
                statement.bindLong(1, flag);
                statement.bindLong(2, value);
                // The statement is returned to the same holder it came from, even on failure.
                // setTransactionSuccessful runs only when executeUpdateDelete returns normally, while
                // endTransaction always runs.
                try {
                    ((RoomDatabase) owner.database).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RoomDatabase) owner.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) owner.database).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) owner.cache).release(statement);
                }
                return unit;
            }
            // Same sequence as case 0, except that the statement is taken from and returned to
            // owner.metadata.
            default: {
                int flag = enabled ? 1 : 0;
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) owner.metadata).acquire();
                statement.bindLong(1, flag);
                statement.bindLong(2, value);
                try {
                    ((RoomDatabase) owner.database).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RoomDatabase) owner.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) owner.database).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) owner.metadata).release(statement);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        // The switch has no effect on the result: both branches run the same runUpdate(), which
        // does its own kind dispatch, and both return Unit.
        switch (kind) {
            case 0:
                runUpdate();
                return unit;
            default:
                runUpdate();
                return unit;
        }
    }
}
