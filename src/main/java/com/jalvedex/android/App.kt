/*
 * Builds the app-wide dependency component once and hands it out through generatedComponent, which
 * the activity and service managers cast to the interfaces they need. onCreate initializes the
 * settings component before any caller asks for the dependency component. WorkManager receives a
 * plain default configuration.
 */
package com.jalvedex.android

import android.app.Application
import androidx.startup.AppInitializer
import androidx.work.Configuration
import com.russhwolf.settings.SettingsInitializer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** The Hilt application: it holds the app's singleton component (what `@HiltAndroidApp`'s Hilt_App does). */
class App : Application(), Configuration.Provider, GeneratedComponentManager<Any> {
    /**
     * Built lazily on the first generatedComponent call and reused afterwards. This Application
     * serves as the context the application-context module supplies.
     */
    private val component by lazy {
        DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        // The Supabase client's session settings, ready before the component makes the client (as
        // androidx.startup does in the app; hosts that skip providers get it here).
        AppInitializer.getInstance(this).initializeComponent(SettingsInitializer::class.java)
    }

    /**
     * A bare builder with no custom worker factory, so WorkManager creates workers with its
     * default factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
