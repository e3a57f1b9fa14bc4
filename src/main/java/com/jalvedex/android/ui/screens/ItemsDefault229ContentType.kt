/*
 * Maps an index to the content type of the item at that position, through contentType.
 */
package com.jalvedex.android.ui.screens

class ItemsDefault229ContentType<T : Any>(
    val contentType: (item: T) -> Any?,
    val items: List<T>
) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
