/*
 * Declares a single Retrofit POST for translation that sends the key, text, target language and
 * format as query parameters.
 */
package app.chat;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TranslateApi {

   @POST("/language/translate/v2")
   Call<Object> translate(@Query("key") String key, @Query("q") String text, @Query("target") String target, @Query("format") String format);
}
