package com.jalvedex.android.di

object SupabaseModule
