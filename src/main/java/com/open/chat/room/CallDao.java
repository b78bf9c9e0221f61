/*
 * Reads the call history back from the call table as a coroutine Flow, newest call first. The
 * constructor keeps the database and builds the insert adapter that writers use; getAllCalls pairs
 * one pooled query with a callable that Room reruns whenever the invalidation tracker reports a
 * change to the call table.
 */
package com.open.chat.room;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.user.dao.RecordInsertAdapter;

import com.open.chat.bean.CallRecord;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The call-history DAO. Rows are written through insertAdapter (INSERT OR REPLACE, one row per
 * uid) by app.tasks.DaoCallable kind 6, and read back newest first.
 */
public final class CallDao {
    public final RoomDatabase database;
    public final RecordInsertAdapter insertAdapter;

    public CallDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RecordInsertAdapter(this, database, 0);
    }

    /**
     * Every stored call, the latest endTime first. The flow emits again whenever the call table
     * changes.
     */
    public final Flow<List<CallRecord>> getAllCalls() {
        // Zero bind arguments; the query object comes from Room's pool and goes back to it in
        // finalize below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `call` ORDER BY endTime DESC", 0);
        // inTransaction is false, so each run is a plain read; Room runs the callable when the
        // flow is collected and again after each change to call.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"call"}, new Callable<List<CallRecord>>() {
            @Override
            public List<CallRecord> call() {
                Cursor cursor = DBUtil.query(CallDao.this.database, query, false, null);
                try {
                    // Indexes are looked up by name; a missing column throws instead of reading
                    // the wrong field.
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    List<CallRecord> records = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // uid is the primary key, so the list holds one entry per uid, the latest
                        // stored for it.
                        records.add(new CallRecord(cursor.getLong(endTimeIndex), cursor.getInt(uidIndex),
                                cursor.getString(directionIndex), cursor.getString(typeIndex), cursor.getInt(durationIndex)));
                    }
                    return records;
                } finally {
                    // Closes the cursor even when a row fails to map.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
