package com.jalvedex.android.di

import kotlinx.coroutines.CoroutineScope

import unnamed.NullChecks
import unnamed.ValueFactory

class CoroutineScopesModule_ProvidesCoroutineScopeFactory : ValueFactory {
  override fun get(): CoroutineScope {
    // Each call builds a new scope, so @Singleton caching must come from the component.
    val scope = CoroutineScopesModule.providesCoroutineScope()
    NullChecks.checkProvided(scope)
    return scope
  }

  /**
   * Single shared factory, since it holds no state.
   */
  private object InstanceHolder {
    internal val INSTANCE: CoroutineScopesModule_ProvidesCoroutineScopeFactory =
        CoroutineScopesModule_ProvidesCoroutineScopeFactory()
  }
}
