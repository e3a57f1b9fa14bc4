/*
 * Hilt_LocalMusicActivity casts its component to this interface to inject a LocalMusicActivity.
 */
package com.jalvedex.android.ui;

public interface LocalMusicActivity_GeneratedInjector {
  void injectLocalMusicActivity(LocalMusicActivity localMusicActivity);
}
