/*
 * Keeps fixed pieces of composable UI content as values held once in a single object: icons,
 * labels, a small spinner and icon-plus-text button content. Callers can pass the same lambda
 * instance into slot parameters instead of building a new one on each recomposition. None of them
 * reads or writes state of its own. Each resolves its drawable and string resources and theme
 * values when it is composed, so locale and theme changes still show up. The receiver type decides
 * which slot a value fits: plain, RowScope, BoxScope or LazyItemScope.
 */
package com.jalvedex.android.ui.screens.playlist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvedex.android.ui.component.EmptyPlaceholder

/**
 * Shared, state-free composable content used by the local playlist screen.
 */
object `ComposableSingletons$LocalPlaylistScreenKt` {
  /**
   * A null content description marks the icon as decorative, so accessibility services skip it.
   * The other plain icons below that pass null behave the same way.
   */
  internal val `lambda$1894825330`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131230890), contentDescription = null)
  }

  /**
   * Unlike most icons here, it carries a spoken description and is tinted with the theme's surface
   * colour. The colour is read during composition, so it follows whichever colour scheme is
   * active.
   */
  internal val `lambda$_169629256`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131230848), contentDescription =
        stringResource(id = 2131821215), tint =
        MaterialTheme.colorScheme.surface)
  }

  internal val `lambda$_19847629`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131230889), contentDescription = null)
  }

  internal val `lambda$_370719716`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131231243), contentDescription = null)
  }

  internal val `lambda$_418108576`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131230890), contentDescription = null)
  }

  /**
   * Title-sized text whose style comes from the current theme's typography rather than a fixed
   * size.
   */
  internal val `lambda$_565502362`: @Composable () -> Unit = {
    Text(text = stringResource(id = 2131821233), style =
        MaterialTheme.typography.titleLarge)
  }

  internal val `lambda$_1147529299`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131231170), contentDescription = null)
  }

  internal val `lambda$_1275301115`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131231170), contentDescription = null)
  }

  internal val `lambda$786824420`: @Composable () -> Unit = {
    Text(text = stringResource(id = 2131820802))
  }

  /**
   * No progress value is passed, so the indicator spins indefinitely. A 24 dp diameter with a 2 dp
   * stroke keeps it icon-sized.
   */
  internal val `lambda$82140179`: @Composable () -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.size(size = 24.dp),
        strokeWidth = 2.dp
    )
  }

  internal val `lambda$1698109810`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131231211), contentDescription = null)
  }

  /**
   * Same drawable as several decorative icons further down, but with a description and surface
   * tint, so screen readers announce this one.
   */
  internal val `lambda$107953181`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131230891), contentDescription =
        stringResource(id = 2131820804), tint =
        MaterialTheme.colorScheme.surface)
  }

  internal val `lambda$1181228259`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131230891), contentDescription = null)
  }

  /**
   * The LazyItemScope receiver lets this be emitted directly as a lazy list item. It hands the
   * placeholder a drawable id and an already resolved string.
   */
  internal val `lambda$_1438033032`: @Composable LazyItemScope.() -> Unit = {
    EmptyPlaceholder(2131231171, stringResource(id = 2131821163))
  }

  internal val `lambda$_1518161496`: @Composable RowScope.() -> Unit = {
  }

  internal val `lambda$455117965`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131230879), contentDescription = null)
  }

  /**
   * Uses the platform's own OK string, so its translation comes from the system rather than the
   * app's resources.
   */
  internal val `lambda$_1720541651`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = android.R.string.ok))
  }

  internal val `lambda$_2072091913`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = android.R.string.cancel))
  }

  /**
   * Inside the caller's RowScope, the icon, the standard button icon spacing and the label line up
   * horizontally without an explicit Row.
   */
  internal val `lambda$66354975`: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(id = 2131231203), contentDescription = null)
    Spacer(modifier = Modifier.size(size = ButtonDefaults.IconSpacing))
    Text(text = stringResource(id = 2131821145))
  }

  /**
   * A BoxScope gives no horizontal layout, so an explicit Row with vertical centring is needed to
   * put the icon and label side by side. The result matches the RowScope variant with the same
   * icon and text.
   */
  internal val `lambda$77505544`: @Composable BoxScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Icon(painter = painterResource(id = 2131231257), contentDescription = null)
      Spacer(modifier = Modifier.size(size = ButtonDefaults.IconSpacing))
      Text(text = stringResource(id = 2131821272))
    }
  }

  internal val `lambda$_1471263250`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = android.R.string.ok))
  }

  internal val `lambda$_1583459112`: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(id = 2131231257), contentDescription = null)
    Spacer(modifier = Modifier.size(size = ButtonDefaults.IconSpacing))
    Text(text = stringResource(id = 2131821272))
  }

  internal val `lambda$1944049130`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131231193), contentDescription = null)
  }

  internal val `lambda$1362760132`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131230891), contentDescription = null)
  }

  internal val `lambda$1973596982`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = android.R.string.cancel))
  }

  internal val `lambda$1778028138`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = 2131231170), contentDescription = null)
  }

  /**
   * Same content as the RowScope value with this icon and text, wrapped in a centred Row because
   * the BoxScope receiver stacks children instead of laying them in a line.
   */
  internal val `lambda$1427579345`: @Composable BoxScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Icon(painter = painterResource(id = 2131231203), contentDescription = null)
      Spacer(modifier = Modifier.size(size = ButtonDefaults.IconSpacing))
      Text(text = stringResource(id = 2131821145))
    }
  }

  internal val `lambda$_1187802390`: @Composable RowScope.() -> Unit = {
  }
}
