/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.jalvedex.android.ui.screens

object MixedItemsNullContentType : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
