package app.chat;

import android.util.Base64;
import android.util.Log;

import app.device.DeviceInfo;
import app.events.CallManager;

import com.open.chat.MyApplication;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

/**
 * One class covers three roles, chosen by mode: 0 decodes response bodies, 1 adds device headers,
 * and any other value logs.
 */
public final class RequestInterceptor implements ia.t_2 {

   public final int mode;

   public RequestInterceptor(int mode) {
      this.mode = mode;
   }

   @Override
   public final ia.i0_2 a(na.f_2 chain) {
      try {
         q8.f_2 request = chain.e;
         switch(this.mode) {
         case 0: {
            ia.i0_2 response = chain.b(request);
            ia.l0_2 body = response.x;
            String text;
            if(body != null) {
               va.h_2 source = body.i();
               try {
                  ia.u_2 contentType = body.e();
                  Charset charset;
                  if(contentType == null || (charset = contentType.a(v9.a_2.a)) == null) {
                     charset = v9.a_2.a;
                  }
                  // The content type's charset is used when it is present; otherwise v9.a_2.a is
                  // used.
                  text = source.f0(ja.b_2.r(source, charset));
               } catch (Throwable error) {
                  try {
                     throw error;
                  } finally {
                     // The source goes to i3.i_2.i on both paths: with the error on failure and
                     // with null on success.
                     i3.i_2.i(source, error);
                  }
               }
               i3.i_2.i(source, null);
               if(text == null) {
                  text = "";
               }
            } else {
               text = "";
            }

            // The last character tells how many leading characters to skip; the first and
            // last three characters of the rest are swapped back before Base64 decoding.
            String lastChar = String.valueOf(text.length() == 0 ? null : Character.valueOf(text.charAt(text.length() - 1)));
            if(v9.h_2.K(lastChar) == null) {
               throw new IOException("decrypt err");
            }
            // Example: for text "xxABCdefXYZ2" the final '2' drops "xx" and the trailing digit,
            // which leaves "ABCdefXYZ".
            String payload = text.substring(Integer.parseInt(lastChar), text.length() - 1);
            if(payload.length() <= Integer.parseInt(lastChar)) {
               throw new IOException("decrypt err");
            }
            // Continuing the example, "ABCdefXYZ" becomes "XYZdefABC" before decoding. The payload
            // needs at least six characters for these substrings.
            String head = payload.substring(0, 3);
            String tail = payload.substring(payload.length() - 3, payload.length());
            String middle = payload.substring(3, payload.length() - 3);
            String encoded = tail + middle + head;

            Object decoded;
            try {
               byte[] bytes = Base64.decode(encoded, 0);
               decoded = new String(bytes, v9.a_2.a);
            } catch (Throwable error) {
               // A decode failure is not thrown here. decoded holds what i3.i_2.l returns, and the
               // check below turns it into an IOException that names the encoded text.
               decoded = i3.i_2.l(error);
            }
            if(b9.h_2.a(decoded) != null) {
               throw new IOException(q.f_2.a("Base 64 decode error: ", encoded));
            }
            i3.i_2.K(decoded);
            String plain = (String)decoded;
            String logMessage = "response: ".concat(plain);
            String tag = ApiFactoryBase.TAG;
            if(MyApplication.debuggable) {
               Log.v(tag, logMessage);
            }
            // The original body has already been read, so the response is rebuilt with the decoded
            // text as its body for the callers downstream.
            ia.h0_2 builder = new ia.h0_2(response);
            Charset utf8 = v9.a_2.a;
            va.f_2 buffer = new va.f_2();
            buffer.z0(plain, 0, plain.length(), utf8);
            // The size is the buffer's byte count. It can exceed plain.length() when the text has
            // multi-byte characters.
            long size = buffer.b;
            builder.g = new ia.k0_2(null, size, buffer);
            return builder.a();
         }
         case 1: {
            ia.d0_2 builder = new ia.d0_2(request);
            // A null country, deviceId, versionName or language stops the request with a throw.
            // lastToken is added as it is, even when null.
            String country = DeviceInfo.country;
            if(country == null) {
               n8.e_2.T("country");
               throw null;
            }
            builder.a("HRHK", country);
            builder.a("VVTZ", CallManager.lastToken);
            String deviceId = DeviceInfo.deviceId;
            if(deviceId == null) {
               n8.e_2.T("deviceId");
               throw null;
            }
            builder.a("YCP", deviceId);
            String deviceIdAgain = DeviceInfo.deviceId;
            if(deviceIdAgain == null) {
               n8.e_2.T("deviceId");
               throw null;
            }
            // The same deviceId is sent under both YCP and LKJ.
            builder.a("LKJ", deviceIdAgain);
            String versionName = DeviceInfo.versionName;
            if(versionName == null) {
               n8.e_2.T("versionName");
               throw null;
            }
            builder.a("OEC", versionName);
            builder.a("BIX", "com.pinkstar.keeping");
            // HEAQ is "1" while CallManager.busy is set and "0" otherwise.
            builder.a("HEAQ", CallManager.busy ? "1" : "0");
            String language = DeviceInfo.language;
            if(language == null) {
               n8.e_2.T("language");
               throw null;
            }
            builder.a("AL", language);
            return chain.b(builder.b());
         }
         default: {
            StringBuilder builder = new StringBuilder();
            long startTime = System.nanoTime();
            builder.append((String)request.c + "\n");
            builder.append("Sending request\n" + (ia.s_2)request.b);
            // Only POST requests get "?". Form bodies are then listed as name=value pairs joined
            // by "&", with none after the last pair.
            if(n8.e_2.b((String)request.c, "POST")) {
               builder.append("?");
               ia.g0_2 body = (ia.g0_2)request.e;
               if(body instanceof ia.o) {
                  ia.o form = (ia.o)body;
                  int size = form.b.size();
                  for(int i = 0; i < size; ++i) {
                     List names = form.b;
                     builder.append(za.a_2.u((String)names.get(i), 0, 0, true, 3) + "="
                           + za.a_2.u((String)form.c.get(i), 0, 0, true, 3));
                     if(i != names.size() - 1) {
                        builder.append("&");
                     }
                  }
               }
            }
            builder.append("\n");
            builder.append((ia.q_2)request.d);
            String requestLog = builder.toString();
            String tag = ApiFactoryBase.TAG;
            if(MyApplication.debuggable) {
               Log.v(tag, requestLog);
            }
            ia.i0_2 response = chain.b(request);
            builder.setLength(0);
            String responseLog = builder.append("response url " + (ia.s_2)response.a.b + "\n")
                  .append("Received response in " + (System.nanoTime() - startTime) / 1E06 + "ms\n")
                  .append("code: " + response.d + "\n").toString();
            if(MyApplication.debuggable) {
               Log.v(tag, responseLog);
            }
            return response;
         }
         }
      } catch (Throwable error) {
         // Any error, checked ones such as IOException included, is rethrown unchanged without
         // being wrapped.
         throw rethrow(error);
      }
   }

   /**
    * The generic cast lets a checked Throwable leave a method that does not declare it. The
    * RuntimeException return type exists only so callers can write "throw rethrow(e)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
