/*
 * Wraps a TranslationListener so that each translation is forwarded first and, when it is not
 * empty, then stored in MMKV. The MMKV key is the MD5 of the device language plus languageKey, and
 * the static cacheKey builds the same key, so a reader can find what onTranslationResult wrote. A
 * failure in forwarding or caching is logged, not thrown.
 */
package app.chat;

import app.events.MmkvStore;
import com.tencent.mmkv.MMKV;
import ext.ViewExpKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class CachedTranslationCallback implements TranslationListener {
    public final TranslationListener callback;
    public final String languageKey;

    @Override
    public final void onTranslationResult(String translatedText) {
        try {
            // Forwarding comes before hashing, so the caller gets the text even if caching then
            // fails; a throw from the listener skips caching.
            callback.onTranslationResult(translatedText);
            // Empty results reach the listener but are never cached.
            if (translatedText.length() > 0) {
                // Cache the result under the MD5 of the locale language plus languageKey
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                String keySource = language + languageKey;
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] bytes = keySource.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // BigInteger drops leading zero hex digits, so a digest whose first byte is 0x0a
                // prints as 31 digits; padStart restores the width of 32 so the key matches
                // cacheKey.
                String key = StringsKt.padStart(new BigInteger(1, md5.digest(bytes)).toString(16), 32, '0');
                Intrinsics.checkNotNullParameter(key, "key");
                MMKV mmkv = MmkvStore.getMmkv();
                // With no MMKV store available, the text is simply not cached.
                if (mmkv != null) {
                    mmkv.encode(key, translatedText);
                }
            }
        } catch (Throwable th) {
            // Catching Throwable over the whole body means neither a listener exception nor a
            // digest error escapes onTranslationResult.
            ViewExpKt.logError(th);
        }
    }

    /**
     * The MMKV key a translation of languageKey into the device's language is kept under: the MD5
     * of the locale language plus languageKey, in 32 hex digits.
     */
    public static String cacheKey(String languageKey) {
        try {
            byte[] bytes = (Locale.getDefault().getLanguage() + languageKey).getBytes(Charsets.UTF_8);
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            return StringsKt.padStart(new BigInteger(1, digest).toString(16), 32, '0');
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public CachedTranslationCallback(TranslationListener translationListener, String languageKey) {
        this.callback = translationListener;
        this.languageKey = languageKey;
    }
}
