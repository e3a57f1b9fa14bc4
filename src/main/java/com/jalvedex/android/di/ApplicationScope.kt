/*
 * Defines a qualifier, kept at runtime, that tags the application-wide CoroutineScope binding in
 * CoroutineScopesModule.
 */
package com.jalvedex.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
