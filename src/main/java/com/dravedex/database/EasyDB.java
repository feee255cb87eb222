package com.dravedex.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A small persistent key-value store for the session token and app values. The host calls init()
 * before any screen runs.
 */
public class EasyDB {

    private static final String TOKEN = "token";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("EasyDB", Context.MODE_PRIVATE);
    }

    /** Stores the session that later calls send as their token. */
    public static void Login(String session) {
        putString(TOKEN, session);
    }

    /** Forgets the session and every stored value. */
    public static void Logout() {
        preferences.edit().clear().apply();
    }

    public static String getToken() {
        return getString(TOKEN);
    }

    /** A key that was never stored reads as "". */
    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
