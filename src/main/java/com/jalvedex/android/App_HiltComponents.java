/*
 * Declares the scopes the dependency graph is split into, as abstract nested classes. The
 * singleton component is the root; below it sit the activity-retained, activity, view-model,
 * fragment, view, view-with-fragment and service components. Each class only gathers interfaces,
 * so the concrete component extending it gains every getter and inject method those interfaces
 * declare. Managers reach a scope by casting a component object to one of these interfaces. The
 * nested Builder interfaces are what a parent scope hands out to create a child scope.
 */
package com.jalvedex.android;

import com.jalvedex.android.di.BookmarksRepositoryEntryPoint;
import com.jalvedex.android.di.CachedDownloadsRepositoryEntryPoint;
import com.jalvedex.android.di.LikesRepositoryEntryPoint;
import com.jalvedex.android.di.LyricsHelperEntryPoint;
import com.jalvedex.android.di.PlaylistRepositoryEntryPoint;
import com.jalvedex.android.di.ProfileRepositoryEntryPoint;
import com.jalvedex.android.notifications.MyFirebaseMessagingService;
import com.jalvedex.android.playback.ExoDownloadService_GeneratedInjector;
import com.jalvedex.android.playback.MusicService_GeneratedInjector;
import com.jalvedex.android.sync.SyncManagerEntryPoint;
import com.jalvedex.android.ui.LocalMusicActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component tree of the App (what Hilt's processor writes for an @HiltAndroidApp): one abstract
 * class per component, each joining the Hilt interfaces its managers cast to, the app's entry points
 * and the injectors of the classes installed in it. DaggerApp_HiltComponents_SingletonC implements them.
 */
public final class App_HiltComponents {
  /**
   * Only a namespace: the private constructor stops it from being instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * The root scope, which App builds once. The builder entry points let the service and
   * activity-retained managers create child scopes from it. The app's own entry points
   * (repositories, lyrics helper, notification and sync) let code fetch singletons by casting the
   * application's component.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      BookmarksRepositoryEntryPoint,
      CachedDownloadsRepositoryEntryPoint,
      LikesRepositoryEntryPoint,
      LyricsHelperEntryPoint,
      PlaylistRepositoryEntryPoint,
      ProfileRepositoryEntryPoint,
      MyFirebaseMessagingService.NotificationEntryPoint,
      SyncManagerEntryPoint {
  }

  /**
   * One per service instance. Its two injector interfaces are the methods the download service and
   * the music service are injected through.
   */
  public abstract static class ServiceC implements ExoDownloadService_GeneratedInjector,
      MusicService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The service component manager obtains this builder through the root's
     * ServiceComponentBuilderEntryPoint.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Survives configuration changes of an activity and is the parent of ActivityC. It exposes the
   * builder for ActivityC and the retained lifecycle entry point to the managers.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance. MainActivity.onCreate casts its component to
   * MainActivity_GeneratedInjector and calls injectMainActivity, which works only because that
   * interface is listed here. The view-model factory entry points back MainActivity's
   * defaultViewModelProviderFactory.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      LocalMusicActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per view model. HiltViewModelFactory reads the factories it creates view models with
   * through ViewModelFactoriesEntryPoint.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views attached directly to an activity; it adds no entry points of its own.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment. It provides the fragment's default view-model factory and the builder for
   * views inside the fragment.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views created inside a fragment; FragmentC's builder entry point creates it.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
