/*
 * Adapts a per-item key function into an index lookup; bad indexes throw.
 */
package com.jalvedex.android.ui.screens

class OtherItemsKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
