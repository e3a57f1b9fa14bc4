/*
 * Turns an item-to-key function into an index lookup over the given list.
 */
package com.jalvedex.android.ui.screens


class LocalMusicListKeyFunction(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
