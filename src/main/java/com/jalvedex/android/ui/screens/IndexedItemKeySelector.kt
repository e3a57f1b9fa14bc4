package com.jalvedex.android.ui.screens


/** Maps a list index to the key that [key] gives the index and the item at it. */
class IndexedItemKeySelector<T>(
    internal val key: Function2<Int, T, Any?>,
    internal val items: List<T>
) : Function1<Int, Any?> {

    /**
     * The key receives both the index and the item; throws when index is outside items.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
