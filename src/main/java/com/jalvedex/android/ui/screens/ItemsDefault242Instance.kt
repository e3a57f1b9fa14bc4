package com.jalvedex.android.ui.screens

/**
 * Returns no content type for any item.
 */
object ItemsDefault242Instance : Function1<Any?, Nothing?> {
    /**
     * Default content type that is always null, so all items fall into one reuse pool.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
