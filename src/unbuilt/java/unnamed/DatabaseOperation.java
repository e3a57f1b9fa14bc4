/*
 * Packs many single-string operations into one UnaryFunction: the constructor fixes a variant
 * number and a string, and invoke switches on the variant to decide what the string and the
 * incoming object mean. The database variants cast the argument to a DatabaseConnection, bind the
 * string as the only SQL parameter of a fixed statement on the user playlist or speed dial tables,
 * and close the statement in finally whether stepping succeeds or throws. Other variants build a
 * timed lyric line from a regex match, merge text chunks, hand the string to MusicDatabase or
 * MainActivity helpers, or forward it with a semantics receiver to library functions. Variants
 * with nothing to return give UnitValue.INSTANCE, and anything thrown escapes through sneakyThrow.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import coil.compose.UtilsKt;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.SpeedDialDao_Impl;
import com.jalvedex.android.lyrics.LyricsEntry;
import com.jalvedex.android.lyrics.LyricsUtils;
import com.jalvedex.android.sync.local.LocalUserPlaylistDao_Impl;
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao_Impl;
import com.jalvedex.android.sync.local.UserPlaylistSongEntity;

import java.util.ArrayList;

public final class DatabaseOperation implements UnaryFunction {
    public final int variant;
    public final String argument;

    /**
     * The string comes first and the variant second, the reverse of the field order; the same
     * string serves every variant.
     */
    public DatabaseOperation(String str, int i) {
        this.variant = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.variant;
            // Only the existence check, variant 16, sets this; it stays false when the query
            // yields no row or a zero.
            boolean z = false;
            // Shared result for the variants that produce no value, such as the deletes and
            // updates.
            UnitValue unitValue = UnitValue.INSTANCE;
            String str = this.argument;
            switch (i) {
                case 0:
                    LocalUserPlaylistDao_Impl.Companion companion = LocalUserPlaylistDao_Impl.Companion;
                    // One step runs the delete; the number of rows removed is not read, so unit
                    // comes back whether zero or many rows matched.
                    SQLiteStatement2 statement2 = ((DatabaseConnection) obj).prepare("DELETE FROM user_playlists WHERE playlistId = ?");
                    try {
                        statement2.bindText(1, str);
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return unitValue;
                case 1:
                    LocalUserPlaylistSongDao_Impl.Companion companion2 = LocalUserPlaylistSongDao_Impl.Companion;
                    // MAX with no GROUP BY yields one row even for an empty playlist, and that row
                    // holds NULL; the NULL becomes a null result rather than 0, so an empty
                    // playlist differs from one whose last position is 0.
                    SQLiteStatement2 statement22 = ((DatabaseConnection) obj).prepare("SELECT MAX(position) FROM user_playlist_songs WHERE playlistId = ?");
                    try {
                        statement22.bindText(1, str);
                        // The long is narrowed to int; the value is computed before the finally
                        // block closes the statement.
                        return statement22.step() && !statement22.isNull(0) ? Integer.valueOf((int) statement22.getLong(0)) : null;
                    } finally {
                        statement22.close();
                    }
                case 2:
                    LocalUserPlaylistSongDao_Impl.Companion companion3 = LocalUserPlaylistSongDao_Impl.Companion;
                    SQLiteStatement2 statement23 = ((DatabaseConnection) obj).prepare("DELETE FROM user_playlist_songs WHERE playlistId = ?");
                    try {
                        statement23.bindText(1, str);
                        statement23.step();
                    } finally {
                        statement23.close();
                    }
                    return unitValue;
                case 3:
                    LocalUserPlaylistSongDao_Impl.Companion companion4 = LocalUserPlaylistSongDao_Impl.Companion;
                    SQLiteStatement2 statement24 = ((DatabaseConnection) obj).prepare("SELECT * FROM user_playlist_songs WHERE playlistId = ? ORDER BY position ASC");
                    ArrayList arrayList;
                    try {
                        statement24.bindText(1, str);
                        // Column indices are looked up once by name, so the loop does not depend
                        // on the column order that SELECT * produces.
                        int x = StatementColumns.columnIndexOf(statement24, "id");
                        int x2 = StatementColumns.columnIndexOf(statement24, "playlistId");
                        int x3 = StatementColumns.columnIndexOf(statement24, "songId");
                        int x4 = StatementColumns.columnIndexOf(statement24, "position");
                        int x5 = StatementColumns.columnIndexOf(statement24, "addedAt");
                        arrayList = new ArrayList();
                        // Each row becomes one entity, in ascending position order; an unknown
                        // playlist yields an empty list, not null.
                        while (statement24.step()) {
                            arrayList.add(new UserPlaylistSongEntity(statement24.getLong(x), statement24.getText(x2), statement24.getText(x3), (int) statement24.getLong(x4), statement24.getLong(x5)));
                        }
                    } finally {
                        statement24.close();
                    }
                    return arrayList;
                case 4:
                    LocalUserPlaylistSongDao_Impl.Companion companion5 = LocalUserPlaylistSongDao_Impl.Companion;
                    // Only songId is selected, so column 0 is read; the list follows position
                    // order and is empty when nothing matches.
                    SQLiteStatement2 statement25 = ((DatabaseConnection) obj).prepare("SELECT songId FROM user_playlist_songs WHERE playlistId = ? ORDER BY position ASC");
                    ArrayList arrayList2;
                    try {
                        statement25.bindText(1, str);
                        arrayList2 = new ArrayList();
                        while (statement25.step()) {
                            arrayList2.add(statement25.getText(0));
                        }
                    } finally {
                        statement25.close();
                    }
                    return arrayList2;
                case 5:
                    LocalUserPlaylistSongDao_Impl.Companion companion6 = LocalUserPlaylistSongDao_Impl.Companion;
                    SQLiteStatement2 statement26 = ((DatabaseConnection) obj).prepare("SELECT songId FROM user_playlist_songs WHERE playlistId = ? ORDER BY position ASC");
                    ArrayList arrayList3;
                    try {
                        statement26.bindText(1, str);
                        arrayList3 = new ArrayList();
                        while (statement26.step()) {
                            arrayList3.add(statement26.getText(0));
                        }
                    } finally {
                        statement26.close();
                    }
                    return arrayList3;
                case 6:
                    // Groups 1-3 hold minutes, seconds and the fraction; the result is in milliseconds.
                    PatternMatch result = (PatternMatch) obj;
                    LyricsUtils lyricsUtils = LyricsUtils.INSTANCE;
                    // getClass works as a null check: a null match fails with NullPointerException
                    // before any group is read.
                    result.getClass();
                    MatcherPatternMatch match = (MatcherPatternMatch) result;
                    GroupValueList minutesGroups = (GroupValueList) match.getGroupValues();
                    // Long.parseLong throws NumberFormatException on a group that is not all
                    // digits, and that exception leaves invoke unchanged.
                    long parseLong = Long.parseLong((String) minutesGroups.get(1));
                    GroupValueList secondsGroups = (GroupValueList) match.getGroupValues();
                    long parseLong2 = Long.parseLong((String) secondsGroups.get(2));
                    GroupValueList fractionGroups = (GroupValueList) match.getGroupValues();
                    String str2 = (String) fractionGroups.get(3);
                    // An empty fraction group counts as 0; a two-digit group holds hundredths and
                    // is scaled by 10, so 45 becomes 450 ms, while a three-digit group is taken as
                    // milliseconds.
                    long parseLong3 = str2.length() > 0 ? Long.parseLong(str2) : 0L;
                    if (str2.length() == 2) {
                        parseLong3 *= 10;
                    }
                    // Worked example: minutes 1, seconds 23 and fraction 45 give 23*1000 + 1*60000
                    // + 450 = 83450 ms, and the stored string becomes the line's text.
                    return new LyricsEntry((parseLong2 * 1000) + (parseLong * 60000) + parseLong3, str);
                case 7:
                    // Variants 7 and 8 pass the string and the database to MainActivity helpers
                    // and return whatever those helpers return.
                    return MainActivity.runDatabaseTask(str, (MusicDatabase) obj);
                case 8:
                    return MainActivity.runDatabaseUpdate(str, (MusicDatabase) obj);
                case 9:
                    // Variants 9, 10, 13, 14, 18 to 23 and the default all forward the stored
                    // string with the argument, cast to SemanticsPropertyReceiver, to a library
                    // function and return its result.
                    return ModalBottomSheetKt.l(str, (SemanticsPropertyReceiver) obj);
                case 10:
                    return NavigationDrawerKt.s(str, (SemanticsPropertyReceiver) obj);
                case 11:
                    MusicDatabase getGeneValues = (MusicDatabase) obj;
                    // A null database fails here with NullPointerException before updateWithId
                    // runs.
                    getGeneValues.getClass();
                    getGeneValues.updateWithId(str);
                    return unitValue;
                case 12:
                    MusicDatabase getMatchValues = (MusicDatabase) obj;
                    getMatchValues.getClass();
                    getMatchValues.updateWithId(str);
                    return unitValue;
                case 13:
                    return SliderKt.k(str, (SemanticsPropertyReceiver) obj);
                case 14:
                    return SliderKt.l(str, (SemanticsPropertyReceiver) obj);
                case 15:
                    SpeedDialDao_Impl.Companion companion7 = SpeedDialDao_Impl.Companion;
                    // Deletes the speed dial entry whose id equals the string; a missing id still
                    // returns unit.
                    SQLiteStatement2 statement27 = ((DatabaseConnection) obj).prepare("DELETE FROM speed_dial_item WHERE id = ?");
                    try {
                        statement27.bindText(1, str);
                        statement27.step();
                    } finally {
                        statement27.close();
                    }
                    return unitValue;
                case 16:
                    SpeedDialDao_Impl.Companion companion8 = SpeedDialDao_Impl.Companion;
                    // EXISTS yields one row holding 0 or 1; if step still returns no row, the
                    // result stays false.
                    SQLiteStatement2 statement28 = ((DatabaseConnection) obj).prepare("SELECT EXISTS(SELECT * FROM speed_dial_item WHERE id = ?)");
                    try {
                        statement28.bindText(1, str);
                        if (statement28.step()) {
                            if (((int) statement28.getLong(0)) != 0) {
                                z = true;
                            }
                        }
                    } finally {
                        statement28.close();
                    }
                    return Boolean.valueOf(z);
                case 17:
                    // A blank chunk replaces the text only when it is at least as long; other chunks are appended.
                    String input = (String) obj;
                    input.getClass();
                    if (StringBlankHelper.isBlank(input)) {
                        // With text "ab", a blank chunk of length 3 replaces it and a blank chunk
                        // of length 1 leaves "ab", while a non-blank "c" gives "abc"; only the
                        // local copy changes, so every call starts again from the constructor's
                        // string.
                        str = input.length() >= str.length() ? input : str;
                    } else {
                        str = str.concat(input);
                    }
                    return str;
                case 18:
                    return TextFieldImplKt.g(str, (SemanticsPropertyReceiver) obj);
                case 19:
                    return TimePickerKt.A(str, (SemanticsPropertyReceiver) obj);
                case 20:
                    return TimePickerKt.s(str, (SemanticsPropertyReceiver) obj);
                case 21:
                    return TimePickerKt.B(str, (SemanticsPropertyReceiver) obj);
                case 22:
                    return TimePickerKt.c(str, (SemanticsPropertyReceiver) obj);
                case 23:
                    return UtilsKt.a(str, (SemanticsPropertyReceiver) obj);
                default:
                    return WideNavigationRailKt.h(str, (SemanticsPropertyReceiver) obj);
            }
        } catch (Throwable th) {
            // sneakyThrow is declared to return RuntimeException so this line can use throw, which
            // tells the compiler the branch ends here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged, including checked ones, without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable, checked or not, propagates as it is.
        throw (T) thrown;
    }
}
