/*
 * Loads the image named by the artwork state, extracts gradient colors from its bitmap and writes
 * them at 80% alpha into the shared gradient state, while any exception writes the two-color dark
 * fallback instead.
 */
package com.jalvedex.android.ui.player.layouts

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import coil.ImageLoaders
import coil.request.ImageRequest
import com.jalvedex.android.ui.theme.extractGradientColors
import kotlinx.coroutines.CoroutineScope

/**
 * Loads artwork and extracts gradient colors using Coil ImageRequest.
 * Falls back to the default dark gradient when loading fails.
 */
internal class ArtworkGradientLoader(
    private val context: Context,
    private val artwork: MutableState<String>,
    private val gradientColors: MutableState<List<Color>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val loader = ImageLoaders.create(context)
            // Hardware bitmaps are turned off so that the decoded pixels can be read for color
            // extraction.
            val request = ImageRequest.Builder(context)
                .data(artwork.value)
                .allowHardware(false)
                .build()

            val result = loader.execute(request)
            val drawable = result.drawable
            // A non-bitmap drawable, a null bitmap or a null extraction result leaves the current
            // gradient unchanged.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap != null) {
                    val extractedColors = bitmap.extractGradientColors()
                    if (extractedColors != null) {
                        val colors = extractedColors.map { it.copy(alpha = 0.8f) }
                        // An empty extraction result falls back to the same dark pair used on
                        // failure.
                        gradientColors.value = colors.ifEmpty {
                            listOf(SpotifyDarkGray, SpotifyBlack)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            gradientColors.value = listOf(SpotifyDarkGray, SpotifyBlack)
        }
    }
}
