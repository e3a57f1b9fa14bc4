/*
 * Maps a list index to the key that the key function gives for that item.
 */
package com.jalvedex.android.ui.screens

class ItemsDefault214Key<T : Any>(val key: (item: T) -> Any, val items: List<T>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items.get(index))
    }
}
