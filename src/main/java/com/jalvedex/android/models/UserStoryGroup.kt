/*
 * Groups one user's stories; hasUnviewed defaults to true when any story is unviewed.
 */
package com.jalvedex.android.models

data class UserStoryGroup(
    val userId: String,
    val username: String,
    val userImageUrl: String?,
    val stories: List<Story>,
    val hasUnviewed: Boolean = stories.any { !it.isViewed }
)
