package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

/**
 * Static wrappers around android.media.session.PlaybackState and its builders, grouped here so
 * callers touch the framework types in one place. The class is abstract and has only static
 * methods, so it is never instantiated. To build a state, call newPlaybackStateBuilder, apply the
 * setters and addCustomAction, then buildPlaybackState; a custom action comes from
 * newCustomActionBuilder, optionally setCustomActionExtras, then buildCustomAction. The getters
 * read the finished, immutable objects.
 */
public abstract class PlaybackStateHelper {
  public static void addCustomAction(
      PlaybackState.Builder builder, PlaybackState.CustomAction action) {
    // Each call appends another action to the builder, so calling it twice with the same action
    // lists it twice.
    builder.addCustomAction(action);
  }

  public static PlaybackState.CustomAction buildCustomAction(
      PlaybackState.CustomAction.Builder builder) {
    return builder.build();
  }

  /**
   * Snapshots the builder's current values; later setter calls do not change a state already
   * built.
   */
  public static PlaybackState buildPlaybackState(PlaybackState.Builder builder) {
    return builder.build();
  }

  public static PlaybackState.Builder newPlaybackStateBuilder() {
    return new PlaybackState.Builder();
  }

  /**
   * action is the identifier reported back when the action is chosen, name the label shown to the
   * user, and icon a drawable resource id.
   */
  public static PlaybackState.CustomAction.Builder newCustomActionBuilder(
      String action, CharSequence name, int icon) {
    return new PlaybackState.CustomAction.Builder(action, name, icon);
  }

  /**
   * Returns the action identifier string, not the user-facing label, which comes from
   * getCustomActionLabel.
   */
  public static String getCustomActionName(PlaybackState.CustomAction action) {
    return action.getAction();
  }

  public static long getPlaybackActions(PlaybackState playbackState) {
    return playbackState.getActions();
  }

  public static long getActiveQueueItemId(PlaybackState playbackState) {
    return playbackState.getActiveQueueItemId();
  }

  public static long getBufferedPosition(PlaybackState playbackState) {
    return playbackState.getBufferedPosition();
  }

  public static List<PlaybackState.CustomAction> getCustomActions(
      PlaybackState playbackState) {
    return playbackState.getCustomActions();
  }

  public static CharSequence getErrorMessage(PlaybackState playbackState) {
    return playbackState.getErrorMessage();
  }

  public static Bundle getCustomActionExtras(
      PlaybackState.CustomAction customAction) {
    return customAction.getExtras();
  }

  public static int getCustomActionIcon(PlaybackState.CustomAction customAction) {
    return customAction.getIcon();
  }

  /**
   * The position returned by getPlaybackPosition was valid at this time; the current position is
   * that value plus the elapsed time multiplied by the playback speed.
   */
  public static long getLastPositionUpdateTime(PlaybackState playbackState) {
    return playbackState.getLastPositionUpdateTime();
  }

  public static CharSequence getCustomActionLabel(
      PlaybackState.CustomAction customAction) {
    return customAction.getName();
  }

  public static float getPlaybackSpeed(PlaybackState playbackState) {
    return playbackState.getPlaybackSpeed();
  }

  public static long getPlaybackPosition(PlaybackState playbackState) {
    return playbackState.getPosition();
  }

  /**
   * Returns one of the PlaybackState STATE_ constants such as playing or paused.
   */
  public static int getPlaybackStateCode(PlaybackState playbackState) {
    return playbackState.getState();
  }

  public static void setPlaybackActions(PlaybackState.Builder builder, long actions) {
    builder.setActions(actions);
  }

  public static void setActiveQueueItemId(PlaybackState.Builder builder, long id) {
    builder.setActiveQueueItemId(id);
  }

  public static void setBufferedPosition(PlaybackState.Builder builder, long position) {
    builder.setBufferedPosition(position);
  }

  public static void setErrorMessage(
      PlaybackState.Builder builder, CharSequence errorMessage) {
    builder.setErrorMessage(errorMessage);
  }

  public static void setCustomActionExtras(
      PlaybackState.CustomAction.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

  /**
   * Sets the state, position, speed and update time together, so the position and its timestamp
   * cannot drift apart; for example, position 10000 ms at speed 1.0 reads as 12000 ms two seconds
   * after updateTime.
   */
  public static void setPlaybackState(
      PlaybackState.Builder builder, int state, long position, float playbackSpeed,
      long updateTime) {
    builder.setState(state, position, playbackSpeed, updateTime);
  }
}
