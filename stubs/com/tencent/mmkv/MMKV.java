// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library exists only for Android
// devices: a key-value store kept in plain files, one file per store id, in the folder given to
// initialize. Values are read into memory when a store is first opened and the file is rewritten
// on every change.
package com.tencent.mmkv;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> stores = new HashMap<>();
    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;

    private final File file;
    // Each value is kept as text with a one-letter type prefix: s, i, l or b.
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                log(MMKVLogLevel.LevelError, "cannot read " + file + ": " + e);
            }
        }
    }

    /** Sets the folder that holds the stores' files, creating it; returns that folder. */
    public static synchronized String initialize(Context context, String rootDir, MMKVLogLevel logLevel) {
        new File(rootDir).mkdirs();
        if (!rootDir.equals(MMKV.rootDir)) {
            stores.clear();
        }
        MMKV.rootDir = rootDir;
        MMKV.logLevel = logLevel;
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV store = stores.get(mmapID);
        if (store == null) {
            store = new MMKV(new File(rootDir, mmapID));
            stores.put(mmapID, store);
        }
        return store;
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return put(key, value == null ? null : "s" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "l" + value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b" + value);
    }

    public String decodeString(String key) {
        return get(key, 's');
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key, 'i');
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = get(key, 'l');
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key, 'b');
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    // The stored text without its type letter, or null when the key is absent or holds another type.
    private String get(String key, char type) {
        String value;
        synchronized (values) {
            value = values.getProperty(key);
        }
        return value != null && value.charAt(0) == type ? value.substring(1) : null;
    }

    private boolean put(String key, String typedValue) {
        synchronized (values) {
            if (typedValue == null) {
                values.remove(key);
            } else {
                values.setProperty(key, typedValue);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                values.store(out, null);
                return true;
            } catch (IOException e) {
                log(MMKVLogLevel.LevelError, "cannot write " + file + ": " + e);
                return false;
            }
        }
    }

    private static void log(MMKVLogLevel level, String message) {
        if (level.ordinal() >= logLevel.ordinal() && level != MMKVLogLevel.LevelNone) {
            Log.println(level == MMKVLogLevel.LevelError ? Log.ERROR : Log.WARN, "MMKV", message);
        }
    }
}
