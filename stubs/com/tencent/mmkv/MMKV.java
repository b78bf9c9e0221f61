// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), whose native library never loads on a JVM: a
// key-value store that keeps its values in a JSON file under the app's files dir (files/mmkv/),
// written on each change.
package com.tencent.mmkv;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Unlike Tencent MMKV, which maps its files into memory through a native library and updates them
 * in place, this stub keeps the store as one JSON object and rewrites the whole file on every
 * encode or clearAll.
 */
public class MMKV {
    private static final String TAG = "MMKV";
    private static final String DEFAULT_ID = "mmkv.default";

    private static File rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final JSONObject values;

    private MMKV(File file) {
        this.file = file;
        this.values = load(file);
    }

    /** Sets the folder the stores live in; returns its path. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.equals(rootDir)) {
            rootDir = dir;
            defaultInstance = null;
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("MMKV.initialize(context) must be called first");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, DEFAULT_ID));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        return values.optBoolean(key, defaultValue);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        return values.optInt(key, defaultValue);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.has(key) ? values.optString(key) : defaultValue;
    }

    public synchronized void clearAll() {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = values.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        for (String key : keys) {
            values.remove(key);
        }
        save();
    }

    private synchronized boolean put(String key, Object value) {
        try {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        } catch (JSONException e) {
            return false;
        }
        return save();
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try {
            file.getParentFile().mkdirs();
            Files.write(tmp.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
            return false;
        }
    }

    private static JSONObject load(File file) {
        if (file.exists()) {
            try {
                return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                Log.e(TAG, "cannot read " + file, e);
            }
        }
        return new JSONObject();
    }
}
