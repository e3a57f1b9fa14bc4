/*
 * Reads and writes a single cached JSON string in the private "jalvedex_update_prefs" file, the
 * same file that holds the last notified version.
 */
package com.jalvedex.android.utils.update

import android.content.Context

object UpdatePrefs {

    fun getCachedJson(context: Context): String? {
        val prefs = context.getSharedPreferences("jalvedex_update_prefs", Context.MODE_PRIVATE)
        // Returns null when nothing has been saved yet.
        return prefs.getString("cached_json_string", null)
    }

    fun saveCachedJson(context: Context, json: String) {
        val prefs = context.getSharedPreferences("jalvedex_update_prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("cached_json_string", json).apply()
    }
}
