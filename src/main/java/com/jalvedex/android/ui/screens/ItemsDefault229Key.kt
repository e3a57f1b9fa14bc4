/*
 * Turns an index into the key that key returns for the item stored at it.
 */
package com.jalvedex.android.ui.screens

class ItemsDefault229Key<T : Any>(val key: (item: T) -> Any, val items: List<T>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items.get(index))
    }
}
