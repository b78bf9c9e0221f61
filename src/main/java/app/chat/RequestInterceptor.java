/*
 * OkHttp interceptor with three behaviours chosen by mode. Mode 0 unscrambles and Base64-decodes
 * each response body and replaces the body with the plain text. Mode 1 adds device, session and
 * call-state headers to each request. Any other value logs the request and the response timing
 * when the app is debuggable. Each mode calls chain.proceed once and passes control on to the next
 * link, and any error, checked or not, leaves intercept unchanged through rethrow.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.Base64;
import android.util.Log;

import device.DeviceInfo;
import app.events.CallManager;

import com.open.chat.MyApplication;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSource;

public final class RequestInterceptor implements Interceptor {

   /**
    * Fixed at construction: 0 selects decoding, 1 selects headers, and every other value selects
    * logging.
    */
   public final int mode;

   public RequestInterceptor(int mode) {
      this.mode = mode;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) {
      try {
         Request request = chain.request();
         switch(this.mode) {
         case 0: {
            // The request goes on unchanged; in this mode only the response is rewritten.
            Response response = chain.proceed(request);
            ResponseBody body = response.body();
            String text;
            // A missing body is treated as empty text, which then fails the digit check below with
            // an IOException.
            if(body != null) {
               BufferedSource source = body.source();
               try {
                  MediaType contentType = body.contentType();
                  Charset charset;
                  if(contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                     charset = Charsets.UTF_8;
                  }
                  // The content type's charset is used when it is present; otherwise Charsets.UTF_8 is
                  // used.
                  text = source.readString(Util.readBomAsCharset(source, charset));
               } catch (Throwable error) {
                  try {
                     throw error;
                  } finally {
                     // The source goes to CloseableKt.closeFinally on both paths: with the error on failure and
                     // with null on success.
                     CloseableKt.closeFinally(source, error);
                  }
               }
               // The source is closed here on success, so the original body can no longer be read
               // and must be replaced below.
               CloseableKt.closeFinally(source, null);
               if(text == null) {
                  text = "";
               }
            } else {
               text = "";
            }

            // The last character tells how many leading characters to skip; the first and
            // last three characters of the rest are swapped back before Base64 decoding.
            String lastChar = String.valueOf(text.length() == 0 ? null : Character.valueOf(text.charAt(text.length() - 1)));
            // For empty text, lastChar becomes the string "null". That string, like any other
            // non-digit last character, fails toIntOrNull and raises "decrypt err".
            if(StringsKt.toIntOrNull(lastChar) == null) {
               throw new IOException("decrypt err");
            }
            // Example: the text "zzDEFmidABC2" ends in 2, so the first two characters and the
            // final digit are dropped, leaving the payload "DEFmidABC".
            String payload = text.substring(Integer.parseInt(lastChar), text.length() - 1);
            // The payload must be longer than the skip count; in the example 9 > 2, so the check
            // passes.
            if(payload.length() <= Integer.parseInt(lastChar)) {
               throw new IOException("decrypt err");
            }
            String head = payload.substring(0, 3);
            String tail = payload.substring(payload.length() - 3, payload.length());
            String middle = payload.substring(3, payload.length() - 3);
            // Continuing the example, head "DEF", tail "ABC" and middle "mid" give "ABCmidDEF",
            // which is the text handed to Base64.decode.
            String encoded = tail + middle + head;

            Object decoded;
            try {
               // The decoded bytes are read as UTF-8 text.
               byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
               decoded = new String(bytes, Charsets.UTF_8);
            } catch (Throwable error) {
               // A decode failure is not thrown here. decoded holds what ResultKt.createFailure returns, and the
               // check below turns it into an IOException that names the encoded text.
               decoded = ResultKt.createFailure(error);
            }
            if(decoded instanceof Result.Failure) {
               throw new IOException("Base 64 decode error: " + encoded);
            }
            // decoded is a String at this point, because a failure has already been turned into an
            // IOException above.
            ResultKt.throwOnFailure(decoded);
            String plain = (String)decoded;
            String logMessage = "response: ".concat(plain);
            String tag = ApiFactoryBase.TAG;
            if(MyApplication.debuggable) {
               Log.v(tag, logMessage);
            }
            // The response keeps its status and headers; only its body is replaced with the
            // decoded text.
            Response.Builder builder = response.newBuilder();
            Charset utf8 = Charsets.UTF_8;
            Buffer buffer = new Buffer();
            buffer.writeString(plain, 0, plain.length(), utf8);
            long size = buffer.size();
            // The new body gets a null media type and the UTF-8 byte count of the text; for
            // example, "hello, world" gives 12.
            builder.body(ResponseBody.create(buffer, null, size));
            return builder.build();
         }
         case 1: {
            // Each header value is read just before it is added. A DeviceInfo field that was never
            // set makes Intrinsics throw UninitializedPropertyAccessException before the request
            // is sent.
            Request.Builder builder = request.newBuilder();
            String country = DeviceInfo.country;
            if(country == null) {
               Intrinsics.throwUninitializedPropertyAccessException("country");
               throw null;
            }
            builder.addHeader("HRHK", country);
            builder.addHeader("VVTZ", CallManager.lastToken);
            String deviceId = DeviceInfo.deviceId;
            if(deviceId == null) {
               Intrinsics.throwUninitializedPropertyAccessException("deviceId");
               throw null;
            }
            builder.addHeader("YCP", deviceId);
            // The device id is read a second time and sent under a second header name.
            String deviceIdAgain = DeviceInfo.deviceId;
            if(deviceIdAgain == null) {
               Intrinsics.throwUninitializedPropertyAccessException("deviceId");
               throw null;
            }
            builder.addHeader("LKJ", deviceIdAgain);
            String versionName = DeviceInfo.versionName;
            if(versionName == null) {
               Intrinsics.throwUninitializedPropertyAccessException("versionName");
               throw null;
            }
            builder.addHeader("OEC", versionName);
            builder.addHeader("BIX", "com.pinkstar.keeping");
            // The busy flag is read on every request and sent as "1" or "0", so it reflects the
            // state when the request starts.
            builder.addHeader("HEAQ", CallManager.busy ? "1" : "0");
            String language = DeviceInfo.language;
            if(language == null) {
               Intrinsics.throwUninitializedPropertyAccessException("language");
               throw null;
            }
            builder.addHeader("AL", language);
            // Only the rebuilt request, with every added header, continues down the chain.
            return chain.proceed(builder.build());
         }
         default: {
            // One StringBuilder serves the request log and then, after setLength(0), the response
            // log.
            StringBuilder builder = new StringBuilder();
            long startTime = System.nanoTime();
            builder.append(request.method() + "\n");
            builder.append("Sending request\n" + request.url());
            // Only POST requests get a "?". A form body adds name=value pairs joined by "&", such
            // as a=1&b=2, while any other POST body leaves a bare "?".
            if(Intrinsics.areEqual(request.method(), "POST")) {
               builder.append("?");
               RequestBody body = request.body();
               if(body instanceof FormBody) {
                  FormBody form = (FormBody)body;
                  int size = form.size();
                  for(int i = 0; i < size; ++i) {
                     builder.append(form.name(i) + "="
                           + form.value(i));
                     if(i != size - 1) {
                        builder.append("&");
                     }
                  }
               }
            }
            builder.append("\n");
            builder.append(request.headers());
            String requestLog = builder.toString();
            String tag = ApiFactoryBase.TAG;
            if(MyApplication.debuggable) {
               Log.v(tag, requestLog);
            }
            Response response = chain.proceed(request);
            builder.setLength(0);
            // Dividing the elapsed nanoseconds by 1E06 gives milliseconds as a double; for
            // example, 12,500,000 ns prints as 12.5ms.
            String responseLog = builder.append("response url " + response.request().url() + "\n")
                  .append("Received response in " + (System.nanoTime() - startTime) / 1E06 + "ms\n")
                  .append("code: " + response.code() + "\n").toString();
            if(MyApplication.debuggable) {
               Log.v(tag, responseLog);
            }
            return response;
         }
         }
      } catch (Throwable error) {
         // rethrow throws the original Throwable itself, so checked exceptions such as IOException
         // leave intercept without being wrapped.
         throw rethrow(error);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
