/*
 * Holds a resume policy for paused downloads, starting from the ResumePolicy defaults, and a stats
 * record type. The defaults resume on Wi-Fi only, pause on mobile data or low battery, and set a
 * minimum battery level of 20.
 */
package com.jalvedex.android.download

import android.content.Context

class SmartResumeManager(
    context: Context,
    downloadManager: DownloadManager
) {
    
    data class ResumePolicy(
        val resumeOnWiFi: Boolean = true,
        val resumeOnMobileData: Boolean = false,
        val requireCharging: Boolean = false,
        val minimumBatteryLevel: Int = 20,
        val pauseOnMobileData: Boolean = true,
        val pauseOnBatteryLow: Boolean = true
    )
    
    companion object
    
    private var currentPolicy = ResumePolicy()
    
    data class ResumeStats(
        val totalPaused: Int,
        val canResume: Int,
        val currentPolicy: ResumePolicy
    )
}
