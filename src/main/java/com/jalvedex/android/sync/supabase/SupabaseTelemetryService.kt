package com.jalvedex.android.sync.supabase

import io.github.jan.supabase.SupabaseClient

/** The app's telemetry service on the Supabase client; MainActivity holds it (nothing calls it yet). */
class SupabaseTelemetryService(private val client: SupabaseClient)
