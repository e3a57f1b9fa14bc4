package com.jalvedex.android.models

/** One story of a user's story group, as StoryRepository builds it from a `stories` row and its author's profile. */
data class Story(
    val id: String,
    val userId: String,
    val userName: String? = null,
    val userAvatar: String? = null,
    val mediaUrl: String,
    val createdAt: String? = null,
    val expiresAt: String? = null,
    val caption: String? = null,
    val isVideo: Boolean = false,
    val isViewed: Boolean = false,
    val duration: Long? = null,
    val musicId: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val trimStart: Long? = null,
    val trimEnd: Long? = null,
)
