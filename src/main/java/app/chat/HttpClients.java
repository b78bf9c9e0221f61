package app.chat;

import app.components.MultiCallbackHandler;
import n8.Intrinsics;

import java.util.concurrent.TimeUnit;

/**
 * Shared clients, built once when the class is first loaded.
 */
public abstract class HttpClients {
    /**
     * Starts null; nothing in this class sets it.
     */
    public static za.o0_2 cachedInstance;
    public static final d8.n_2 httpClient;
    public static final ia.b0_2 apiClient;

    static {
        d8.o gsonBuilder = new d8.o();
        gsonBuilder.j = true;
        httpClient = gsonBuilder.a();
        ia.z_2 builder = new ia.z_2();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // All four builder durations are set to 30 seconds
        builder.r = ja.b_2.b(30L, unit);
        builder.s = ja.b_2.b(30L, unit);
        builder.t = ja.b_2.b(30L, unit);
        builder.u = ja.b_2.b(30L, unit);
        builder.f = true;
        builder.h = false;
        ua.a_2 interceptor = new ua.a_2(new MultiCallbackHandler(19));
        interceptor.c = 4;
        builder.c.add(interceptor);
        // Built only after every builder setting above is applied.
        apiClient = new ia.b0_2(builder);
    }
}
