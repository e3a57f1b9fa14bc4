/*
 * Keeps download schedules in an in-memory map keyed by schedule id and sets one alarm per
 * schedule. When the alarm fires, its broadcast finds the schedule again through getInstance and
 * getSchedule. Entries live only as long as the process's scheduler instance.
 */
package com.jalvedex.android.download

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class DownloadScheduler(private val context: Context) {

    enum class RecurringType {
        NONE,
        DAILY,
        WEEKLY,
        MONTHLY
    }

    /**
     * Each config gets a new random UUID unless one is passed; copy() keeps the existing id, since
     * defaults apply only to omitted arguments.
     */
    data class ScheduleConfig(
        val scheduleId: String = UUID.randomUUID().toString(),
        val mission: DownloadMission,
        val scheduledTime: Long,
        val wifiOnly: Boolean = false,
        val batteryThreshold: Int = 20,
        val recurring: RecurringType = RecurringType.NONE,
        val isActive: Boolean = true
    )

    private val scheduledDownloads = ConcurrentHashMap<String, ScheduleConfig>()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    companion object {
        @Volatile private var instance: DownloadScheduler? = null

        /** One scheduler per process: the alarm's broadcast finds the schedule it names in it. */
        fun getInstance(context: Context): DownloadScheduler =
            instance ?: synchronized(this) { instance ?: DownloadScheduler(context.applicationContext).also { instance = it } }
    }

    /**
     * Keeps the schedule and sets an alarm at its time whose broadcast (ScheduledDownloadReceiver)
     * names it by schedule_id; DownloadManagerService then starts the schedule's mission.
     */
    fun scheduleDownload(config: ScheduleConfig): String {
        scheduledDownloads[config.scheduleId] = config
        val intent = Intent(context, ScheduledDownloadReceiver::class.java)
            .setAction("com.jalvedex.android.START_SCHEDULED_DOWNLOAD")
            .putExtra("schedule_id", config.scheduleId)
        // The request code is the id's hash, so scheduling the same id again updates the same
        // PendingIntent's extras. FLAG_IMMUTABLE is needed for PendingIntents on recent Android
        // versions.
        val pending = PendingIntent.getBroadcast(context, config.scheduleId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Passing the same PendingIntent replaces its earlier alarm. set is inexact on current
        // Android, so delivery can come later than scheduledTime.
        alarmManager.set(AlarmManager.RTC_WAKEUP, config.scheduledTime, pending)
        return config.scheduleId
    }

    /** The active schedule under [scheduleId], if any. */
    fun getSchedule(scheduleId: String): ScheduleConfig? = scheduledDownloads[scheduleId]?.takeIf { it.isActive }

    /**
     * Hours are on the 24-hour clock: EVENING_6PM is 18 and EVENING_9PM is 21.
     */
    enum class SchedulePreset(val hourOfDay: Int) {
        NIGHT_1AM(1),
        NIGHT_2AM(2),
        NIGHT_3AM(3),
        MORNING_6AM(6),
        MORNING_8AM(8),
        AFTERNOON_12PM(12),
        EVENING_6PM(18),
        EVENING_9PM(21)
    }
}
