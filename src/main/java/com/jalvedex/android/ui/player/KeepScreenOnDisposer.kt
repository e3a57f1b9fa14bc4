package com.jalvedex.android.ui.player

import androidx.compose.runtime.DisposableEffectResult

/**
 * Класс для очистки keepScreenOn при уничтожении компонента
 */
private class KeepScreenOnDisposer(
    private val currentView: android.view.View,
) : DisposableEffectResult {
    /**
     * This runs when the DisposableEffect leaves composition or its keys change, so the screen can
     * sleep again.
     */
    override fun dispose() {
        currentView.keepScreenOn = false
    }
}
