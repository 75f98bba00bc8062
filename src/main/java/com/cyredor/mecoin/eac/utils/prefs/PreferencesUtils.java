/*
 * Stores strings, booleans and objects in one private SharedPreferences file. Each write is
 * committed synchronously and its success is returned. Objects go through Java serialization and
 * are kept as a single-line Base64 string under their key, so the value must be Serializable and
 * must be read back with getObject.
 */
package com.cyredor.mecoin.eac.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Description:SharedPreferences读写; 对象以Java序列化后的Base64文本保存
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "eac_prefs";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        return getPrefs(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, null);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        // Absent keys read as false here, and as null in getString.
        return getPrefs(context).getBoolean(key, false);
    }

    public static boolean putObject(Context context, String key, Object value) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.close();
            // NO_WRAP keeps the Base64 text on one line; getObject decodes it with the same flag.
            // Any failure, such as a value that cannot be serialized, returns false before
            // anything is written, so the stored entry stays as it was.
            return putString(context, key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @return the stored object, or null when absent or unreadable
     */
    public static Object getObject(Context context, String key) {
        String text = getString(context, key);
        // An empty string is treated the same as a missing key.
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
