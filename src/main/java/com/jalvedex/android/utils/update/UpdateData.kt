/*
 * Holds the update and notification settings decoded from the update JSON. Version fields accept
 * several key spellings, and every other field falls back to a fixed default. Any JSON error makes
 * parse return null instead of throwing.
 */
package com.jalvedex.android.utils.update

import org.json.JSONObject

data class UpdateData(
    val latestVersionCode: Int,
    val latestVersionName: String,
    val updateTitle: String,
    val updateDescription: String,
    val downloadUrl: String,
    val forceUpdate: Boolean,
    val notificationEnabled: Boolean,
    val notificationTitle: String,
    val notificationMessage: String,
    val notificationLink: String,
    val notificationSound: String,
    val notificationIntervalDays: Int,
    val maxNotificationsPerDay: Int,
    val messageId: String,
    val autoPush: Boolean
) {
    companion object {
        fun parse(jsonStr: String): UpdateData? {
            return try {
                val jsonObj = JSONObject(jsonStr)
                // Keys are tried in order, so with both "version_code": 7 and "versionCode": 9 the
                // result is 7. A present but non-numeric value throws, and parse then returns
                // null. No key at all gives 0, which UpdateChecker rejects.
                val latestVersionCode = when {
                    jsonObj.has("latest_version_code") -> jsonObj.getInt("latest_version_code")
                    jsonObj.has("version_code")        -> jsonObj.getInt("version_code")
                    jsonObj.has("versionCode")         -> jsonObj.getInt("versionCode")
                    else                               -> jsonObj.optInt("latest_version_code", 0)
                }
                // Absent keys get defaults. Intervals and daily limits are clamped to at least 1,
                // so 0 or -3 becomes 1, and missing values give 1 day and 5 per day. auto_push
                // defaults to true, unlike the other flags.
                UpdateData(
                    latestVersionCode = latestVersionCode,
                    latestVersionName = when {
                        jsonObj.has("latest_version_name") -> jsonObj.getString("latest_version_name")
                        jsonObj.has("version_name")        -> jsonObj.getString("version_name")
                        jsonObj.has("versionName")         -> jsonObj.getString("versionName")
                        // A bare "version" key is accepted only for the name, and getString turns
                        // a number such as 4.5 into its text form.
                        jsonObj.has("version")             -> jsonObj.getString("version")
                        else                               -> jsonObj.optString("latest_version_name", "")
                    },
                    updateTitle             = jsonObj.optString("update_title",               "Update Available"),
                    updateDescription       = jsonObj.optString("update_description",         "A new version is available."),
                    downloadUrl             = jsonObj.optString("download_url",               ""),
                    forceUpdate             = jsonObj.optBoolean("force_update",              false),
                    notificationEnabled     = jsonObj.optBoolean("notification_enabled",      false),
                    notificationTitle       = jsonObj.optString("notification_title",         "Update Available"),
                    notificationMessage     = jsonObj.optString("notification_message",       "Tap to see what's new!"),
                    notificationLink        = jsonObj.optString("notification_link",          ""),
                    notificationSound       = jsonObj.optString("notification_sound",         ""),
                    notificationIntervalDays = jsonObj.optInt("notification_interval_days", 1).let { if (it < 1) 1 else it },
                    maxNotificationsPerDay  = jsonObj.optInt("max_notifications_per_day", 5).let { if (it < 1) 1 else it },
                    messageId               = jsonObj.optString("message_id",                ""),
                    autoPush                = jsonObj.optBoolean("auto_push",                 true)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
