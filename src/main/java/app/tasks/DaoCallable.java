package app.tasks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.user.dao.UserStore;

import com.open.chat.room.CallDao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * One DAO insert inside a transaction. kind 6 inserts a CallRecord through the call DAO; any other
 * kind (8) inserts or replaces a UserInfoBean through the user DAO, UserStore. dao and entity must
 * match kind, or the casts throw ClassCastException.
 */
public final class DaoCallable implements Callable<Unit> {
    public final Object dao;
    public final int kind;
    public final Object entity;

    public DaoCallable(Object dao, int kind, Object entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Unit call() {
        RoomDatabase database;
        EntityInsertionAdapter adapter;
        switch (this.kind) {
            case 6: {
                CallDao callDao = (CallDao) this.dao;
                database = callDao.database;
                adapter = callDao.insertAdapter;
                break;
            }
            default: {
                UserStore userStore = (UserStore) this.dao;
                database = (RoomDatabase) userStore.database;
                adapter = (EntityInsertionAdapter) userStore.store;
                break;
            }
        }
        database.beginTransaction();
        try {
            adapter.insert(this.entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
