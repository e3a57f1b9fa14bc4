/*
 * Runs the update check by fetching JSON through HttpFetcher, which may give fresh or cached text,
 * and parsing it into UpdateData. The data is returned only when its version code is positive and
 * SecureString.check accepts it against the last notified version from the update preferences.
 * Every other outcome, including an exception, yields null.
 */
package com.jalvedex.android.utils.update

import android.content.Context
import com.jalvedex.android.secure.SecureString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UpdateChecker {

    suspend fun checkForUpdate(context: Context, forceFromSettings: Boolean): UpdateData? =
        withContext(Dispatchers.IO) {
            try {
                SecureString.xy4()
                val json = HttpFetcher.fetchJson(SecureString.xy4(), context)
                    ?: return@withContext null
                val data = UpdateData.parse(json)   ?: return@withContext null
                if (data.latestVersionCode <= 0)            return@withContext null
                // Mode 0 is Context.MODE_PRIVATE, and a missing key reads as 0.
                val last = context.getSharedPreferences("jalvedex_update_prefs", 0)
                    .getInt("last_version_notified", 0)
                if (!SecureString.check(20, "4.5.0", data.latestVersionCode, data.latestVersionName, last, forceFromSettings)) return@withContext null
                data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
