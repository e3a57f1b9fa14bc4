/*
 * Converts LocalDateTime to and from epoch milliseconds, using UTC on both sides so a value
 * round-trips unchanged apart from losing sub-millisecond precision.
 */
package com.jalvedex.android.db

import androidx.room.TypeConverter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/** Stores LocalDateTime columns as epoch milliseconds (UTC); null stays null. */
class Converters {
    /**
     * Example: 0 reads back as 1970-01-01T00:00.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): LocalDateTime? =
        value?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) }

    @TypeConverter
    fun toTimestamp(date: LocalDateTime?): Long? = date?.atZone(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
}
