package app.chat;

import android.util.Base64;

import kotlin.text.Charsets;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import com.open.chat.MyApplication;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.events.MmkvStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Builds the translation client once, when the class loads, and shares it across all calls.
 */
public abstract class TranslateClient {

   public static final String apiKey;
   public static final TranslateApi apiService;

   static {
      // The key is decoded once here and sent as the "key" parameter on every translate call.
      byte[] decoded = Base64.decode("QUl6YVN5QWpuMGlvdjRkb256ZUZjY18tOXNralRnNTdXSFFEek9n", 0);
      apiKey = new String(decoded, Charsets.UTF_8);
      OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      OkHttpClient client = clientBuilder.build();
      Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
      retrofitBuilder.baseUrl(ApiServiceFactory.getBaseUrl());
      Gson gson = new Gson();
      GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
      // The converter wraps a new Gson instance and is added before the client is set and the
      // service is built.
      retrofitBuilder.addConverterFactory(converterFactory);
      retrofitBuilder.client(client);
      apiService = retrofitBuilder.build().create(TranslateApi.class);
   }

   /**
    * Translates text into the device's language for the listener: at once when a translation was
    * kept before, else through the translate API on the application scope, keeping a non-empty
    * result (CachedTranslationCallback). The listener may be called off the main thread.
    */
   public static void translate(TranslationListener listener, String text) {
      MMKV mmkv = MmkvStore.getMmkv();
      String cached = mmkv != null ? mmkv.decodeString(CachedTranslationCallback.cacheKey(text), null) : null;
      if (cached != null && !cached.isEmpty()) {
         listener.onTranslationResult(cached);
         return;
      }
      TranslateTask task = new TranslateTask(text, Locale.getDefault().getLanguage(), new CachedTranslationCallback(listener, text), null);
      BuildersKt.launch(MyApplication.instance.getApplicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
   }
}
