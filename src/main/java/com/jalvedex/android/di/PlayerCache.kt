/*
 * Defines a qualifier named PlayerCache, kept in class files but not visible through reflection.
 */
package com.jalvedex.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PlayerCache
