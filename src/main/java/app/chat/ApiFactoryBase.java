/*
 * Creates two shared services lazily, each on first access: the main API service through
 * ApiServiceFactory.INSTANCE and the translate service taken from TranslateClient.
 */
package app.chat;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ApiFactoryBase {

   public static final Lazy apiService;
   public static final Lazy translateService;
   public static final String TAG;

   static {
      TAG = "ApiFactory";
      apiService = LazyKt.lazy(ApiServiceFactory.INSTANCE);
      translateService = LazyKt.lazy(() -> TranslateClient.apiService);
   }
}
