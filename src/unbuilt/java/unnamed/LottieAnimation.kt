package unnamed

import android.graphics.Matrix

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.airbnb.lottie.LottieDrawable

/**
 * Draws a Lottie animation to fill the specified size, using the provided timeline position to
 * select the current frame.
 *
 * @param composition The [AnimationComposition] to draw.
 * @param progress A function that provides the timeline position to draw.
 * @param modifier The modifier to apply to the [LottieAnimation]
 */
@Composable
public fun LottieAnimation(
  composition: AnimationComposition?,
  progress: () -> Float,
  modifier: Modifier,
) {
  val alignment = Alignment.Center
  val contentScale = ContentScale.Fit

  // Rather than creating a new Drawable every recomposition, keep a remembered instance
  val drawable = remember { LottieDrawable() }
  val matrix = remember { Matrix() }

  // Keying on composition resets the renderer to null whenever the composition changes, so state
  // from an earlier composition is not reused.
  val renderer: MutableState<Any?> = remember(composition) { mutableStateOf(null) }

  // The remember calls run before this early return, so the same remembered slots are used whether
  // or not a composition is present. A missing or zero-length composition still applies the
  // modifier through an empty Box.
  if (composition == null || composition.durationMs == 0.0f) {
    Box(modifier = modifier)
    return
  }

  val bounds = composition.bounds
  val width = bounds.width()
  val height = bounds.height()

  // The bounds' width and height size the canvas, and drawing is fitted and centred.
  Canvas(
    modifier = modifier.then(LottieAnimationSizeElement(width, height)),
    onDraw = LottieAnimationDrawer(bounds, contentScale, alignment, matrix, drawable, composition, progress, renderer),
  )
}
