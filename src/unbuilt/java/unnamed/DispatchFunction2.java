/*
 * One-argument function whose kind, fixed at construction, decides how the untyped argument is
 * cast and what is done with it. Kinds 0 to 15 and 28 forward the argument to a semantics,
 * drawing, graphics-layer, keying or list helper. Kinds 16 to 27 treat it as an SQLiteConnection
 * and prepare one fixed SQL statement on it. They step through the results to build either a Unit
 * result or a list of song ids or entities, closing each prepared statement in a finally block.
 * Any other kind reads the argument as a BufferedByteSource. A kind paired with the wrong argument
 * type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ListItemKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jalvedex.android.models.LocalSong;
import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao_Impl;
import com.jalvedex.android.sync.local.LocalUserLikesDao_Impl;
import com.jalvedex.android.sync.local.LocalUserPlaylistDao_Impl;
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao_Impl;
import com.jalvedex.android.sync.local.UserCachedDownloadEntity;
import com.jalvedex.android.sync.local.UserLikedSongEntity;
import com.jalvedex.android.sync.local.UserPlaylistEntity;
import com.jalvedex.android.ui.component.LanguageItem;
import com.jalvedex.android.ui.component.LocaleManagerKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassComponentsKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassDialogKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidHeaderKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidToggleKt;
import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope;
import com.jalvedex.android.ui.component.liquidglass.catalog.components.LiquidBottomNavigationKt;
import com.jalvedex.android.ui.component.liquidglass.catalog.components.LiquidBottomTabsKt;
import com.jalvedex.android.ui.screens.LocalMusicScreenKt;
import com.jalvedex.android.ui.screens.Screens;
import com.jalvedex.android.ui.screens.search.LocalSearchScreenKt;

import io.ktor.utils.io.LookAheadSuspendSession;

import java.util.ArrayList;

public final class DispatchFunction2 implements Function1 {
    /**
     * Chooses the switch branch in invoke. Because the expected argument type differs per branch,
     * callers must pair each kind with the matching argument.
     */
    public final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        // Shared return value for the DELETE branches, which produce no data.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 11 cast the argument to the type each helper takes and return the
                // helper's result unchanged.
                return LiquidBottomNavigationKt.ignoreScreen((Screens) it);
            case 1:
                return LiquidBottomTabsKt.bottomTabsSemantics((SemanticsPropertyReceiver) it);
            case 2:
                return LiquidGlassComponentsKt.drawTabRowScrim((DrawScope) it);
            case 3:
                return LiquidGlassDialogKt.dialogGraphicsLayer((GraphicsLayerScope) it);
            case 4:
                return LiquidGlassInteractiveKt.glassPanelEffects((BackdropEffectScope) it);
            case 5:
                return LiquidGlassInteractiveKt.interactiveSemantics((SemanticsPropertyReceiver) it);
            case 6:
                return LiquidGlassInteractiveKt.glassButtonEffects((BackdropEffectScope) it);
            case 7:
                return LiquidGlassInteractiveKt.glassSurfaceEffects((BackdropEffectScope) it);
            case 8:
                return LiquidGlassInteractiveKt.drawInteractiveHighlight((DrawScope) it);
            case 9:
                return LiquidHeaderKt.applyPlusBlend((GraphicsLayerScope) it);
            case 10:
                return LiquidToggleKt.toggleSemantics((SemanticsPropertyReceiver) it);
            case 11:
                return ListItemKt.a((SemanticsPropertyReceiver) it);
            case 12:
                return LocalMusicScreenKt.songIdKey((LocalSong) it);
            case 13:
                return LocalMusicScreenKt.loadingItems((LazyListScope) it);
            case 14:
                // Kinds 14 and 15 pass the argument without a cast, so any object reaches these
                // helpers.
                return LocalSearchScreenKt.searchItemKey(it);
            case 15:
                return LocalSearchScreenKt.searchItemContentType(it);
            case 16:
                SQLiteConnection _connection = (SQLiteConnection) it;
                LocalUserCachedDownloadsDao_Impl.Companion companion = LocalUserCachedDownloadsDao_Impl.companion;
                // The pattern here is prepare, step, then close in finally. The return value is
                // computed before finally runs, and close still happens if step throws.
                final SQLiteStatement2 statement = _connection.prepare("DELETE FROM user_cached_downloads");
                try {
                    // One step runs the DELETE over the whole table, since there is no WHERE
                    // clause; the step result is ignored.
                    statement.step();
                    return unitValue;
                } finally {
                    // Runs after the return expression is evaluated, so the statement is released
                    // on success and on exceptions alike.
                    statement.close();
                }
            case 17:
                SQLiteConnection _connection2 = (SQLiteConnection) it;
                LocalUserCachedDownloadsDao_Impl.Companion companion2 = LocalUserCachedDownloadsDao_Impl.companion;
                // The query selects only songId, so column 0 is read by position without a name
                // lookup.
                final SQLiteStatement2 statement2 = _connection2.prepare("SELECT songId FROM user_cached_downloads");
                try {
                    ArrayList arrayList = new ArrayList();
                    // step returns true while a row is available, so an empty table yields an
                    // empty list, never null.
                    while (statement2.step()) {
                        arrayList.add(statement2.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement2.close();
                }
            case 18:
                SQLiteConnection _connection3 = (SQLiteConnection) it;
                LocalUserCachedDownloadsDao_Impl.Companion companion3 = LocalUserCachedDownloadsDao_Impl.companion;
                // Only rows with isSynced = 0 are selected, yet the flag is still read from each
                // row rather than assumed.
                final SQLiteStatement2 statement3 = _connection3.prepare("SELECT * FROM user_cached_downloads WHERE isSynced = 0");
                try {
                    int index = 0;
                    // With SELECT * the query does not fix the column order, so each index is
                    // looked up by name once before the loop. A missing column throws before any
                    // row is read.
                    int columnIndexOfCursorColumn = CursorUtil.getColumnIndexOrThrow(statement3, "songId");
                    int columnIndexOfCursorColumn2 = CursorUtil.getColumnIndexOrThrow(statement3, "syncedAt");
                    int columnIndexOfCursorColumn3 = CursorUtil.getColumnIndexOrThrow(statement3, "isSynced");
                    int columnIndexOfCursorColumn4 = CursorUtil.getColumnIndexOrThrow(statement3, "cachedAt");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement3.step()) {
                        String songId = statement3.getText(columnIndexOfCursorColumn);
                        long syncedAt = statement3.getLong(columnIndexOfCursorColumn2);
                        // index serves as the isSynced flag: it is set to 1 for a nonzero column
                        // value, turned into a boolean at 259, then reset to 0 so the next row
                        // starts false. For rows with isSynced 1 and then 0, the entities get true
                        // and then false.
                        if (((int) statement3.getLong(columnIndexOfCursorColumn3)) != 0) {
                            index = 1;
                        }
                        // Entity arguments follow songId, syncedAt, isSynced, cachedAt; cachedAt
                        // is read inline rather than into a local.
                        arrayList2.add(new UserCachedDownloadEntity(songId, syncedAt, index != 0, statement3.getLong(columnIndexOfCursorColumn4)));
                        index = 0;
                    }
                    return arrayList2;
                } finally {
                    statement3.close();
                }
            case 19:
                SQLiteConnection _connection4 = (SQLiteConnection) it;
                LocalUserCachedDownloadsDao_Impl.Companion companion4 = LocalUserCachedDownloadsDao_Impl.companion;
                // Same query and result shape as kind 17.
                final SQLiteStatement2 statement4 = _connection4.prepare("SELECT songId FROM user_cached_downloads");
                try {
                    ArrayList arrayList3 = new ArrayList();
                    while (statement4.step()) {
                        arrayList3.add(statement4.getText(0));
                    }
                    return arrayList3;
                } finally {
                    statement4.close();
                }
            case 20:
                SQLiteConnection _connection5 = (SQLiteConnection) it;
                LocalUserLikesDao_Impl.Companion companion5 = LocalUserLikesDao_Impl.companion;
                final SQLiteStatement2 statement5 = _connection5.prepare("DELETE FROM user_liked_songs");
                try {
                    statement5.step();
                    return unitValue;
                } finally {
                    statement5.close();
                }
            case 21:
                SQLiteConnection _connection6 = (SQLiteConnection) it;
                LocalUserLikesDao_Impl.Companion companion6 = LocalUserLikesDao_Impl.companion;
                // Only unsynced liked songs are selected. Each row becomes a UserLikedSongEntity
                // of songId, syncedAt and the isSynced flag.
                final SQLiteStatement2 statement6 = _connection6.prepare("SELECT * FROM user_liked_songs WHERE isSynced = 0");
                try {
                    int columnIndexOfCursorColumn5 = CursorUtil.getColumnIndexOrThrow(statement6, "songId");
                    int columnIndexOfCursorColumn6 = CursorUtil.getColumnIndexOrThrow(statement6, "syncedAt");
                    int columnIndexOfCursorColumn7 = CursorUtil.getColumnIndexOrThrow(statement6, "isSynced");
                    ArrayList arrayList4 = new ArrayList();
                    while (statement6.step()) {
                        // The isSynced long is narrowed to int and compared with 0 inline, without
                        // the separate flag variable used in kind 18.
                        arrayList4.add(new UserLikedSongEntity(statement6.getText(columnIndexOfCursorColumn5), statement6.getLong(columnIndexOfCursorColumn6), ((int) statement6.getLong(columnIndexOfCursorColumn7)) != 0));
                    }
                    return arrayList4;
                } finally {
                    statement6.close();
                }
            case 22:
                SQLiteConnection _connection7 = (SQLiteConnection) it;
                LocalUserLikesDao_Impl.Companion companion7 = LocalUserLikesDao_Impl.companion;
                // Kinds 22 and 23 run the same query and return equal lists for the same table
                // contents.
                final SQLiteStatement2 statement7 = _connection7.prepare("SELECT songId FROM user_liked_songs");
                try {
                    ArrayList arrayList5 = new ArrayList();
                    while (statement7.step()) {
                        arrayList5.add(statement7.getText(0));
                    }
                    return arrayList5;
                } finally {
                    statement7.close();
                }
            case 23:
                SQLiteConnection _connection8 = (SQLiteConnection) it;
                LocalUserLikesDao_Impl.Companion companion8 = LocalUserLikesDao_Impl.companion;
                final SQLiteStatement2 statement8 = _connection8.prepare("SELECT songId FROM user_liked_songs");
                try {
                    ArrayList arrayList6 = new ArrayList();
                    while (statement8.step()) {
                        arrayList6.add(statement8.getText(0));
                    }
                    return arrayList6;
                } finally {
                    statement8.close();
                }
            case 24:
                SQLiteConnection _connection9 = (SQLiteConnection) it;
                LocalUserPlaylistDao_Impl.Companion companion9 = LocalUserPlaylistDao_Impl.companion;
                final SQLiteStatement2 statement9 = _connection9.prepare("DELETE FROM user_playlists");
                try {
                    statement9.step();
                    return unitValue;
                } finally {
                    statement9.close();
                }
            case 25:
                SQLiteConnection _connection10 = (SQLiteConnection) it;
                LocalUserPlaylistDao_Impl.Companion companion10 = LocalUserPlaylistDao_Impl.companion;
                // Rows come with the newest updatedAt first, and the list keeps that order.
                final SQLiteStatement2 statement10 = _connection10.prepare("SELECT * FROM user_playlists ORDER BY updatedAt DESC");
                try {
                    // Six column indexes are resolved by name before stepping. The entity
                    // arguments at 354 follow playlistId, name, createdAt, updatedAt, isSynced
                    // flag, userId.
                    int columnIndexOfCursorColumn8 = CursorUtil.getColumnIndexOrThrow(statement10, "playlistId");
                    int columnIndexOfCursorColumn9 = CursorUtil.getColumnIndexOrThrow(statement10, "name");
                    int columnIndexOfCursorColumn10 = CursorUtil.getColumnIndexOrThrow(statement10, "createdAt");
                    int columnIndexOfCursorColumn11 = CursorUtil.getColumnIndexOrThrow(statement10, "updatedAt");
                    int columnIndexOfCursorColumn12 = CursorUtil.getColumnIndexOrThrow(statement10, "isSynced");
                    int columnIndexOfCursorColumn13 = CursorUtil.getColumnIndexOrThrow(statement10, "userId");
                    ArrayList arrayList7 = new ArrayList();
                    while (statement10.step()) {
                        // userId may be NULL: isNull is checked first so such rows get a null
                        // userId instead of calling getText on a NULL column.
                        arrayList7.add(new UserPlaylistEntity(statement10.getText(columnIndexOfCursorColumn8), statement10.getText(columnIndexOfCursorColumn9), statement10.getLong(columnIndexOfCursorColumn10), statement10.getLong(columnIndexOfCursorColumn11), ((int) statement10.getLong(columnIndexOfCursorColumn12)) != 0, statement10.isNull(columnIndexOfCursorColumn13) ? null : statement10.getText(columnIndexOfCursorColumn13)));
                    }
                    return arrayList7;
                } finally {
                    statement10.close();
                }
            case 26:
                SQLiteConnection _connection11 = (SQLiteConnection) it;
                LocalUserPlaylistDao_Impl.Companion companion11 = LocalUserPlaylistDao_Impl.companion;
                // Same row mapping as kind 25 but limited to unsynced rows and without ORDER BY,
                // so row order is whatever SQLite returns.
                final SQLiteStatement2 statement11 = _connection11.prepare("SELECT * FROM user_playlists WHERE isSynced = 0");
                try {
                    int columnIndexOfCursorColumn14 = CursorUtil.getColumnIndexOrThrow(statement11, "playlistId");
                    int columnIndexOfCursorColumn15 = CursorUtil.getColumnIndexOrThrow(statement11, "name");
                    int columnIndexOfCursorColumn16 = CursorUtil.getColumnIndexOrThrow(statement11, "createdAt");
                    int columnIndexOfCursorColumn17 = CursorUtil.getColumnIndexOrThrow(statement11, "updatedAt");
                    int columnIndexOfCursorColumn18 = CursorUtil.getColumnIndexOrThrow(statement11, "isSynced");
                    int columnIndexOfCursorColumn19 = CursorUtil.getColumnIndexOrThrow(statement11, "userId");
                    ArrayList arrayList8 = new ArrayList();
                    while (statement11.step()) {
                        arrayList8.add(new UserPlaylistEntity(statement11.getText(columnIndexOfCursorColumn14), statement11.getText(columnIndexOfCursorColumn15), statement11.getLong(columnIndexOfCursorColumn16), statement11.getLong(columnIndexOfCursorColumn17), ((int) statement11.getLong(columnIndexOfCursorColumn18)) != 0, statement11.isNull(columnIndexOfCursorColumn19) ? null : statement11.getText(columnIndexOfCursorColumn19)));
                    }
                    return arrayList8;
                } finally {
                    statement11.close();
                }
            case 27:
                SQLiteConnection _connection12 = (SQLiteConnection) it;
                LocalUserPlaylistSongDao_Impl.Companion companion12 = LocalUserPlaylistSongDao_Impl.companion;
                // DISTINCT returns each songId once even when it appears in several rows, so the
                // list has no duplicates.
                final SQLiteStatement2 statement12 = _connection12.prepare("SELECT DISTINCT songId FROM user_playlist_songs");
                try {
                    ArrayList arrayList9 = new ArrayList();
                    while (statement12.step()) {
                        arrayList9.add(statement12.getText(0));
                    }
                    return arrayList9;
                } finally {
                    statement12.close();
                }
            case 28:
                return LocaleManagerKt.languageKey((LanguageItem) it);
            default:
                // Every kind outside 0 to 28, including negatives, lands here and expects a
                // BufferedByteSource.
                return LookAheadSuspendSession.a((BufferedByteSource) it);
        }
    }
}
