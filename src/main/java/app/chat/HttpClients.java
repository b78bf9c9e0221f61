/*
 * Builds a shared Gson and OkHttpClient once, when the class is initialized. Gson parses
 * leniently. The client uses 30-second limits, retries failed connections, does not follow
 * redirects, and logs every call in full.
 */
package app.chat;

import app.components.MultiCallbackHandler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import logging.LogSink;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public abstract class HttpClients {
    /**
     * The static initializer does not assign it, so it stays null until other code sets it.
     */
    public static Retrofit retrofit;
    /**
     * Read by the network logger (MultiCallbackHandler.logMessage); nothing sets it.
     */
    public static LogSink logSink;
    public static final Gson gson;
    public static final OkHttpClient okHttpClient;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing accepts JSON that strict Gson would reject.
        gsonBuilder.setLenient();
        gson = gsonBuilder.create();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // All four builder durations are set to 30 seconds
        builder.callTimeout(30L, unit);
        builder.connectTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        builder.retryOnConnectionFailure(true);
        // Redirect responses come back to the caller as they are instead of being followed.
        builder.followRedirects(false);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new MultiCallbackHandler(19));
        // BODY level logs headers and complete bodies, so large payloads appear in the log in
        // full.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);
        okHttpClient = builder.build();
    }
}
