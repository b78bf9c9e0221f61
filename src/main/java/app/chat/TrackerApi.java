/*
 * Retrofit calls to a URL passed per call: get sends the map as already-encoded query parameters;
 * post sends it as the body.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

public interface TrackerApi {
    @GET
    Object get(@Url String str, @QueryMap(encoded = true) Map<String, Object> map, Continuation<String> continuation);

    @POST
    Object post(@Url String str, @Body Map<String, Object> map, Continuation<Object> continuation);
}
