/*
 * Turns a per-item contentType lambda into an index-based one by looking up items[index].
 */
package com.jalvedex.android.ui.screens.settings

class ItemContentTypeAdapter(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
