/*
 * Base class of stream-lifecycle callbacks in which every hook is a no-op, so a subclass overrides
 * only the events it tracks. The one shared state is a static key built once at class load, after
 * a not-null check on its debug string.
 */
package unnamed;

import com.google.common.base.Preconditions;

public abstract class ClientStreamTracer {
   public static final StreamTracerKey NAME_RESOLUTION_DELAYED;

   public void onStreamStarted() {}

   public void onStreamEnded() {
   }

   public void onMessageQueued(int index) {
   }

   public void onMessageSent(int index, long size) {
   }

   public void onHeadersReceived(RequestOptions headers) {
   }

   public void onWireBytesQueued(long bytes) {
   }

   public void onUncompressedBytesQueued(long bytes) {
   }

   public void onReady() {
   }

   public void onMessageRead(int index) {
   }

   public void onMessageProgress(int index, long wireBytes, long uncompressedBytes) {
   }

   public void onWireBytesReceived(long bytes) {
   }

   public void onUncompressedBytesReceived(long bytes) {
   }

   public void onStreamClosed(StatusError status) {
   }

   public void onStreamCreated(StreamAttributes attributes, RequestOptions headers) {
   }

   static {
      // The checked value is a string literal, which is never null, so this check never throws.
      Preconditions.checkNotNull("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", "debugString");
      NAME_RESOLUTION_DELAYED = new StreamTracerKey("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED");
   }

}
