package com.jalvedex.android.ui.screens

/**
 * Returns no content type for any item.
 */
object ItemsDefault233Instance : Function1<Any?, Nothing?> {
    /**
     * Default content type for items with no type given: always null, so all cells count as one
     * type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
