/*
 * collects press interactions from the interaction source and, when a press lasts 400 ms while the
 * screen is the Profile route, opens the account bottom sheet; a release or cancel inside that
 * window cancels the pending job.
 */
package com.jalvedex.android

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.jalvedex.android.ui.screens.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// track press state for long press actions
internal class PressStateWatcher(
    private val interactionSource: MutableInteractionSource,
    private val screen: Screens,
    private val showAccountBottomSheet: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // holds the latest delayed press job across collected interactions so a later release or
        // cancel can reach it.
        var pressJob: Job? = null
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    // the job runs in the caller's scope, so cancelling that scope also drops a
                    // pending open.
                    pressJob = scope.launch {
                        delay(400)
                        // the route is checked after the delay against the screen given at
                        // construction.
                        if (screen.route == Screens.Profile.route) {
                            MainActivity.setShowAccountBottomSheet(showAccountBottomSheet, true)
                        }
                    }
                }
                is PressInteraction.Release, is PressInteraction.Cancel -> {
                    pressJob?.cancel()
                }
            }
        }
    }
}
