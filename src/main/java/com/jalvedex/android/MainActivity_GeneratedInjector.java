/*
 * Declares the one injection method the activity component implements for MainActivity.
 */
package com.jalvedex.android;

/**
 * MainActivity's Hilt plumbing casts its activity component to this type to inject the activity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
