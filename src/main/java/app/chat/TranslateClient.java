package app.chat;

import android.util.Base64;

/**
 * Builds the translation client once, when the class loads, and shares it across all calls.
 */
public abstract class TranslateClient {

   public static final String apiKey;
   public static final TranslateApi apiService;

   static {
      // The key is decoded once here and sent as the "key" parameter on every translate call.
      byte[] decoded = Base64.decode("QUl6YVN5QWpuMGlvdjRkb256ZUZjY18tOXNralRnNTdXSFFEek9n", 0);
      apiKey = new String(decoded, v9.a_2.a);
      ia.z_2 clientBuilder = new ia.z_2();
      ia.b0_2 client = new ia.b0_2(clientBuilder);
      za.o0_2 retrofitBuilder = new za.o0_2();
      retrofitBuilder.a("https://translation.googleapis.com");
      d8.n_2 gson = new d8.n_2();
      ab.a_2 converterFactory = new ab.a_2(gson);
      // The converter wraps a new d8.n_2 instance and is added before the client is set and the
      // service is built.
      retrofitBuilder.c.add(converterFactory);
      retrofitBuilder.a = client;
      apiService = (TranslateApi)retrofitBuilder.b().d(TranslateApi.class);
   }
}
