/*
 * Converts between JSON text, Java objects and maps, and pretty-prints JSON for logging.
 * Formatting and single-pair building use org.json, while map and object conversions create a new
 * Gson on each call.
 */
package com.example.ganzhou.gzylxue.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * 对json字符窜进行排版(排版后是用来输出)
     *  @param json：要排版的json字符串
     * @return 排版后的字符串
     */
    public static String jsonFormat(String json) {
        // Null or empty input yields a fixed message rather than JSON, so the result is meant for
        // logs.
        if (TextUtils.isEmpty(json)) {
            return "Empty/Null json content";
        }
        try {
            json = json.trim();
            // Only input whose first non-blank character is a brace or bracket is parsed. For
            // example, " [1,2] " becomes the array printed with four-space indents, one element
            // per line.
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.toString(4);
            }
            if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                return jsonArray.toString(4);
            }
        } catch (JSONException e) {
        }
        // Reached when the text is neither an object nor an array or fails to parse, and returns
        // the trimmed input as it is.
        return json;
    }

    /**
     * 转换成JSON字符窜   返回json obj  如 {"key":value}
     * @param key	key
     * @param obj   value
     * @return
     */
    public static String strToJson(String key, Object obj) {
        JSONObject jo = new JSONObject();
        try {
            // For example, strToJson("a", 1) gives {"a":1}. put throws for a null key or a NaN or
            // infinite number, and the exception is printed, so the result is then "{}".
            jo.put(key, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo.toString();
    }

    /**
     * 将map集合转换成json字符串
     * @param map
     * @return {key:value,key:value}
     */
    public static <T> String strToJsonMap(Map<String, T> map){
        Gson gson  = new Gson();
        return gson.toJson(map);
    }
    /**
     * json字符串转对象
     *
     * @param jsonString
     * @param clazz
     * @return
     */
    public static <T> T jsonToBean(String jsonString, Class<T> clazz) {
        T t=null;

        try {
            Gson gson = new Gson();
            t = gson.fromJson(jsonString, clazz);
        } catch (Exception e) {
            LogsUtils.e("JSON转换成对象失败!!{}{}" + e.toString());
        }

        // The result is null whenever Gson throws, so callers must check for it.
        return t;
    }
    /**
     * 对象转JSON字符串
     * @param classz
     * @return
     */
    public static String beanToJson(Object classz) {
        Gson gson = new Gson();
        return gson.toJson(classz);
    }
}
