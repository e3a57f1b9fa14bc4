package com.jalvedex.android.ui.screens


/** Maps a list index to the key that [key] gives the item at that index. */
class ItemKeySelector<T>(
    internal val key: Function1<T, Any?>,
    internal val items: List<T>
) : Function1<Int, Any?> {

    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
