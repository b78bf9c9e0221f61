package app.user.dao;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.v4_2;

import converters.UserConverters;

import e7.k0_2;
import e7.t1_2;
import e7.u1_2;
import e7.v1_2;
import e7.y1_2;
import e7.z1_2;

import g1.a0_2;
import g1.y_2;

import i3.i_2;

import i4.h_2;
import i4.l_2;

import ia.g0_2;
import ia.q_2;
import ia.s_2;

import o0.w_2;

import statements.UserStatement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// Shared holder: what each field stores depends on kind.
public final class UserStore {
    /**
     * The constructors set these kinds: 0 for the user DAO, 1 when built from a Drawable.Callback,
     * 3 for a session event and 4 for a request. The int-only constructor leaves kind to the
     * caller. Fields are plain Object and cast at each use, so reading one as the wrong kind
     * throws ClassCastException.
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
     * Throws IllegalStateException if the map in metadata was never set.
     */
    public final void putMetadata(String key, String value) {
        getAutoMetadata().put(key, value);
    }

    /**
     * Any z1_2 that is not a k0_2 fails the cast with ClassCastException. The field mapping
     * mirrors buildSessionEvent.
     */
    public UserStore(z1_2 event) {
        this.kind = 3;
        k0_2 sessionEvent = (k0_2) event;
        this.database = sessionEvent.a;
        this.store = sessionEvent.b;
        this.converter = sessionEvent.c;
        this.helper = sessionEvent.d;
        this.cache = sessionEvent.e;
        this.metadata = sessionEvent.f;
    }

    /**
     * Every missing required field is collected before throwing. For example, missing timestamp
     * and app gives "Missing required properties: timestamp app". cache and metadata are optional
     * and may be null.
     */
    public final k0_2 buildSessionEvent() {
        String missing = "";
        if (((Long) this.database) == null) {
            missing = " timestamp";
        }
        if (((String) this.store) == null) {
            missing = missing.concat(" type");
        }
        if (((t1_2) this.converter) == null) {
            missing = f4_2.f(missing, " app");
        }
        if (((u1_2) this.helper) == null) {
            missing = f4_2.f(missing, " device");
        }
        if (missing.isEmpty()) {
            return new k0_2((Long) this.database, (String) this.store, (t1_2) this.converter, (u1_2) this.helper, (v1_2) this.cache, (y1_2) this.metadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * store is the only optional field here. Each absent required field is named in the message.
     */
    public final h_2 buildLogEvent() {
        String missing = "";
        if (((String) this.database) == null) {
            missing = " transportName";
        }
        if (((l_2) this.converter) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.helper) == null) {
            missing = f4_2.f(missing, " eventMillis");
        }
        if (((Long) this.cache) == null) {
            missing = f4_2.f(missing, " uptimeMillis");
        }
        if (((Map) this.metadata) == null) {
            missing = f4_2.f(missing, " autoMetadata");
        }
        if (missing.isEmpty()) {
            return new h_2((String) this.database, (Integer) this.store, (l_2) this.converter, (Long) this.helper, (Long) this.cache, (Map) this.metadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * kind 1 makes UserInfoQuery map at most one row, so each run yields one bean or null. The
     * "user" table name is passed along with the query.
     */
    public final w_2 observeUser(int uid) {
        a0_2 query = a0_2.i(1, "SELECT * FROM user WHERE uid =? Limit 1");
        query.P(1, uid);
        return v4_2.c((y_2) this.database, new String[]{"user"}, new UserInfoQuery(this, query, 1));
    }

    public UserStore(s_2 url, String method, q_2 headers, g0_2 body, Map tags) {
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
        this.database = new t4_2(10, null);
        this.store = new HashMap();
        this.converter = new HashMap();
        this.metadata = ".ttf";
        this.cache = null;
        // Without a View there is no context from which to reach assets. helper then stays null
        // and the message goes to h2.b_2.b; nothing is thrown.
        if (!(callback instanceof View)) {
            h2.b_2.b("LottieDrawable must be inside of a view for images to work.");
            this.helper = null;
        } else {
            this.helper = ((View) callback).getContext().getAssets();
        }
    }

    /**
     * helper, cache and metadata hold UserStatement variants 0, 1 and 2. UserStatementTask runs
     * helper, UserFlagUpdate kind 0 runs cache, and its other kinds run metadata.
     */
    public UserStore(y_2 roomDatabase) {
        this.kind = 0;
        this.converter = new UserConverters();
        this.database = roomDatabase;
        this.store = new RecordInsertAdapter(this, roomDatabase, 1);
        this.helper = new UserStatement(this, roomDatabase, 0);
        this.cache = new UserStatement(this, roomDatabase, 1);
        this.metadata = new UserStatement(this, roomDatabase, 2);
    }

    /**
     * variant is ignored, so this behaves exactly like the single-argument constructor.
     */
    public UserStore(z1_2 event, int variant) {
        this(event);
        this.kind = 3;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                StringBuilder builder = new StringBuilder("Request{method=");
                builder.append((String) this.store);
                builder.append(", url=");
                builder.append((s_2) this.database);
                q_2 headers = (q_2) this.converter;
                // a.length / 2 is taken as the header count, e.g. 6 entries → 3 headers. With no
                // headers, the headers part is left out entirely.
                if (headers.a.length / 2 != 0) {
                    builder.append(", headers=[");
                    Iterator iterator = headers.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index >= 0) {
                            Pair header = (Pair) next;
                            String name = (String) header.a;
                            String value = (String) header.b;
                            // The separator goes only before the second and later headers.
                            if (index > 0) {
                                builder.append(", ");
                            }
                            builder.append(name);
                            builder.append(':');
                            builder.append(value);
                            index = nextIndex;
                        } else {
                            // index overflow
                            i_2.J();
                            throw null;
                        }
                    }
                    builder.append(']');
                }
                // tags are printed only when the map is non-empty.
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
        Map map = (Map) this.metadata;
        if (map != null) {
            return map;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    /**
     * Null is rejected here, so buildLogEvent reports encodedPayload missing only when it was
     * never set.
     */
    public final void setEncodedPayload(l_2 encodedPayload) {
        if (encodedPayload != null) {
            this.converter = encodedPayload;
            return;
        }
        throw new NullPointerException("Null encodedPayload");
    }

    public final void setTransportName(String transportName) {
        if (transportName != null) {
            this.database = transportName;
            return;
        }
        throw new NullPointerException("Null transportName");
    }
}
