package com.jalvedex.android.ui.screens

/**
 * Returns no content type for any item.
 */
object ItemsDefault229Instance : Function1<Any?, Nothing?> {
    /**
     * Used as the default content type, so every item shares one null type and can reuse any
     * composition.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
