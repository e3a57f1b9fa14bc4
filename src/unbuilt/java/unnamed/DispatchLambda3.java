/*
 * Packs two captured values and a kind code into one single-argument callback. On invoke it routes
 * to one of thirty handlers: UI node callbacks, list-building and drawing helpers, byte-channel
 * and content-encoding steps, and database work against a SqlDatabase passed as the argument. The
 * captured values and the argument are cast to the types the chosen handler expects, so a mismatch
 * between kind and captured types fails with ClassCastException on invoke, not at construction.
 * Any throwable from a handler is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1;
import androidx.compose.foundation.text.ContentResolverForSecureTextField;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;

import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.FormatEntity;
import com.jalvedex.android.db.entities.RelatedSongMap;
import com.jalvedex.android.ui.player.layouts.BloomePlayerLayoutKt;
import com.jalvedex.android.ui.screens.AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.AlbumScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSelectionScreenKt;
import com.jalvedex.android.ui.screens.settings.BackupAndRestoreKt;
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel;
import com.jalvedex.android.viewmodels.BackupRestoreViewModel;

import io.ktor.client.plugins.compression.ContentEncodingConfig;
import io.ktor.client.plugins.compression.ContentEncodingKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.HeadersBuilder;
import io.ktor.util.BufferViewJvmKt;
import io.ktor.util.ByteChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda3 implements ConfigBlock {
   /**
    * Selects the handler. Values 0 to 28 map to explicit cases, and every other value, negatives
    * included, falls through to the FocusableNode handler.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Kind comes last here, unlike in the field order. first and second are stored without checks,
    * so wrong types only surface when invoke casts them.
    */
   public DispatchLambda3(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.kind) {
            case 0:
               // Cases 0, 12, 14, 15 and the default take the argument as a Throwable. A null
               // argument passes the cast unchanged and reaches the handler as null.
               return AbstractClickableNode.c((MutableInteractionSource)this.first, (PressInteraction.Cancel)this.second, (Throwable)arg);
            case 1:
               // Cases 1 and 3 take a LazyListScope argument, and the value the static helper
               // returns is handed back unchanged.
               return AdvancedDownloadsScreenKt.addDownloadItems((List)this.first, (Callback)this.second, (LazyListScope)arg);
            case 2:
               return AlbumScreenKt.albumTitleText((AnnotatedString)this.first, (ComposeModifier)this.second, (Integer)arg);
            case 3:
               return ArtistSelectionScreenKt.addArtistItems((State)this.first, (ArtistSelectionViewModel)this.second, (LazyListScope)arg);
            case 4:
               return AwaitFirstLayoutModifier.Node.a((AwaitFirstLayoutModifier.Node)this.first, (AwaitFirstLayoutModifier)this.second, (RelativeLayoutBounds)arg);
            case 5:
               return BackupAndRestoreKt.exportBackup((BackupRestoreViewModel)this.first, (Context)this.second, (Uri)arg);
            case 6:
               return BasicSecureTextField_androidKt.a((ContentResolverForSecureTextField)this.first, (BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1)this.second, (DisposableEffectScope)arg);
            case 7:
               // Cases 7, 11 and 26 capture a CoroutineScope as first, paired with a tooltip
               // state, a sheet state or an Animatable.
               return BasicTooltipKt.e((CoroutineScope)this.first, (TooltipState)this.second, (FocusState)arg);
            case 8:
               return BloomePlayerLayoutKt.drawProgressGradient((SliderState)this.first, (List)this.second, (DrawScope)arg);
            case 9:
               return BorderModifierNode.a((Path)this.first, (Brush)this.second, (ContentDrawScope)arg);
            case 10:
               return BorderModifierNode.e((Outline.Generic)this.first, (Brush)this.second, (ContentDrawScope)arg);
            case 11:
               return BottomSheetScaffoldKt.i((CoroutineScope)this.first, (SheetState)this.second, (Float)arg);
            case 12:
               return BringIntoViewRequestPriorityQueue.a((BringIntoViewRequestPriorityQueue)this.first, (ContentInViewNode.Request)this.second, (Throwable)arg);
            case 13:
               // Cases 13 to 15 work on byte buffers and channels. Cases 14 and 15 pair two
               // captured channels with a Throwable argument.
               return BufferViewJvmKt.a((ByteBufferSource)this.first, (WritableByteChannel)this.second, (ByteBuffer)arg);
            case 14:
               return ByteChannelsKt.a((ByteWriteChannel)this.first, (ByteWriteChannel)this.second, (Throwable)arg);
            case 15:
               return ByteChannelsKt.b((ByteChannel)this.first, (ByteChannel)this.second, (Throwable)arg);
            case 16:
               return ContentEncodingKt.c((ContentEncodingConfig.Mode)this.first, (ConfigBlock)this.second, (ContentEncodingConfig)arg);
            case 17:
               return ContentEncodingKt.e((HttpResponse)this.first, (ArrayList)this.second, (HeadersBuilder)arg);
            case 18:
               return ContextMenuAreaKt.c((Callback)this.first, (ContextMenuState)this.second, (Offset)arg);
            case 19:
               return CoreTextFieldKt.e((LegacyTextFieldState)this.first, (Brush)this.second, (ContentDrawScope)arg);
            case 20:
               return CoreTextFieldSemanticsModifierNode.b((CoreTextFieldSemanticsModifierNode)this.first, (SemanticsPropertyReceiver)this.second, (AnnotatedString)arg);
            // Runs the SQL text held in first as a query on the database argument. It passes the
            // cursor to the StatementAction stored in the binder's delegate field, then reads a
            // single number from the first row.
            case 21: {
               String sql = (String)this.first;
               TypedHolder binder = (TypedHolder)this.second;
               SqlDatabase database = (SqlDatabase)arg;
               DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
               SqlCursor cursor = database.query(sql);
               int result;

               // The try begins after the query, so close runs only on a cursor that was created,
               // and it still runs if the action or getLong throws.
               try {
                  ((StatementAction)binder.delegate).invoke(cursor);
                  // An empty result yields 0. Otherwise the long in column 0 is narrowed to int,
                  // so larger values wrap: 4294967297 becomes 1.
                  result = cursor.next() ? (int)cursor.getLong(0) : 0;
               } finally {
                  cursor.close();
               }

               return result;
            }
            // Inserts the captured RelatedSongMap through the dao's relatedSongAdapter and returns
            // the shared unit value so that the callback still yields a result.
            case 22: {
               DatabaseDao_Impl dao = (DatabaseDao_Impl)this.first;
               RelatedSongMap relatedSongMap = (RelatedSongMap)this.second;
               SqlDatabase database = (SqlDatabase)arg;
               DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
               dao.relatedSongAdapter.insert(database, relatedSongMap);
               return UnitValue.INSTANCE;
            }
            // Returns UnitValue.INSTANCE after the static insert helper runs with the dao, the
            // writer and the database.
            case 23:
               DatabaseDao_Impl.insertEntity((DatabaseDao_Impl)this.first, (EntityWriter)this.second, (SqlDatabase)arg);
               return UnitValue.INSTANCE;
            // Same pattern as case 22, but for a FormatEntity through formatAdapter.
            case 24: {
               DatabaseDao_Impl dao = (DatabaseDao_Impl)this.first;
               FormatEntity format = (FormatEntity)this.second;
               SqlDatabase database = (SqlDatabase)arg;
               DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
               dao.formatAdapter.insert(database, format);
               return UnitValue.INSTANCE;
            }
            case 25:
               // Cases 9, 10, 19 and 25 draw into a ContentDrawScope argument using a captured
               // brush, outline, path, state or colors.
               return DatePickerKt.A((SelectedRangeInfo)this.first, (DatePickerColors)this.second, (ContentDrawScope)arg);
            case 26:
               return DefaultModalWideNavigationRailOverride.c((CoroutineScope)this.first, (Animatable)this.second, (Float)arg);
            case 27:
               return EditProcessor.a((EditCommand)this.first, (EditProcessor)this.second, (EditCommand)arg);
            case 28:
               return ExposedDropdownMenu_androidKt.b((View)this.first, (Callback)this.second, (DisposableEffectScope)arg);
            // Handled as the default rather than as case 29, so out-of-range kinds still resolve
            // to this handler instead of failing.
            default:
               return FocusableNode.a((MutableInteractionSource)this.first, (Interaction)this.second, (Throwable)arg);
         }
      } catch (Throwable thrown) {
         // Every Throwable, errors included, is caught only to be rethrown untouched. Nothing is
         // wrapped or logged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions of the wrapped calls without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable escapes as it is. The
      // RuntimeException return type lets the caller write throw sneakyThrow(thrown), even though
      // no value is ever returned.
      throw (T) thrown;
   }
}
