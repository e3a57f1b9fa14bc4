/*
 * AttributeHolder whose methods do nothing, shared through the INSTANCE singleton. It reports
 * Attributes.EMPTY, is never ready, and only setCallback has an effect, adding the text "noop" to
 * the builder's entries.
 */
package unnamed;

public class NoOpListener implements AttributeHolder {
   public static final NoOpListener INSTANCE = new NoOpListener();

   @Override
   public final void onStarted() {
   }

   /**
    * Unlike the other methods here, setHandler and setCallback are not final, so a subclass may
    * override just these two.
    */
   @Override
   public void setHandler(PlaybackCallback callback) {
   }

   @Override
   public void setCallback(InfoBuilder builder) {
      // Each call appends another "noop", so calling it twice on one builder leaves two entries.
      builder.entries.add("noop");
   }

   @Override
   public final void setTarget(Status status) {
   }

   @Override
   public final void setVersion(int version) {
   }

   @Override
   public final Attributes getAttributes() {
      return Attributes.EMPTY;
   }

   @Override
   public final void setFlags(int flags) {
   }

   @Override
   public final void reset() {
   }

   @Override
   public final void setFormat(StreamFormat format) {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void setListener(StreamListener listener) {
   }

   @Override
   public final void onRepeatModeChanged(int mode) {
   }

   @Override
   public final void onPlaybackParametersChanged(ContentEncoding encoding) {
   }

   @Override
   public final void onVideoSizeChanged(VideoSize size) {
   }

   @Override
   public final void onSkipSilenceChanged(boolean enabled) {
   }

   @Override
   public final boolean isReady() {
      return false;
   }
}
