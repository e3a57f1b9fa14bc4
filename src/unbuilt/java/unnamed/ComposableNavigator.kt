/*
 * Navigator for composable destinations that works through the shared navigator state. navigate
 * adds both the current top entry and each new entry to the in-progress transition set before
 * pushing, and popBackStack hands the pop to popWithTransition. isPop is set false after every
 * navigate call and true after every pop, so it exposes the direction of the last operation as
 * Compose state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@NavigatorName("composable")
class ComposableNavigator : NavigatorBase<ComposableDestination>() {
    val isPop: MutableState<Boolean> = mutableStateOf(false)

    override fun createDestination(): ComposableDestination {
        return ComposableDestination(this, DefaultDestinationContent.content)
    }

    override fun navigate(entries: List<BackStackEntry>, navOptions: NavigationOptions?) {
        for (entry in entries) {
            val navigatorState = state
            val backStack = navigatorState.backStack
            val transitionsInProgress = navigatorState.transitionsInProgressFlow
            // An entry that is already transitioning and already on the back stack needs no push.
            if (transitionsInProgress.value.any { it === entry } && backStack.value.any { it === entry }) {
                continue
            }
            // The entry on top before the push joins the in-progress set too, so the outgoing and
            // incoming entries are tracked together for one transition; on an empty back stack
            // only the new entry is added.
            val lastEntry = backStack.value.lastOrNull()
            if (lastEntry != null) {
                transitionsInProgress.value = transitionsInProgress.value + lastEntry
            }
            transitionsInProgress.value = transitionsInProgress.value + entry
            navigatorState.push(entry)
        }
        this.isPop.value = false
    }

    override fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        this.isPop.value = true
    }

    fun prepareForTransition(entry: BackStackEntry) {
        val navigatorState = state
        val transitionsInProgress = navigatorState.transitionsInProgressFlow
        transitionsInProgress.value = transitionsInProgress.value + entry
        // Only an entry still in the controller's back queue is capped at STARTED and refreshed;
        // any other entry throws, after it has already been added to the in-progress set.
        if (navigatorState.controller.backQueue.contains(entry)) {
            entry.maxLifecycle = LifecycleState.STARTED
            entry.updateState()
            return
        }
        throw IllegalStateException("Cannot transition entry that is not in the back stack")
    }
}
