/*
 * Provides manual helpers that exercise the update path and write the results to the log.
 * testJsonFetch fetches JSON through HttpFetcher, parses it with UpdateData.parse and logs the
 * message id. When the fetch returns null, it logs the cached JSON from UpdatePrefs instead.
 * testUpdateCheck logs the download URL when UpdateChecker finds an update; otherwise it fetches
 * and parses the JSON and reads the last notified version. Exceptions are printed rather than
 * rethrown.
 */
package com.jalvedex.android.utils.update

import android.content.Context
import android.util.Log
import com.jalvedex.android.secure.SecureString

object UpdateTestHelper {
    suspend fun testJsonFetch(context: Context) {
        try {
			
			val json = HttpFetcher.fetchJson(SecureString.xy4(), context)
            if (json != null) {
                val data = UpdateData.parse(json)
                if (data != null) {
                    Log.d("UpdateTestHelper", "Message ID: ${data.messageId}")
                } else {
                    Log.e("UpdateTestHelper", "❌ Failed to parse JSON")
                }
            } else {
                // The cached string is only logged here; it is not parsed.
                val cachedJson = UpdatePrefs.getCachedJson(context)
                if (cachedJson != null) {
                    Log.d("UpdateTestHelper", "📦 Using cached JSON: $cachedJson")
                } else {
                    Log.e("UpdateTestHelper", "❌ No cached JSON available")
                }
            }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    suspend fun testUpdateCheck(context: Context) {
        try {
            val updateData = UpdateChecker.checkForUpdate(context, false)
            if (updateData != null) {
				Log.d("UpdateTestHelper", "Download URL: ${updateData.downloadUrl}")
            } else {
				// Reached only when checkForUpdate returned null.
				val json = HttpFetcher.fetchJson(SecureString.xy4(), context)
				if (json != null) {
					val data = UpdateData.parse(json)
					if (data != null) {
						val prefs = context.getSharedPreferences("jalvedex_update_prefs", Context.MODE_PRIVATE)
						// Defaults to 0 when no dialog has been dismissed yet.
						val lastNotified = prefs.getInt("last_version_notified", 0)
					}
				}
			}
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }
}
