/*
 * Declares AppModule as an empty singleton object with no members.
 */
package com.jalvedex.android.di

object AppModule
