/*
 * Base activity that ties dependency injection to the lifecycle of LocalMusicActivity. Both
 * constructors register a context-available listener, so inject() runs once the activity has a
 * context. Injection goes through a lazily built ActivityComponentManager whose component is cast
 * to LocalMusicActivity_GeneratedInjector. onCreate then binds the component's
 * SavedStateHandleHolder, and onDestroy clears it. View models come from a factory built on top of
 * the default ComponentActivity factory.
 */
package com.jalvedex.android.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LocalMusicActivity extends ComponentActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked locking in componentManager() lets other threads see a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set by inject() so that a second context-available callback does not inject the fields again.
   */
  private boolean injected = false;

  public Hilt_LocalMusicActivity() {
    _initHiltInternal();
  }

  public Hilt_LocalMusicActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The holder is an invalid one; it receives this activity's default view-model creation extras,
   * and a valid one keeps what it has.
   */
  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips locking once the manager exists. The second check, under the lock,
    // stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@linkplain android.app.Activity} component manager. This method can be overridden to
   * change the behavior of {@link #componentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if injection throws the flag stays true and a
      // later inject() call will not retry.
      injected = true;
      ((LocalMusicActivity_GeneratedInjector) generatedComponent()).injectLocalMusicActivity(UnsafeCasts.<LocalMusicActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. If injection has not already created the component manager,
    // componentManager() creates it here.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This null check covers a destroy where initSavedStateHandleHolders never assigned the
    // holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
