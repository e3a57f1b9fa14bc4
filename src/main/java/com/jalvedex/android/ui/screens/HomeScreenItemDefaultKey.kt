/*
 * Key function that returns null for every item, so no item gets a key.
 */
package com.jalvedex.android.ui.screens


object HomeScreenItemDefaultKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
