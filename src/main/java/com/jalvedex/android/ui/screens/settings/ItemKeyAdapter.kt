/*
 * Wraps a per-item key lambda as a lookup by index into items.
 */
package com.jalvedex.android.ui.screens.settings

class ItemKeyAdapter(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
