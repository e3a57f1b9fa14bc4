/*
 * merges the current profile into a JSON array of saved accounts kept in private shared
 * preferences, keyed by profile id so an entry with the same id is replaced, not duplicated;
 * nothing happens when there is no current profile.
 */
package com.jalvedex.android

import android.content.Context
import androidx.compose.runtime.State
import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.sync.supabase.SupabaseProfile

// save current profile to the saved accounts list
internal class ProfileAccountSaver(
    private val currentProfile: State<SupabaseProfile?>,
    private val context: Context
) {
    suspend operator fun invoke() {
        MainActivity.getCurrentProfile(currentProfile)?.let { profile ->
            val currentUser = FirebaseAuth.getInstance().currentUser
            // email comes from the signed-in Firebase user and is stored empty when there is no
            // user or no email.
            val email = currentUser?.email ?: ""

            val id = profile.id
            val sharedPreferences = context.getSharedPreferences("jalvedex_accounts", Context.MODE_PRIVATE)
            val currentJson = sharedPreferences.getString("saved_accounts_v2", "[]") ?: "[]"
            val accounts = mutableMapOf<String, org.json.JSONObject>()
            try {
                val currentArray = org.json.JSONArray(currentJson)
                for (i in 0 until currentArray.length()) {
                    val obj = currentArray.getJSONObject(i)
                    accounts[obj.getString("id")] = obj
                }
            } catch (e: Exception) {
                // a parse failure stops reading; entries read before it are kept and the rest are
                // dropped by the save below.
                e.printStackTrace()
            }

            val mutableAccounts = accounts.toMutableMap()
            // insertion order is kept, e.g. stored [A, B] with current profile B gives [A, B] with
            // B refreshed, while a new id C is appended.
            mutableAccounts[id] = org.json.JSONObject().apply {
                put("id", id)
                put("username", profile.username ?: "")
                put("fullName", profile.fullName ?: "")
                put("avatarUrl", profile.avatarUrl ?: "")
                put("email", email)
            }
            val array = org.json.JSONArray()
            mutableAccounts.values.forEach { array.put(it) }
            sharedPreferences.edit().putString("saved_accounts_v2", array.toString()).apply()
        }
    }
}
