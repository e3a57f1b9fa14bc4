/*
 * A function that returns null for any argument it receives.
 */
package com.jalvedex.android.ui.screens

class StoryViewItemsKeyNull : kotlin.jvm.functions.Function1<Any?, Nothing?> {
  override fun invoke(it: Any?) = null
}
