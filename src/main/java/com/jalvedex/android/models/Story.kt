package com.jalvedex.android.models

/** One story of a user, as the story screens show it. */
data class Story(
    val id: String,
    val userId: String,
    val userName: String?,
    val userAvatar: String?,
    val mediaUrl: String,
    val createdAt: String?,
    val expiresAt: String?,
    val caption: String?,
    val isVideo: Boolean,
    val isViewed: Boolean,
    val duration: Long?,
    val musicId: String?,
    val startTime: Long?,
    val endTime: Long?,
    val trimStart: Long?,
    val trimEnd: Long?,
)
