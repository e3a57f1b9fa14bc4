package com.jalvedex.android.ui.screens

// Long-press handler for a song row; does nothing.
internal object LocalMusicListLongClick : () -> Unit {
    /**
     * Empty on purpose; long-press is wired up but has no action.
     */
    override fun invoke() {}
}
