/*
 * Maps an integer index, fixed at construction, to one composable body and runs it with the
 * Composer and change flags passed to invoke. Indices 0 to 2 and 11 to 28, plus any other value
 * through the else branch, forward to functions on the ComposableSingletons objects. Indices 3 to
 * 10 draw their UI inline, and each of them follows the same shape. It asks the composer whether
 * to execute, wraps the content in trace start and end calls when tracing is active, and otherwise
 * skips to the end of the current group. The only state kept between calls is the immutable index.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvedex.android.R
import com.jalvedex.android.ui.menu.`ComposableSingletons$LyricsMenuKt`
import com.jalvedex.android.ui.menu.`ComposableSingletons$OnlinePlaylistAdderKt`
import com.jalvedex.android.ui.player.`ComposableSingletons$MiniPlayerKt`
import com.jalvedex.android.ui.player.layouts.`ComposableSingletons$LyricsOverlayKt`
import com.jalvedex.android.ui.player.layouts.`ComposableSingletons$MussiflyPremiumPlayerLayoutKt`
import com.jalvedex.android.ui.screens.`ComposableSingletons$MoodAndGenresScreenKt`
import com.jalvedex.android.ui.screens.`ComposableSingletons$NewReleaseScreenKt`
import com.jalvedex.android.ui.screens.`ComposableSingletons$NotificationScreenKt`
import com.jalvedex.android.ui.screens.playlist.`ComposableSingletons$OnlinePlaylistScreenKt`

/** Runs one of several composable lambda bodies, chosen by [index]. */
class ComposableLambdaDispatcher2(
  val index: Int,
) : ComposableFunction {
  /**
   * Takes the composer and flags as untyped arguments to fit ComposableFunction's two-parameter
   * invoke. The result is whatever the chosen branch yields, which is Unit for the inline bodies 3
   * to 10.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Both casts throw if the arguments arrive swapped, null or of other types, so p1 must be the
    // Composer and p2 the boxed Int flags.
    val composer = p1 as Composer
    val changed = p2 as Int
    // Any index outside 0 to 28, such as 29 or -1, falls to the else branch and renders
    // OnlinePlaylistScreen's action content instead of failing.
    return when(index) {
      // Branches 0 to 2 hand the composer and flags on unchanged, and the skip and trace handling
      // of branches 3 to 10 is not repeated here.
      0 -> `ComposableSingletons$LyricsMenuKt`.headerContent(composer, changed)
      1 -> `ComposableSingletons$LyricsMenuKt`.iconContent(composer, changed)
      2 -> `ComposableSingletons$LyricsOverlayKt`.overlayContent(composer, changed)
      3 -> {
        // The first argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 gives (2 and 3) = 2, so the composer may skip, while changed = 0, 1 or 3
        // passes true. Bit 0 is passed on separately as the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            // The trace key and label go only to the trace system and do not change what is drawn.
            traceEventStart(-1969222778, changed, -1, "com.jalvedex.android.ComposableSingletons\$MainActivityKt.lambda\$-1969222778.<anonymous> (MainActivity.kt:1421)")
          }
          // Lays the logo and title out left to right from the start edge, centred vertically,
          // across the full available width.
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
          ) {
            // The logo is decorative, with no content description, and is fixed at 27 dp square.
            Image(
              painter = painterResource(R.drawable.musium_app_logo_1_1),
              contentDescription = null,
              modifier = Modifier.size(27.dp)
            )
            // Fixed 8 dp gap between the logo and the title.
            Spacer(modifier = Modifier.width(8.dp))
            // The title is limited to one line and ends in an ellipsis when the row is too narrow
            // to show it whole.
            Text(
              text = stringResource(R.string.new_releases),
              style = MaterialTheme.typography.titleLarge,
              fontWeight = FontWeight.Bold,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1
            )
          }
          // Closes the trace section opened above, and the same isTraceInProgress check guards
          // both calls.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // When the composer allows skipping, the content emitted earlier for this group is kept
          // and nothing inside the branch runs.
          composer.skipToGroupEnd()
        }
      }
      4 -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(2136655242, changed, -1, "com.jalvedex.android.ComposableSingletons\$MainActivityKt.lambda\$2136655242.<anonymous> (MainActivity.kt:1505)")
          }
          // Uses the theme's onSurface tint so the icon follows the active colour scheme, and its
          // description is a fixed English string rather than a string resource.
          Icon(
            painter = painterResource(2131231234),
            contentDescription = "User Notifications",
            tint = MaterialTheme.colorScheme.onSurface
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      5 -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(70785794, changed, -1, "com.jalvedex.android.ComposableSingletons\$MainActivityKt.lambda\$70785794.<anonymous> (MainActivity.kt:1610)")
          }
          // Same pattern as branch 4, with a fixed "Back" description for accessibility.
          Icon(
            painter = painterResource(2131230810),
            contentDescription = "Back",
            tint = MaterialTheme.colorScheme.onSurface
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      6 -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(703251301, changed, -1, "com.jalvedex.android.ComposableSingletons\$MainActivityKt.lambda\$703251301.<anonymous> (MainActivity.kt:1769)")
          }
          // Unlike branches 4 and 5, the description comes from a string resource, the tint is
          // onSurfaceVariant and the size is pinned at 24 dp.
          Icon(
            painter = painterResource(2131231233),
            contentDescription = stringResource(2131821371),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.size(24.dp)
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      7 -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-172603200, changed, -1, "com.jalvedex.android.ComposableSingletons\$MainActivityKt.lambda\$-172603200.<anonymous> (MainActivity.kt:1805)")
          }
          // Has no description and no tint argument, so accessibility services treat it as
          // decorative and Icon's default tint applies.
          Icon(
            painter = painterResource(2131230848),
            contentDescription = null
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      8 -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1543479646, changed, -1, "com.jalvedex.android.ComposableSingletons\$MainActivityKt.lambda\$1543479646.<anonymous> (MainActivity.kt:2498)")
          }
          // Plain Text with the default style, and branches 8 and 9 use literal strings instead of
          // resources.
          Text(text = "Login Required")
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      9 -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1404694239, changed, -1, "com.jalvedex.android.ComposableSingletons\$MainActivityKt.lambda\$1404694239.<anonymous> (MainActivity.kt:2501)")
          }
          // This message is fixed English text, so it is not translated with the device locale.
          Text(text = "Please log in to search for users and friends.")
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      10 -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(2111132329, changed, -1, "com.jalvedex.android.ComposableSingletons\$MainActivityKt.lambda\$2111132329.<anonymous> (MainActivity.kt:2667)")
          }
          // Reads its text from a string resource, so it follows the device locale, unlike the
          // literals in branches 8 and 9.
          Text(text = stringResource(2131821125))
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Indices 11 to 28 forward the composer and flags unchanged to functions on other singleton
      // objects, and this branch adds no skip or trace handling of its own.
      11 -> `ComposableSingletons$MiniPlayerKt`.placeholderContent(composer, changed)
      12 -> `ComposableSingletons$MoodAndGenresScreenKt`.titleContent(composer, changed)
      // Indices 13 to 17 all go to the same MussiflyPremiumPlayerLayout singleton, and each index
      // selects a different content function.
      13 -> `ComposableSingletons$MussiflyPremiumPlayerLayoutKt`.iconContent(composer, changed)
      14 -> `ComposableSingletons$MussiflyPremiumPlayerLayoutKt`.labelContent(composer, changed)
      15 -> `ComposableSingletons$MussiflyPremiumPlayerLayoutKt`.titleContent(composer, changed)
      16 -> `ComposableSingletons$MussiflyPremiumPlayerLayoutKt`.actionContent(composer, changed)
      17 -> `ComposableSingletons$MussiflyPremiumPlayerLayoutKt`.menuContent(composer, changed)
      18 -> `ComposableSingletons$NewReleaseScreenKt`.titleContent(composer, changed)
      19 -> `ComposableSingletons$NewReleaseScreenKt`.backIconContent(composer, changed)
      // Indices 20 to 24 cover five NotificationScreen functions, so adding or removing one shifts
      // no other index.
      20 -> `ComposableSingletons$NotificationScreenKt`.titleContent(composer, changed)
      21 -> `ComposableSingletons$NotificationScreenKt`.backIconContent(composer, changed)
      22 -> `ComposableSingletons$NotificationScreenKt`.emptyContent(composer, changed)
      23 -> `ComposableSingletons$NotificationScreenKt`.labelContent(composer, changed)
      24 -> `ComposableSingletons$NotificationScreenKt`.actionContent(composer, changed)
      25 -> `ComposableSingletons$OnlinePlaylistAdderKt`.dialogTitleContent(composer, changed)
      26 -> `ComposableSingletons$OnlinePlaylistScreenKt`.titleContent(composer, changed)
      27 -> `ComposableSingletons$OnlinePlaylistScreenKt`.iconContent(composer, changed)
      28 -> `ComposableSingletons$OnlinePlaylistScreenKt`.labelContent(composer, changed)
      else -> `ComposableSingletons$OnlinePlaylistScreenKt`.actionContent(composer, changed)
    }
  }
}
