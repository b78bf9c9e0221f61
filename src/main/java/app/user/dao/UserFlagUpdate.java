package app.user.dao;

import kotlin.Unit;

import g1.y_2;

import j1.g_2;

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

    public final Unit runUpdate() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean enabled = this.enabled;
        int value = this.value;
        UserStore userStore = this.owner;
        switch (kind) {
            case 0: {
                int flag = enabled ? 1 : 0;
                g_2 statement = ((f.d_2) userStore.cache).c();
                statement.P(1, flag);
                statement.P(2, value);
                // The statement is returned to the same holder it came from, even on failure. n()
                // runs only when t() returns normally, while l() always runs.
                try {
                    ((y_2) userStore.database).c();
                    try {
                        statement.t();
                        ((y_2) userStore.database).n();
                    } finally {
                        ((y_2) userStore.database).l();
                    }
                } finally {
                    ((f.d_2) userStore.cache).q(statement);
                }
                return unit;
            }
            default: {
                int flag = enabled ? 1 : 0;
                g_2 statement = ((f.d_2) userStore.metadata).c();
                statement.P(1, flag);
                statement.P(2, value);
                try {
                    ((y_2) userStore.database).c();
                    try {
                        statement.t();
                        ((y_2) userStore.database).n();
                    } finally {
                        ((y_2) userStore.database).l();
                    }
                } finally {
                    ((f.d_2) userStore.metadata).q(statement);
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
