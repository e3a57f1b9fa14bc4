/*
 * A dialog navigator whose state is a DialogDestination. navigate pushes entries in order, and
 * popBackStack pops with a transition, then completes every in-progress transition listed after
 * popUpTo.
 */
package unnamed

@NavigatorName("dialog")
class DialogNavigator : NavigatorBase<ModifierKind>() {
    override fun createState(): ModifierKind = DialogDestination(this, DialogNavigatorSingletons.defaultContent)

    override fun navigate(entries: List<MediaItem2>, extras: NavigationOptions) {
        entries.forEach { entry ->
            state().push(entry)
        }
    }

    override fun popBackStack(
        popUpTo: MediaItem2,
        savedState: Boolean
    ) {
        state().popWithTransition(popUpTo, savedState)

        // If popUpTo is absent, indexOf gives -1 and every listed transition completes.
        val transitioning = state().transitionsInProgress.value.indexOf(popUpTo)
        state().transitionsInProgress.value.forEachIndexed { index, backStackEntry ->
            if (index > transitioning) {
                state().markTransitionComplete(backStackEntry)
            }
        }
    }
}
