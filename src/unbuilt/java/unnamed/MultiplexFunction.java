/*
 * Packs thirty unrelated one-argument operations into one Function1, chosen by the kind fixed at
 * construction: cases 0 to 28 and a default branch each cast arg to the type they expect, and most
 * delegate to a UI, serialization or database helper. A wrong argument type fails with
 * ClassCastException. Every throwable from the chosen branch, checked or not, is caught and
 * rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jalvedex.android.db.SpeedDialDao_Impl;
import com.jalvedex.android.db.entities.ArtistEntity;
import com.jalvedex.android.db.entities.PlaylistEntity;
import com.jalvedex.android.db.entities.SpeedDialItem;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.ImageCustomization;
import com.jalvedex.android.ui.component.SettingsGroupKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.component.ShareLyricsKt;
import com.jalvedex.android.ui.component.SliderPreferenceKt;
import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope;
import com.jalvedex.android.ui.component.shimmer.ShimmerHostKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.player.layouts.SpotifyPlayerLayoutKt;
import com.jalvedex.android.ui.screens.SplashScreenKt;
import com.jalvedex.android.ui.screens.StatsScreenKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

import java.time.LocalDateTime;
import java.util.ArrayList;

public final class MultiplexFunction implements Function1 {
    /**
     * Fixed per instance; any value not matched by a case, including negatives, runs the default
     * date formatting.
     */
    public final int kind;

    public MultiplexFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            // Result for case 8, which stays null when no serializer is found.
            Serializer found = null;
            switch (kind) {
                case 0:
                    SemanticsPropertyReceiver toggleable = (SemanticsPropertyReceiver) arg;
                    return SegmentedButtonKt.j(toggleable);
                case 1:
                    SemanticsPropertyReceiver selectableGroup = (SemanticsPropertyReceiver) arg;
                    return SelectableGroupKt.a(selectableGroup);
                case 2:
                    return SelectionMagnifierKt.b((Offset) arg);
                case 3:
                    return SelectionMagnifierKt.d((AnimationVector2D) arg);
                case 4:
                    return SelectionRegistrarImpl.c((Long) arg);
                case 5:
                    ElementSequence $this$asSequence = (ElementSequence) arg;
                    // getClass acts as a null check here and in cases 8, 9, 12 and 23, throwing
                    // NullPointerException for a null argument.
                    $this$asSequence.getClass();
                    return $this$asSequence.iterator();
                case 6:
                    // Identity: returns the argument unchanged.
                    return arg;
                case 7:
                    // Returns a boxed Boolean that is true only for a null argument.
                    return arg == null;
                case 8:
                    RuntimeType runtimeType = (RuntimeType) arg;
                    runtimeType.getClass();
                    // When no serializer exists and the type's Java class is an interface, an
                    // InterfaceFallback is returned; an interface without one gives
                    // InterfaceFallback, a plain class without one gives null.
                    Serializer found2 = BinaryEncoder.serializerOrNull(runtimeType);
                    if (found2 == null) {
                        if (EmptyArrays.javaClassOf(runtimeType).isInterface()) {
                            found = new InterfaceFallback(runtimeType);
                        }
                    } else {
                        found = found2;
                    }
                    return found;
                case 9:
                    RuntimeType runtimeType2 = (RuntimeType) arg;
                    runtimeType2.getClass();
                    // Same lookup as case 8, but a found serializer is wrapped by
                    // FloatMathHelper.nullable; a miss still returns null.
                    Serializer found3 = BinaryEncoder.serializerOrNull(runtimeType2);
                    if (found3 == null && EmptyArrays.javaClassOf(runtimeType2).isInterface()) {
                        found3 = new InterfaceFallback(runtimeType2);
                    }
                    return found3 != null ? FloatMathHelper.nullable(found3) : null;
                case 10:
                    // Cases 10, 11 and 13 to 22 each cast arg and return one helper's result with
                    // no further logic.
                    BackdropEffectScope backdropEffectScope = (BackdropEffectScope) arg;
                    return SettingsGroupKt.layeredEffect(backdropEffectScope);
                case 11:
                    PlaylistEntity it = (PlaylistEntity) arg;
                    return SettingsScreenKt.playlistId(it);
                case 12:
                    ToggleHolder $this$builder = (ToggleHolder) arg;
                    $this$builder.getClass();
                    // Mutates the builder in place and returns NullValue.INSTANCE as the result.
                    $this$builder.enabled = true;
                    return NullValue.INSTANCE;
                case 13:
                    SheetValue it2 = (SheetValue) arg;
                    return ShareLyricsDialogKt.confirmValueChange(it2);
                case 14:
                    ImageCustomization it3 = (ImageCustomization) arg;
                    return ShareLyricsKt.customizationKey(it3);
                case 15:
                    MediaMetadata.Artist it4 = (MediaMetadata.Artist) arg;
                    return ShareLyricsKt.artistLabel(it4);
                case 16:
                    SheetValue it5 = (SheetValue) arg;
                    return SheetDefaultsKt.b(it5);
                case 17:
                    SheetValue it6 = (SheetValue) arg;
                    return SheetState.a(it6);
                case 18:
                    SheetValue it7 = (SheetValue) arg;
                    return SheetState.e(it7);
                case 19:
                    ContentDrawScope $this$drawWithContent = (ContentDrawScope) arg;
                    return ShimmerHostKt.drawShimmer($this$drawWithContent);
                case 20:
                    Float it8 = (Float) arg;
                    return SliderPreferenceKt.formatValue(it8);
                case 21:
                    SnapshotIdSet prev = (SnapshotIdSet) arg;
                    return SnapshotKt.a(prev);
                case 22:
                    ArtistEntity artist = (ArtistEntity) arg;
                    return SongMenuKt.artistEntityName(artist);
                case 23:
                    DbConnection it9 = (DbConnection) arg;
                    SpeedDialDao_Impl.Companion companion = SpeedDialDao_Impl.Companion;
                    it9.getClass();
                    // Reads every speed_dial_item row, oldest createDate first, into a list of
                    // SpeedDialItem.
                    SQLiteStatement2 statement = it9.prepare("SELECT * FROM speed_dial_item ORDER BY createDate ASC");
                    try {
                        // Column positions are looked up by name once, before stepping through
                        // rows, so each row is read by index.
                        int idColumnIndex = ColumnLookup.getColumnIndexOrThrow(statement, "id");
                        int secondaryIdColumnIndex = ColumnLookup.getColumnIndexOrThrow(statement, "secondaryId");
                        int titleColumnIndex = ColumnLookup.getColumnIndexOrThrow(statement, "title");
                        int subtitleColumnIndex = ColumnLookup.getColumnIndexOrThrow(statement, "subtitle");
                        int thumbnailUrlColumnIndex = ColumnLookup.getColumnIndexOrThrow(statement, "thumbnailUrl");
                        int typeColumnIndex = ColumnLookup.getColumnIndexOrThrow(statement, "type");
                        int explicitColumnIndex = ColumnLookup.getColumnIndexOrThrow(statement, "explicit");
                        int createDateColumnIndex = ColumnLookup.getColumnIndexOrThrow(statement, "createDate");
                        ArrayList result = new ArrayList();
                        // The loop runs while step returns true; if it is false at once, the empty
                        // list is returned.
                        while (statement.step()) {
                            String id = statement.getText(idColumnIndex);
                            // secondaryId, subtitle and thumbnailUrl are tested with isNull first
                            // so SQL NULL becomes Java null; the other text columns are read
                            // directly.
                            String secondaryId = statement.isNull(secondaryIdColumnIndex) ? null : statement.getText(secondaryIdColumnIndex);
                            String title = statement.getText(titleColumnIndex);
                            String subtitle = statement.isNull(subtitleColumnIndex) ? null : statement.getText(subtitleColumnIndex);
                            String thumbnailUrl = statement.isNull(thumbnailUrlColumnIndex) ? null : statement.getText(thumbnailUrlColumnIndex);
                            String type = statement.getText(typeColumnIndex);
                            // explicit is stored as an integer: any nonzero value, such as 1 or 2,
                            // maps to true and 0 to false.
                            boolean explicit = ((int) statement.getLong(explicitColumnIndex)) != 0;
                            long createDate = statement.getLong(createDateColumnIndex);
                            SpeedDialItem $this$let = new SpeedDialItem(id, secondaryId, title, subtitle, thumbnailUrl, type, explicit, createDate);
                            result.add($this$let);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                case 24:
                    return ((SpeedDialItem.Companion) null).fromSource((SpeedDialSource) arg);
                case 25:
                    return ((SpeedDialItem.Companion) null).idOf((SpeedDialSource) arg);
                case 26:
                    DrawScope drawScope = (DrawScope) arg;
                    return SplashScreenKt.drawGlow(drawScope);
                case 27:
                    PlaylistEntity it10 = (PlaylistEntity) arg;
                    return SpotifyImportDialogKt.playlistKey(it10);
                case 28:
                    MediaMetadata.Artist artist2 = (MediaMetadata.Artist) arg;
                    return SpotifyPlayerLayoutKt.artistName(artist2);
                default:
                    LocalDateTime date = (LocalDateTime) arg;
                    return StatsScreenKt.formatDate(date);
            }
        } catch (Throwable th) {
            // rethrowUnchecked declares a RuntimeException return, so this throw lets the compiler
            // treat the catch block as ending, while th itself propagates with its original type.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so no check happens and th is thrown as is; T is
        // inferred as an unchecked type at the call site.
        throw (T) th;
    }
}
