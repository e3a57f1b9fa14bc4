package com.jalvedex.android.download

import android.app.AlarmManager
import android.content.Context
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class DownloadScheduler(context: Context) {

    enum class RecurringType {
        NONE,
        DAILY,
        WEEKLY,
        MONTHLY
    }

    /**
     * Each config gets a random UUID by default, which serves as its key in scheduledDownloads.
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

    /**
     * Concurrent map, so schedules can be added or removed from several threads.
     */
    private val scheduledDownloads = ConcurrentHashMap<String, ScheduleConfig>()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    companion object {}

    /**
     * Hours use the 24-hour clock, so EVENING_6PM is 18 and EVENING_9PM is 21.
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
