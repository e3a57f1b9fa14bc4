package com.jalvedex.android.ui.player

import androidx.compose.ui.geometry.Offset

/**
 * Анимация лайка при двойном тапе
 */
data class LikeAnimation(
    val id: Int,
    val position: Offset,
    val colorIndex: Int,
    val timestamp: Long,
)
