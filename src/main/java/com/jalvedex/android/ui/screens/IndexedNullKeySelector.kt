package com.jalvedex.android.ui.screens


/** Index-based selector that reads the item at the index and always yields null. */
class IndexedNullKeySelector<T>(
    internal val items: List<T>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // The read is kept, so an index outside items still throws even though the result is
        // always null.
        items[index]
        return null
    }
}
