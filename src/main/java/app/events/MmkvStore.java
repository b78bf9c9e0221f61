package app.events;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.providers.Providers;
import com.tencent.mmkv.MMKV;

/**
 * Thin wrapper over the shared MMKV handle (lazily opened, nullable when unavailable).
 */
public abstract class MmkvStore {
    public static final Lazy mmkvHolder = LazyKt.lazy(Providers.defaultMmkv);

    public static boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = getMmkv();
        // A null handle falls back to defaultValue, so reads still return when storage is
        // unavailable.
        return mmkv != null ? mmkv.decodeBool(key, defaultValue) : defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        MMKV mmkv = getMmkv();
        return mmkv != null ? mmkv.decodeInt(key, defaultValue) : defaultValue;
    }

    public static MMKV getMmkv() {
        return (MMKV) mmkvHolder.getValue();
    }

    public static void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = getMmkv();
        // Writes are silently dropped when the handle is null.
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }
}
