package app.chat;

import app.events.MmkvStore;
import com.tencent.mmkv.MMKV;
import i3.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import v9.Charsets;
import v9.j_2;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Forwards each translation to the wrapped listener, then stores non-empty results in MMKV.
 */
public final class CachedTranslationCallback implements TranslationListener {
    public final TranslationListener callback;
    public final String languageKey;

    @Override
    public final void onTranslationResult(String translatedText) {
        TranslationListener callback = this.callback;
        String languageKey = this.languageKey;
        try {
            // The listener is told first, so it gets the text even if hashing or storing throws.
            // Any throw, including the listener's, is logged, not rethrown.
            callback.onTranslationResult(translatedText);
            // Empty text is forwarded but not cached. Null text is forwarded, then throws here and
            // is logged.
            if (translatedText.length() > 0) {
                // Cache the result under the MD5 of the locale language plus languageKey
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                String stringBuilder = language + languageKey;
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] bytes = stringBuilder.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // toString(16) drops leading zeros; a digest starting 0x0a gives 31 digits, not
                // 32.
                String padStart = j_2.X(new BigInteger(1, instance.digest(bytes)).toString(16), 32);
                Intrinsics.checkNotNullParameter(padStart, "key");
                // Without MMKV the result is simply not cached.
                MMKV mmkv2 = MmkvStore.getMmkv();
                if (mmkv2 != null) {
                    mmkv2.encode(padStart, translatedText);
                }
            }
        } catch (Throwable th) {
            CoroutineUtils.logException(th);
        }
    }

    public CachedTranslationCallback(TranslationListener translationListener, String languageKey) {
        this.callback = translationListener;
        this.languageKey = languageKey;
    }
}
