/*
 * Turns a START_SCHEDULED_DOWNLOAD broadcast into a START_MISSION command for
 * DownloadManagerService and forwards the schedule_id extra unchanged. Other actions are ignored.
 * On API 26 and later the service is started with startForegroundService, which requires the
 * service to call startForeground shortly after; older versions use startService.
 */
package com.jalvedex.android.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class ScheduledDownloadReceiver : BroadcastReceiver() {
    
    companion object {
        private const val TAG = "ScheduledDownloadReceiver"
    }
    
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.jalvedex.android.START_SCHEDULED_DOWNLOAD" -> {
                // This is null if the sender omitted the extra; it is passed on as it is.
                val scheduleId = intent.getStringExtra("schedule_id")

                val serviceIntent = Intent(context, DownloadManagerService::class.java).apply {
                    action = "com.jalvedex.android.START_MISSION"
                    putExtra("schedule_id", scheduleId)
                }
                
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
            }
        }
    }
}
