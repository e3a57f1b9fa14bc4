package com.jalvedex.android.ui.screens


/** Maps a list index to the content type that [contentType] gives the item at that index. */
class ItemContentTypeSelector<T>(
    internal val contentType: Function1<T, Any?>,
    internal val items: List<T>
) : Function1<Int, Any?> {

    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
