/*
 * Turns an item-to-content-type function into an index lookup over the given list.
 */
package com.jalvedex.android.ui.screens


class LocalMusicListContentTypeFunction(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
