package unnamed

import kotlinx.coroutines.CoroutineScope

fun setEnabledAction(view: SwitchableView, enabled: Boolean): suspend CoroutineScope.() -> Unit = {
    // Runs the view's disable action when it goes from enabled to disabled.
    if (!enabled && !view.suppressDisableAction && view.isEnabled) {
        view.disableAction?.run()
    }
    view.isEnabled = enabled
}
