/*
 * Supplies the CoroutineScope binding by calling CoroutineScopesModule.providesCoroutineScope on
 * every get and rejecting a null result.
 */
package com.jalvedex.android.di

import kotlinx.coroutines.CoroutineScope

import dagger.internal.Preconditions
import javax.inject.Provider

class CoroutineScopesModule_ProvidesCoroutineScopeFactory : Provider<CoroutineScope> {
  override fun get(): CoroutineScope {
    val scope = CoroutineScopesModule.providesCoroutineScope()
    // Throws if the provides method returned null, so callers never receive a null scope.
    Preconditions.checkNotNullFromProvides(scope)
    return scope
  }

  /**
   * Holds a single factory instance, created when the holder object is first used.
   */
  private object InstanceHolder {
    internal val INSTANCE: CoroutineScopesModule_ProvidesCoroutineScopeFactory =
        CoroutineScopesModule_ProvidesCoroutineScopeFactory()
  }
}
