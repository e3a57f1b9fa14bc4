/*
 * A function that ignores its argument and always returns null.
 */
package com.jalvedex.android.ui.screens


object LocalMusicListNullKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
