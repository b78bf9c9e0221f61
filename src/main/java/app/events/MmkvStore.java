package app.events;

import app.providers.Providers;
import com.google.android.gms.internal.play_billing.v2_2;
import com.tencent.mmkv.MMKV;

/**
 * Thin wrapper over the shared MMKV handle (lazily opened, nullable when unavailable).
 */
public abstract class MmkvStore {
    public static final b9.i_2 mmkvHolder = v2_2.v(Providers.defaultMmkv);

    public static boolean getBoolean(String key, boolean defaultValue) {
        n8.e_2.l(key, "key");
        MMKV mmkv = getMmkv();
        // A null handle falls back to defaultValue, so reads still return when storage is
        // unavailable.
        return mmkv != null ? mmkv.a(key, defaultValue) : defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        MMKV mmkv = getMmkv();
        // This takes the default value first and the key second, the opposite order to getBoolean.
        return mmkv != null ? mmkv.b(defaultValue, key) : defaultValue;
    }

    public static MMKV getMmkv() {
        return (MMKV) mmkvHolder.getValue();
    }

    public static void putBoolean(String key, boolean value) {
        n8.e_2.l(key, "key");
        MMKV mmkv = getMmkv();
        // Writes are silently dropped when the handle is null.
        if (mmkv != null) {
            mmkv.g(key, value);
        }
    }
}
