package com.jalvedex.android.ui.screens


/** Key selector that gives every item a null key. */
object NullKeySelector : Function1<Any?, Void?> {
    /**
     * Every item maps to null, so this selector never tells items apart.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
