/*
 * Maps a list index to the content type that contentType gives for that item.
 */
package com.jalvedex.android.ui.screens

class ItemsDefault214ContentType<T : Any>(val contentType: (item: T) -> Any?, val items: List<T>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
