package com.jalvedex.android.db.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.LocalDateTime

/** Row of `format`: the stream format last played for a song. */
@Entity(tableName = "format")
data class FormatEntity(
    @PrimaryKey val id: String,
    val itag: Int,
    val mimeType: String,
    val codecs: String,
    val bitrate: Int,
    val sampleRate: Int? = null,
    val contentLength: Long,
    val loudnessDb: Double? = null,
    val playbackUrl: String? = null,
)

/** Row of `lyrics`. */
@Entity(tableName = "lyrics")
data class LyricsEntity(
    @PrimaryKey val id: String,
    val lyrics: String,
    val provider: String? = null,
)

/** Row of `event`: one play of a song. */
@Entity(tableName = "event")
data class Event(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val songId: String,
    val timestamp: LocalDateTime,
    val playTime: Long,
)

/** Row of `search_history`; the query is unique. */
@Entity(tableName = "search_history")
data class SearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val query: String,
)

/** Row of `set_video_id`. */
@Entity(tableName = "set_video_id")
data class SetVideoIdEntity(@PrimaryKey val videoId: String = "", val setVideoId: String? = null)

/** Row of `playCount`: plays of a song in one month (DatabaseDao_Impl's insert names service/type/songId). */
@Entity(tableName = "playCount", primaryKeys = ["song", "year", "month"])
data class PlayCount(
    val song: String,
    val year: Int,
    val month: Int,
    val count: Int,
    @Ignore val service: String = "",
    @Ignore val type: String = "",
) {
    /**
     * songId has no field of its own and always returns song, so both names read the same stored
     * column.
     */
    val songId: String get() = song
}

/** Row of `local_profile`: the signed-in user's cached profile. */
@Entity(tableName = "local_profile")
data class LocalProfileEntity(
    @PrimaryKey val id: String,
    val username: String? = null,
    val fullName: String? = null,
    val avatarUrl: String? = null,
    val bio: String? = null,
    val followersCount: Long = 0,
    val followingCount: Long = 0,
    val lastUpdated: Long = System.currentTimeMillis(),
    val lastSeen: Long? = null,
    val isPremium: Boolean = false,
)

/** Row of `speed_dial_item`. */
@Entity(tableName = "speed_dial_item")
data class SpeedDialItem(
    @PrimaryKey val id: String,
    val secondaryId: String? = null,
    val title: String,
    val subtitle: String? = null,
    val thumbnailUrl: String? = null,
    val type: String,
    val explicit: Boolean = false,
    val createDate: Long = System.currentTimeMillis(),
)
