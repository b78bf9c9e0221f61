package app.chat;

import com.google.android.gms.internal.play_billing.v2_2;

/**
 * TAG is the log tag that RequestInterceptor uses. Both service fields are set once in static
 * init.
 */
public abstract class ApiFactoryBase {

   public static final b9.i_2 apiService;
   public static final b9.i_2 secondaryService;
   public static final String TAG;

   static {
      TAG = "ApiFactory";
      apiService = v2_2.v(p3.c_2.g);
      secondaryService = v2_2.v(p3.c_2.d);
   }
}
