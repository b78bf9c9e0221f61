/*
 * Builds and checks the SQLite schema behind AppDatabase and hands out its two DAOs.
 * createOpenHelper wires a RoomOpenHelper delegate whose hooks create, drop and validate the user
 * and call tables and record IDENTITY_HASH, while onOpen keeps the live connection and starts the
 * invalidation tracker. validateSchema holds the expected columns of each table, and
 * createInvalidationTracker names the same two tables so flows over them are refreshed.
 * clearAllTables empties both tables in one transaction, and userDao and callDao each build their
 * DAO once per database instance under a lock.
 */
package com.open.chat.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.user.dao.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of AppDatabase, in the shape Room's compiler generates (version 1, tables
 * user and call). Room.databaseBuilder finds it by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Schema fingerprint stored in Room's master table when the tables are created; on later opens
     * Room compares the stored value with this one and refuses a database whose value differs.
     */
    private static final String IDENTITY_HASH = "ccfd74ffccfe5afebbbd0a0d7d2943e8";

    /**
     * Built lazily by userDao; volatile so a thread that skips the lock still sees a fully built
     * instance.
     */
    private volatile UserStore _userStore;

    private volatile CallDao _callDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Delegate version 1 is the schema version; RoomOpenHelper calls these hooks while SQLite
        // creates, upgrades or opens the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Runs only for a new database file. uid is the sole primary key, and uid, acType
                // and leftTime are the only NOT NULL columns, which must match the notNull flags
                // in validateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER NOT NULL, `accStatus` INTEGER, `age` INTEGER, `avatar` TEXT, `coin` INTEGER, `imToken` TEXT, `introduce` TEXT, `isNew` INTEGER, `loveTendency` INTEGER, `nickname` TEXT, `notDisturb` INTEGER, `sex` INTEGER, `soundType` INTEGER, `token` TEXT, `userCountry` TEXT, `hasRegister` INTEGER, `vipType` INTEGER, `price` INTEGER, `level` INTEGER, `distance` INTEGER, `isLike` INTEGER, `inBlack` INTEGER, `recommend` INTEGER, `acType` INTEGER NOT NULL, `leftTime` INTEGER NOT NULL, `impression` TEXT, `images` TEXT, `videos` TEXT, PRIMARY KEY(`uid`))");
                // Every column of call is NOT NULL and uid is the key, so the table keeps one row
                // per uid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `call` (`endTime` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `direction` TEXT NOT NULL, `type` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                // Creates Room's master table and stores IDENTITY_HASH in it, which later opens
                // read back to confirm the schema.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Used when Room falls back to a destructive migration: both tables are dropped,
                // then registered callbacks get onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `call`");
                // mCallbacks is null when no callback was added to the builder, hence the check
                // here and in onCreate and onOpen.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker set up on it before the
                // registered callbacks run.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Called after migrations; an invalid result makes Room fail the open with the
                // message built in validateSchema.
                return validateSchema(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the builder configuration; a null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Compares the user table, then the call table, with what the database holds; the first
     * mismatch is reported with both descriptions.
     */
    static RoomOpenHelper.ValidationResult validateSchema(final SupportSQLiteDatabase db) {
        // Capacity 28 matches the 28 columns. The fourth Column argument is the position within
        // the primary key: 1 for uid, 0 for every column outside the key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(28);
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accStatus", new TableInfo.Column("accStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("coin", new TableInfo.Column("coin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imToken", new TableInfo.Column("imToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loveTendency", new TableInfo.Column("loveTendency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("notDisturb", new TableInfo.Column("notDisturb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("soundType", new TableInfo.Column("soundType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userCountry", new TableInfo.Column("userCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hasRegister", new TableInfo.Column("hasRegister", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vipType", new TableInfo.Column("vipType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLike", new TableInfo.Column("isLike", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("inBlack", new TableInfo.Column("inBlack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("recommend", new TableInfo.Column("recommend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("acType", new TableInfo.Column("acType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("leftTime", new TableInfo.Column("leftTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("impression", new TableInfo.Column("impression", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read describes the table actually on disk; equals compares names, types,
        // not-null flags and key positions, with no foreign keys or indices expected.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
            // A mismatch here returns at once, so the call table is not checked; the message
            // carries the expected and found descriptions.
            return new RoomOpenHelper.ValidationResult(false, "user(com.open.chat.bean.UserInfoBean).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCall = new HashMap<>(5);
        _columnsCall.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCall = new TableInfo("call", _columnsCall, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCall = TableInfo.read(db, "call");
        if (!_infoCall.equals(_existingCall)) {
            return new RoomOpenHelper.ValidationResult(false, "call(com.open.chat.bean.CallRecord).\n Expected:\n" + _infoCall + "\n Found:\n" + _existingCall);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so both maps are empty; the tracker watches user and call,
        // which is what refreshes CallDao.getAllCalls.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "call");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, since the
        // deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, on a
            // failure, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `call`");
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction even on failure; if setTransactionSuccessful never ran, the
            // deletes are rolled back.
            super.endTransaction();
            // Checkpoints the write-ahead log into the main file before VACUUM shrinks it; VACUUM
            // is skipped while an outer transaction is open because SQLite rejects it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No Room type converter has to be supplied through the builder for these tables.
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Version 1 has no auto-migrations, so no specs are required and none are returned below.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public UserStore userDao() {
        // Fast path without locking once the DAO exists; the second check inside the lock stops
        // two threads from each building one.
        if (_userStore != null) {
            return _userStore;
        }
        synchronized (this) {
            if (_userStore == null) {
                _userStore = new UserStore(this);
            }
            return _userStore;
        }
    }

    @Override
    public CallDao callDao() {
        // Same double-checked creation as userDao, giving one CallDao per database instance.
        if (_callDao != null) {
            return _callDao;
        }
        synchronized (this) {
            if (_callDao == null) {
                _callDao = new CallDao(this);
            }
            return _callDao;
        }
    }
}
