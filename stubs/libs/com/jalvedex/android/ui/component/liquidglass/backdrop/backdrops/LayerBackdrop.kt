/* Replacement of the backdrop library's layer backdrop (see backdrop/Backdrop.kt), called members only. */
package com.jalvedex.android.ui.component.liquidglass.backdrop.backdrops

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvedex.android.ui.component.liquidglass.backdrop.Backdrop

class LayerBackdrop : Backdrop

@Composable
fun rememberLayerBackdrop(): LayerBackdrop = remember { LayerBackdrop() }
