package com.jalvedex.android.ui.screens

/**
 * Index-to-key adapter. The key must be unique within the list, or the lazy layout will throw.
 */
class ItemsDefault233Key<T : Any>(val key: (item: T) -> Any, val items: List<T>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items.get(index))
    }
}
