/*
 * Gives the grid span for the cell at an index by looking up the item and running the span lambda
 * on it, with the grid's span scope as receiver.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsDefault229Span<T : Any>(
    val span: LazyGridItemSpanScope.(item: T) -> androidx.compose.foundation.lazy.grid.GridItemSpan,
    val items: List<T>
) :
    Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override operator fun invoke(
        `$this$null`: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        // The scope is passed as the receiver argument of span, and an index outside the list
        // throws from items.get.
        return span(`$this$null`, items.get(index))
    }
}
