package com.jalvedex.android.streaming

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

// Unbinds the service connection when the effect leaves the composition
internal fun StreamingPlayerExample.unbindOnDispose(scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose {
        // Safe call: nothing to unbind if no connection was set.
        serviceConnection?.unbind()
    }
