/*
 * Copies the top-level keys of a JSON object string into a HashMap with org.json, so values keep
 * org.json's types and nested values stay JSONObject or JSONArray. Invalid JSON is printed and
 * yields an empty map.
 */
package com.cyredor.mecoin.eac.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Description:JSON对象转Map(整数保持为Integer, 不像Gson变成Double)
 */
public class JsonMap {

    public static Map<String, Object> getMap(String json) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
