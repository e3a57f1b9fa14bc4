package unnamed

import androidx.navigation.NavController

/** Back on the [NavController]: the previous screen. */
fun NavController.navigateBack() { popBackStack() }
