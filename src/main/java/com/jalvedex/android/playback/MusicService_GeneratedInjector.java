/*
 * Hook that Hilt_MusicService.inject calls to fill a MusicService's members.
 */
package com.jalvedex.android.playback;

public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
