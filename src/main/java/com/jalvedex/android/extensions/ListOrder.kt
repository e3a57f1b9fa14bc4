package com.jalvedex.android.extensions

/** The database reads lists in ascending order; a descending sort shows them reversed. */
fun <T> List<T>.applyOrder(descending: Boolean): List<T> = if (descending) asReversed() else this
