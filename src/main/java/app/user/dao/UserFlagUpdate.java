package app.user.dao;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Binds enabled as 1 or 0 to parameter 1 and value to parameter 2. kind 0 executes the owner's
 * cache statement; any other kind executes the metadata statement.
 */
public final class UserFlagUpdate implements Callable {
    public final int kind;
    public final UserStore owner;
    public final boolean enabled;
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
        int kind = this.kind;
        boolean enabled = this.enabled;
        int value = this.value;
        UserStore userStore = this.owner;
        switch (kind) {
            case 0: {
                int flag = enabled ? 1 : 0;
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) userStore.cache).acquire();
                statement.bindLong(1, flag);
                statement.bindLong(2, value);
                // The statement is returned to the same holder it came from, even on failure.
                // setTransactionSuccessful runs only when executeUpdateDelete returns normally, while
                // endTransaction always runs.
                try {
                    ((RoomDatabase) userStore.database).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RoomDatabase) userStore.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) userStore.database).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) userStore.cache).release(statement);
                }
                return unit;
            }
            default: {
                int flag = enabled ? 1 : 0;
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) userStore.metadata).acquire();
                statement.bindLong(1, flag);
                statement.bindLong(2, value);
                try {
                    ((RoomDatabase) userStore.database).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RoomDatabase) userStore.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) userStore.database).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) userStore.metadata).release(statement);
                }
                return unit;
            }
        }
    }

    /**
     * Both branches do the same work, because kind is resolved inside runUpdate().
     */
    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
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
