package com.jalvedex.android.ui.screens

/**
 * Index-to-content-type adapter for the lazy list, reading the item at that position.
 */
class ItemsDefault233ContentType<T : Any>(
    val contentType: (item: T) -> Any?,
    val items: List<T>
) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
