/*
 * Keeps app settings in one private SharedPreferences file, named from the package name plus
 * "_preference" and opened by the constructor. Each typed setter has a getter reading the same
 * key. Strings, ints and booleans are written with commit(), which writes at once and blocks.
 * Lists are turned into JSON with Gson and written with apply(), which returns before the write
 * finishes. The class also holds key names and time-unit constants.
 */
package com.example.ganzhou.gzylxue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SpUtils {
    private String preferenceName;
    private SharedPreferences sharedPreferences;

    public static final String INFIRST = "infrist";
    public static final String LOGINBEAN = "LoginBean";
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String REMEBER_STR = "倒计时中";
    public static final String USER_GUID = "user_guid";
    public static final String ROLE_ID = "role_id";//角色ID
    public static final String TID_ID = "tid_id";//关联老师的id
    public static final String REAL_NAME = "real_name";//真实姓名
    public static final String HEAD_CODE = "head_code";//头像

    public SpUtils(Context context) {
        preferenceName = context.getPackageName() + "_preference";
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void setString(String key, String valus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, valus);
        editor.commit();
    }

    public String getString(String key) {
        // The default is "", so a missing key and a stored empty string both come back as null,
        // and callers must check for null.
        String value = sharedPreferences.getString(key, "");
        if (value.isEmpty() || value == null)
            value = null;
        return value;
    }

    public void setInt(String key, int valus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, valus);
        editor.commit();
    }

    public int getInt(String key) {
        // A missing key gives 0, the same as a stored 0.
        int valus = sharedPreferences.getInt(key, 0);
        return valus;
    }

    public void setBoolean(String key, Boolean valus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, valus);
        editor.commit();
    }

    public Boolean getBoolean(String key, Boolean defaultValus) {
        // The caller's default is used only when the key is missing.
        Boolean valus = sharedPreferences.getBoolean(key, defaultValus);
        return valus;
    }

    public <T> void saveData(String key, List<T> data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(data);
        editor.putString(key, jsonString);
        editor.apply();
    }

    public List<Object> getData(String key) {
        List<Object> data = new ArrayList<Object>();
        // With no stored JSON the method returns a new empty list, not null.
        String jsonString = sharedPreferences.getString(key, null);
        Gson gson = new Gson();
        // Gson reads into List<Object>, so the items come back as its generic types, such as maps
        // for objects and doubles for numbers, not the T that was saved.
        return jsonString == null ? data : (List<Object>) gson.fromJson(jsonString, (new TypeToken<List<Object>>() {}).getType());
    }

    //常用时间换算
    public static final int TIME_SECOND = 1;
    /**
     * Each unit is in seconds, built from the one above it: TIME_HOUR is 60 × 60 = 3600 and
     * TIME_DAY is 3600 × 24 = 86400.
     */
    public static final int TIME_MINUTES = TIME_SECOND * 60;
    public static final int TIME_HOUR = TIME_MINUTES * 60;
    public static final int TIME_DAY = TIME_HOUR * 24;
    public static final int TIME_MAX = Integer.MAX_VALUE;

    //秒为单位和毫秒的转换
    public static final int DURATION_UNIT = 1000;
}
