package unnamed

/** Back on the navigation controller ([ActionHandler]): the previous screen. */
fun ActionHandler.navigateBack() { popBackStack() }
