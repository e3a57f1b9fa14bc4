/*
 * Adapts a per-item grid span lambda to the index-based form: the span scope is passed through
 * unchanged, and each index is looked up in the items list to get the item handed to the lambda.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope


class HomeScreenItemSpanWrapper(
    private val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
    private val items: List<Any?>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
