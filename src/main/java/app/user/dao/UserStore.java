/*
 * Holds six untyped slots whose meaning is chosen by the constructor, with the choice recorded in
 * kind. With kind 0 it acts as the Room user DAO: database, converter and the prepared statements
 * feed UserInfoQuery, UserFlagUpdate and UserStatementTask, and observeUser and getAllFlow return
 * Flows over the user table. Kind 1 gathers image-loading state for a Lottie drawable, kind 3
 * copies and rebuilds a Crashlytics session event, and kind 4 carries an HTTP request that
 * toString prints. buildLogEvent, the two setters and putMetadata fill and validate the same slots
 * as a transport event builder.
 */
package app.user.dao;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.model.MutablePair;
import androidx.room.CoroutinesRoom;

import converters.UserConverters;

import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Device;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Log;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.RolloutsState;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import kotlin.collections.CollectionsKt;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.EncodedPayload;

import okhttp3.RequestBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import kotlinx.coroutines.flow.Flow;

import statements.UserStatement;

import app.startup.Bootstrap;

import com.open.chat.bean.UserInfoBean;
import com.open.chat.room.AppDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Shared holder: what each field stores depends on kind.
public final class UserStore {
    /**
     * Set by each constructor and read only by toString, which prints a request for 4 and the
     * default Object form otherwise.
     */
    public int kind;
    public Object database;
    public Object store;
    public Object converter;
    public Object metadata;
    public Object cache;
    public Object helper;

    public UserStore(int kind) {
        this.kind = kind;
    }

    /**
     * Writes into the map in metadata, the one buildLogEvent later passes as autoMetadata; until
     * that map is set, getAutoMetadata throws IllegalStateException.
     */
    public final void putMetadata(String key, String value) {
        getAutoMetadata().put(key, value);
    }

    /**
     * Any Event that is not an AutoValue_CrashlyticsReport_Session_Event fails the cast with ClassCastException. The field mapping
     * mirrors buildSessionEvent.
     */
    public UserStore(Event event) {
        this.kind = 3;
        AutoValue_CrashlyticsReport_Session_Event sessionEvent = (AutoValue_CrashlyticsReport_Session_Event) event;
        this.database = sessionEvent.getTimestamp();
        this.store = sessionEvent.getType();
        this.converter = sessionEvent.getApp();
        this.helper = sessionEvent.getDevice();
        this.cache = sessionEvent.getLog();
        this.metadata = sessionEvent.getRollouts();
    }

