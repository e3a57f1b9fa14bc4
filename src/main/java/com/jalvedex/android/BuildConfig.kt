package com.jalvedex.android

import com.jalvedex.android.secure.SecureString

/** The build fields the code reads. */
object BuildConfig {
    /** The Supabase project's address (the same hidden value SupabaseModule uses). */
    val SUPABASE_URL: String get() = SecureString.get(16)
}
