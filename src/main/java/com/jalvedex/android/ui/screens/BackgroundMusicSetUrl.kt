/*
 * Copies the fixed url into the shared mutable state each time it is invoked.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class BackgroundMusicSetUrl(
  private val url: String,
  private val resolvedUrl: MutableState<String?>,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
        resolvedUrl.value = url
  }
}
