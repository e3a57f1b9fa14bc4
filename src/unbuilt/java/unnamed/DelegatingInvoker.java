/*
 * Adapts twelve different helpers that each take two functions to a single one-argument function.
 * The constructor fixes a receiver function, a callback function and a kind. invoke then forwards
 * both stored functions plus the incoming value to the helper that kind selects. Kinds 0 to 10
 * each map to one helper, and any other value falls to the last branch. The targets cover Ktor
 * client and engine configuration, OkHttp builder setup, Compose snapshot and observer hooks, a
 * text context-menu node, WebSocket deflate configuration, and MainActivity search and route
 * handlers.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import com.jalvedex.android.MainActivity;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineKt$config$1;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.List;

import okhttp3.OkHttpClient;

public final class DelegatingInvoker implements UnaryFunction {
   public final int kind;
   public final UnaryFunction callback;
   public final UnaryFunction receiver;

   public DelegatingInvoker(UnaryFunction receiver, UnaryFunction callback, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      // The value is cast to the type the chosen helper expects, so a value of another type throws
      // ClassCastException here before the helper runs. Kinds 0, 6, 7 and 8 pass the value uncast.
      switch (this.kind) {
         case 0:
            return HttpClientConfig.c(this.receiver, this.callback, value);
         case 1:
            return HttpClientConfig.e(this.receiver, this.callback, (HttpClientEngineConfig)value);
         case 2:
            return HttpClientEngineKt$config$1.a(this.receiver, this.callback, (HttpClientEngineConfig)value);
         case 3:
            return MainActivity.onSearchQuery(this.receiver, this.callback, (String)value);
         case 4:
            return MainActivity.onNavigateRoute(this.receiver, this.callback, (String)value);
         case 5:
            return OkHttpConfig.d(this.receiver, this.callback, (OkHttpClient.Builder)value);
         case 6:
            return SnapshotKt.c(this.receiver, this.callback, value);
         case 7:
            return SnapshotKt.d(this.receiver, this.callback, value);
         case 8:
            return SnapshotObserverKt.b(this.receiver, this.callback, value);
         case 9:
            return TextContextMenuModifierKt.a(this.receiver, this.callback, (TraversableNode)value);
         case 10:
            return WebSocketDeflateExtension.Config.e(this.receiver, this.callback, (Frame)value);
         // Every kind outside 0 to 10, negatives included, reaches this branch, which expects a
         // List.
         default:
            return WebSocketDeflateExtension.Config.d(this.receiver, this.callback, (List)value);
      }
   }
}
