/*
 * Zero-argument function whose int INSTANCE picks one of 29 numbered producers, indices 0 to 28,
 * with any other value falling to a default. Each invoke runs the chosen producer anew, so nothing
 * here caches a result. Indices 0 to 11 and 14 to 20 delegate to factory functions in other
 * classes. Indices 12 and 23 to 28 build list serializers over a fixed element serializer, and 13
 * builds a sealed-class serializer. Indices 21 and 22 look up SQLiteDatabase internals by
 * reflection.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import com.jalvedex.android.ui.component.liquidglass.backdrop.DrawBackdropModifierKt;
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.DragGestureInspectorKt;
import com.jalvedex.android.ui.player.components.GlassActionBarKt;
import com.jalvedex.innertube.models.BrowseEndpoint;
import com.jalvedex.innertube.models.BrowseEndpointSerializer;
import com.jalvedex.innertube.models.DefaultServiceEndpoint;
import com.jalvedex.innertube.models.DefaultServiceEndpointSerializer;
import com.jalvedex.innertube.models.Endpoint;
import com.jalvedex.innertube.models.QueueAddEndpoint;
import com.jalvedex.innertube.models.QueueAddEndpointSerializer;
import com.jalvedex.innertube.models.SearchEndpoint;
import com.jalvedex.innertube.models.ShareEntityEndpoint;
import com.jalvedex.innertube.models.SubscribeEndpointSerializer;
import com.jalvedex.innertube.models.WatchEndpoint;
import com.jalvedex.innertube.models.WatchEndpointSerializer;
import com.jalvedex.innertube.models.body.Action;
import com.jalvedex.innertube.models.body.EditPlaylistBody;
import com.jalvedex.innertube.models.body.GetQueueBody;
import com.jalvedex.innertube.models.response.CueGroupSerializer;
import com.jalvedex.innertube.models.response.CueSerializer;
import com.jalvedex.innertube.models.response.GetQueueResponse;
import com.jalvedex.innertube.models.response.GetSearchSuggestionsContentSerializer;
import com.jalvedex.innertube.models.response.GetSearchSuggestionsResponse;
import com.jalvedex.innertube.models.response.GetTranscriptActionSerializer;
import com.jalvedex.innertube.models.response.GetTranscriptResponse;
import com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer;
import com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer;
import com.jalvedex.innertube.models.response.QueueDataSerializer;

import io.ktor.client.request.forms.FormDslKt;
import io.ktor.http.FileContentTypeKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class LazyValueProvider implements NullaryFunction {
   /**
    * Only chooses the switch branch in invoke and never changes after construction; despite the
    * name it is not a shared instance.
    */
   public final int INSTANCE;

   public LazyValueProvider(int index) {
      this.INSTANCE = index;
   }

   @Override
   public final Object invoke() {
      // Any value outside 0 to 28, negatives included, reaches the default branch and returns the
      // glass action bar default.
      switch (this.INSTANCE) {
         // Cases 0 to 6 each forward to a different DragGestureDetectorKt function and return its
         // result unchanged.
         case 0:
            return DragGestureDetectorKt.l();
         case 1:
            return DragGestureDetectorKt.d();
         case 2:
            return DragGestureDetectorKt.s();
         case 3:
            return DragGestureDetectorKt.f();
         case 4:
            return DragGestureDetectorKt.e();
         case 5:
            return DragGestureDetectorKt.h();
         case 6:
            return DragGestureDetectorKt.a();
         case 7:
            // Cases 7 to 9 call same-named createDefault functions in three different packages, so
            // only the qualified names tell them apart. Changing an import would silently swap
            // which default is returned.
            return DragGestureInspectorKt.createDefault();
         case 8:
            return com.jalvedex.android.ui.component.liquidglass.utils.DragGestureInspectorKt.createDefault();
         case 9:
            return com.jalvedex.android.ui.component.liquidglass.backdrop.utils.DragGestureInspectorKt.createDefault();
         // Cases 10 and 11 return the primary and secondary defaults from DrawBackdropModifierKt.
         case 10:
            return DrawBackdropModifierKt.createPrimaryDefault();
         case 11:
            return DrawBackdropModifierKt.createSecondaryDefault();
         // Each call builds a new ListSerializer around Action's serializer rather than reusing
         // one.
         case 12:
            EditPlaylistBody.Companion editPlaylistCompanion = EditPlaylistBody.Companion;
            Serializer actionSerializer = Action.Companion.serializer();
            ListSerializer actionsSerializer = new ListSerializer(actionSerializer, 0);
            return actionsSerializer;
         case 13:
            Endpoint.Companion endpointCompanion = Endpoint.Companion;
            ClassFactory factory = ReflectionHelper.factory;
            KClassRef baseClass = factory.getKClass(Endpoint.class);
            // The subclass array and the serializer array are matched by position, so both must
            // keep the same length and order. Adding an Endpoint subtype means inserting its class
            // and its serializer at the same index in both arrays.
            KClassRef[] subclasses = new KClassRef[]{factory.getKClass(BrowseEndpoint.class), factory.getKClass(DefaultServiceEndpoint.class), factory.getKClass(DefaultServiceEndpoint.SubscribeEndpoint.class), factory.getKClass(QueueAddEndpoint.class), factory.getKClass(SearchEndpoint.class), factory.getKClass(ShareEntityEndpoint.class), factory.getKClass(WatchEndpoint.class)};
            Serializer[] subclassSerializers = new Serializer[]{BrowseEndpointSerializer.INSTANCE, DefaultServiceEndpointSerializer.INSTANCE, SubscribeEndpointSerializer.INSTANCE, QueueAddEndpointSerializer.INSTANCE, SearchEndpointSerializer.INSTANCE, ShareEntityEndpointSerializer.INSTANCE, WatchEndpointSerializer.INSTANCE};
            Annotation[] annotations = new Annotation[0];
            // The first argument is the text name of the sealed base type; it is passed with the
            // base class, the two paired arrays and an empty annotation array.
            SealedSerializer endpointSerializer = new SealedSerializer("com.jalvedex.innertube.models.Endpoint", baseClass, subclasses, subclassSerializers, annotations);
            return endpointSerializer;
         // Cases 14 to 20 forward to FileContentTypeKt and FormDslKt functions, returning their
         // results as is.
         case 14:
            return FileContentTypeKt.c();
         case 15:
            return FileContentTypeKt.b();
         case 16:
            return FormDslKt.b();
         case 17:
            return FormDslKt.c();
         case 18:
            return FormDslKt.d();
         case 19:
            return FormDslKt.f();
         case 20:
            return FormDslKt.e();
         case 21:
            // hidden SQLiteDatabase method, looked up reflectively; null when unavailable
            Method threadSessionMethod = null;

            try {
               // getDeclaredMethod reaches non-public methods, and setAccessible lets the returned
               // Method be invoked later. Catching Throwable also covers errors, not just
               // exceptions, raised during the lookup.
               Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
               declaredMethod.setAccessible(true);
               threadSessionMethod = declaredMethod;
            } catch (Throwable ignored) {
            }

            return threadSessionMethod;
         case 22:
            Method beginTransactionMethod = null;

            try {
               // Depends on the lazily held threadSessionMethod. If that value or its return type
               // is null, the result stays null and no further lookup is made.
               Method sessionMethod = (Method)((LazyValue)DatabaseConnection.threadSessionMethod).getValue();
               if (sessionMethod != null) {
                  Class sessionClass = sessionMethod.getReturnType();
                  if (sessionClass != null) {
                     // The lookup needs the exact parameter list (int, SQLiteTransactionListener,
                     // int, CancellationSignal). A mismatch throws NoSuchMethodException, which
                     // the catch below turns into a null result.
                     Class[] parameterTypes = new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class};
                     beginTransactionMethod = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                  }
               }
            } catch (Throwable ignored) {
            }

            return beginTransactionMethod;
         case 23:
            GetQueueBody.Companion queueBodyCompanion = GetQueueBody.Companion;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Same pattern as case 12: a fresh list serializer, here over plain strings.
            ListSerializer stringsSerializer = new ListSerializer(stringSerializer, 0);
            return stringsSerializer;
         // Cases 24 to 28 repeat that pattern, with the queue data, search suggestion content,
         // transcript action, cue group and cue serializers as the element serializers.
         case 24:
            GetQueueResponse.Companion queueResponseCompanion = GetQueueResponse.Companion;
            QueueDataSerializer queueDataSerializer = QueueDataSerializer.INSTANCE;
            ListSerializer queueDataListSerializer = new ListSerializer(queueDataSerializer, 0);
            return queueDataListSerializer;
         case 25:
            GetSearchSuggestionsResponse.Companion suggestionsCompanion = GetSearchSuggestionsResponse.Companion;
            GetSearchSuggestionsContentSerializer contentSerializer = GetSearchSuggestionsContentSerializer.INSTANCE;
            ListSerializer contentListSerializer = new ListSerializer(contentSerializer, 0);
            return contentListSerializer;
         case 26:
            GetTranscriptResponse.Companion transcriptCompanion = GetTranscriptResponse.Companion;
            GetTranscriptActionSerializer transcriptActionSerializer = GetTranscriptActionSerializer.INSTANCE;
            ListSerializer transcriptActionListSerializer = new ListSerializer(transcriptActionSerializer, 0);
            return transcriptActionListSerializer;
         case 27:
            TranscriptBodyRenderer.Companion bodyRendererCompanion = TranscriptBodyRenderer.Companion;
            CueGroupSerializer cueGroupSerializer = CueGroupSerializer.INSTANCE;
            ListSerializer cueGroupListSerializer = new ListSerializer(cueGroupSerializer, 0);
            return cueGroupListSerializer;
         case 28:
            TranscriptCueGroupRenderer.Companion cueGroupRendererCompanion = TranscriptCueGroupRenderer.Companion;
            CueSerializer cueSerializer = CueSerializer.INSTANCE;
            ListSerializer cueListSerializer = new ListSerializer(cueSerializer, 0);
            return cueListSerializer;
         default:
            return GlassActionBarKt.createDefault();
      }
   }
}