    public final Event buildSessionEvent() {
        // Each absent required part appends its name. With timestamp and device null, the text
        // grows to " timestamp" and then " timestamp device", giving "Missing required properties:
        // timestamp device". log and rollouts may stay null.
        String missing = "";
        if (((Long) this.database) == null) {
            missing = " timestamp";
        }
        if (((String) this.store) == null) {
            missing = missing.concat(" type");
        }
        if (((Application) this.converter) == null) {
            missing = missing.concat(" app");
        }
        if (((Device) this.helper) == null) {
            missing = missing.concat(" device");
        }
        if (missing.isEmpty()) {
            return new AutoValue_CrashlyticsReport_Session_Event((Long) this.database, (String) this.store, (Application) this.converter, (Device) this.helper, (Log) this.cache, (RolloutsState) this.metadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final AutoValue_EventInternal buildLogEvent() {
        // transportName, encodedPayload, eventMillis, uptimeMillis and autoMetadata are required
        // and checked in that order; the Integer in store passes through unchecked and may be
        // null.
        String missing = "";
        if (((String) this.database) == null) {
            missing = " transportName";
        }
        if (((EncodedPayload) this.converter) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.helper) == null) {
            missing = missing.concat(" eventMillis");
        }
        if (((Long) this.cache) == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if (((Map) this.metadata) == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (missing.isEmpty()) {
            return new AutoValue_EventInternal((String) this.database, (Integer) this.store, (EncodedPayload) this.converter, (Long) this.helper, (Long) this.cache, (Map) this.metadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final Flow<UserInfoBean> observeUser(int uid) {
        // One bound argument, uid at position 1. The acquired query is not released here;
        // UserInfoQuery releases it in its finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE uid =? Limit 1", 1);
        query.bindLong(1, uid);
        // Kind 1 of UserInfoQuery emits the first matching row or null, and emits again each time
        // the user table changes; false means the query is not run in a transaction.
        return CoroutinesRoom.createFlow((RoomDatabase) this.database, false, new String[]{"user"}, new UserInfoQuery(this, query, 1));
    }

    /**
     * Every stored user, as kind 0 of UserInfoQuery maps them; emits again on each change of the
     * user table.
     */
    public final Flow<List<UserInfoBean>> getAllFlow() {
        // Zero arguments, since the SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
        return CoroutinesRoom.createFlow((RoomDatabase) this.database, false, new String[]{"user"}, new UserInfoQuery(this, query, 0));
    }

    /**
     * The user DAO of the app's database, built on first use.
     */
    public static UserStore getInstance() {
        Bootstrap.init();
        return AppDatabase.instance.userDao();
    }

    /**
     * Only method is checked, and a null method throws at once, while url, headers, body and tags
     * are stored as given; metadata stays null.
     */
    public UserStore(HttpUrl url, String method, Headers headers, RequestBody body, Map tags) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(method, "method");
        this.database = url;
        this.store = method;
        this.converter = headers;
        this.helper = body;
        this.cache = tags;
    }

    public UserStore(Drawable.Callback callback) {
        this.kind = 1;
        this.database = new MutablePair();
        this.store = new HashMap();
        this.converter = new HashMap();
        this.metadata = ".ttf";
        this.cache = null;
        // Without a View there is no context from which to reach assets. helper then stays null
        // and the message goes to Logger.warning; nothing is thrown.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.helper = null;
        } else {
            this.helper = ((View) callback).getContext().getAssets();
        }
    }

    public UserStore(RoomDatabase roomDatabase) {
        // Wires the DAO. helper, cache and metadata get UserStatement built with 0, 1 and 2; these
        // are acquired by UserStatementTask, by UserFlagUpdate kind 0 and by UserFlagUpdate's
        // other kinds respectively. store gets a RecordInsertAdapter built with 1.
        this.kind = 0;
        this.converter = new UserConverters();
        this.database = roomDatabase;
        this.store = new RecordInsertAdapter(this, roomDatabase, 1);
        this.helper = new UserStatement(this, roomDatabase, 0);
        this.cache = new UserStatement(this, roomDatabase, 1);
        this.metadata = new UserStatement(this, roomDatabase, 2);
    }

    public UserStore(Event event, int variant) {
        this(event);
        this.kind = 3;
    }

    @Override
    public final String toString() {
        // Only kind 4 has its own text; for example, GET with two headers and no tags prints
        // Request{method=GET, url=..., headers=[A:1, B:2]}.
        switch (this.kind) {
            case 4:
                StringBuilder builder = new StringBuilder("Request{method=");
                builder.append((String) this.store);
                builder.append(", url=");
                builder.append((HttpUrl) this.database);
                Headers headers = (Headers) this.converter;
                // size() is the name-value array's length / 2, e.g. 6 entries → 3 headers. With no
                // headers, the headers part is left out entirely.
                if (headers.size() != 0) {
                    builder.append(", headers=[");
                    Iterator iterator = headers.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only if the count wraps past Integer.MAX_VALUE; the
                        // library call then throws, so throw null is never reached.
                        if (index >= 0) {
                            Pair header = (Pair) next;
                            String name = (String) header.getFirst();
                            String value = (String) header.getSecond();
                            // A separator goes before every header except the first.
                            if (index > 0) {
                                builder.append(", ");
                            }
                            builder.append(name);
                            builder.append(':');
                            builder.append(value);
                            index = nextIndex;
                        } else {
                            // index overflow
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    builder.append(']');
                }
                // Tags appear only when the map is non-empty, printed with the map's own toString.
                if (!((Map) this.cache).isEmpty()) {
                    builder.append(", tags=");
                    builder.append((Map) this.cache);
                }
                builder.append('}');
                String result = builder.toString();
                Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
                return result;
            default:
                return super.toString();
        }
    }

    public final Map getAutoMetadata() {
        // Returns the map held in metadata itself, so entries added through putMetadata are what
        // buildLogEvent later receives.
        Map map = (Map) this.metadata;
        if (map != null) {
            return map;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    public final void setEncodedPayload(EncodedPayload encodedPayload) {
        // A non-null payload fills converter, the slot buildLogEvent checks as encodedPayload;
        // null is refused with a NullPointerException naming the field.
        if (encodedPayload != null) {
            this.converter = encodedPayload;
            return;
        }
        throw new NullPointerException("Null encodedPayload");
    }

    public final void setTransportName(String transportName) {
        // Fills database, the slot buildLogEvent checks as transportName; null is refused the same
        // way.
        if (transportName != null) {
            this.database = transportName;
            return;
        }
        throw new NullPointerException("Null transportName");
    }
}
