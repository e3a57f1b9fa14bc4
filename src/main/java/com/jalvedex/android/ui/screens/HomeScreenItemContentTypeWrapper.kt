/*
 * Turns a per-item content-type lambda into an index-based one by looking the index up in the
 * items list.
 */
package com.jalvedex.android.ui.screens


class HomeScreenItemContentTypeWrapper(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
