/*
 * Maps an index to the content type of items at that index; out-of-range indexes throw.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.models.Story

class StoryViewItemsContentType(
  private val contentType: kotlin.jvm.functions.Function1<Story?, Any?>,
  private val items: List<Story>,
) : kotlin.jvm.functions.Function1<Int, Any?> {
  override fun invoke(index: Int) = contentType(items[index])
}
