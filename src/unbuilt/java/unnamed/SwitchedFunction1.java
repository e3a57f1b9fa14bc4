/*
 * A single-argument function whose behaviour is fixed by an integer chosen at construction.
 * Variants 0 to 28 each cast the argument to the type their target expects and call into Compose,
 * Ktor, coroutine-debug or app screen helpers, or run one SQL statement on a SQLiteConnection.
 * Those statements reset bookmark and like columns, count liked songs, or delete every row of a
 * table. Every other variant treats the argument as a String for DialogKt.sanitizeInput. Any
 * throwable, including a failed cast, is rethrown unchanged and unwrapped.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.SongEntity;
import com.jalvedex.android.ui.component.DialogKt;
import com.jalvedex.android.ui.screens.CountrySelectionScreenKt;
import com.jalvedex.android.viewmodels.Country;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.URLBuilder;
import io.ktor.network.sockets.DatagramSendChannelKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class SwitchedFunction1 implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 select explicit cases, and any other value,
     * negatives included, reaches the default branch.
     */
    public final int variant;

    public SwitchedFunction1(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int variant = this.variant;
            // The result for the SQL cases that produce no value.
            UnitValue unit = UnitValue.INSTANCE;
            switch (variant) {
                case 0:
                    return CoreTextFieldKt$CoreTextField$8$1$1$2.a((Placeable.PlacementScope) obj);
                case 1:
                    return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
                case 2:
                    return CountrySelectionScreenKt.configureNavOptions((NavOptionsBuilder) obj);
                case 3:
                    return CountrySelectionScreenKt.countryProperty((Country) obj);
                case 4:
                    // Returns the argument itself, checked only by a cast. A non-SongEntity value
                    // throws ClassCastException, while null passes through.
                    return (SongEntity) obj;
                case 5:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // There is no WHERE clause, so the bookmark timestamp is cleared on every
                        // playlist row.
                        DbStatement statement = connection.prepare("UPDATE playlist SET bookmarkedAt = NULL");
                        try {
                            // A single step runs the update, and its boolean result is not needed.
                            statement.step();
                        } finally {
                            // The statement is closed in finally, so it is released even when step
                            // throws.
                            statement.close();
                        }
                        return unit;
                    }
                case 6:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Counts songs whose liked column is nonzero, which SQLite treats as true.
                        DbStatement statement = connection.prepare("SELECT COUNT(1) FROM song WHERE liked");
                        int count;
                        try {
                            // step returns true when a row is available. The count is read from
                            // column 0 as a long and narrowed to int, and 0 is used if no row
                            // comes back. With 42 liked songs, this gives 42.
                            count = statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        // Returned boxed as an Integer, unlike the other SQL cases, which return
                        // unit.
                        return count;
                    }
                case 7:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Same pattern as the playlist case, applied to every artist row.
                        DbStatement statement = connection.prepare("UPDATE artist SET bookmarkedAt = NULL");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 8:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Same again, for every album row.
                        DbStatement statement = connection.prepare("UPDATE album SET bookmarkedAt = NULL");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 9:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Clears the like flag, like date and library marker on every song, while
                        // keeping the song rows themselves.
                        DbStatement statement = connection.prepare("UPDATE song SET liked = 0, inLibrary = NULL, likedDate = NULL");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 10:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Removes every event row. Variant 14 runs the same statement.
                        DbStatement statement = connection.prepare("DELETE FROM event");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 11:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Deletes every song row. This is unlike variant 9, which only resets
                        // flags.
                        DbStatement statement = connection.prepare("DELETE FROM song");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 12:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Variants 12 and 13 run the identical statement, clearing all search
                        // history.
                        DbStatement statement = connection.prepare("DELETE FROM search_history");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 13:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        DbStatement statement = connection.prepare("DELETE FROM search_history");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 14:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        DbStatement statement = connection.prepare("DELETE FROM event");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 15:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Deletes every playlist row.
                        DbStatement statement = connection.prepare("DELETE FROM playlist");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 16:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Deletes every artist row.
                        DbStatement statement = connection.prepare("DELETE FROM artist");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 17:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                        // Deletes every album row.
                        DbStatement statement = connection.prepare("DELETE FROM album");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 18:
                    return DatagramSendChannelKt.b((Throwable) obj);
                case 19:
                    return DatagramSendChannelKt.a((Throwable) obj);
                case 20:
                    // Variants 20 and 21 need an Integer argument, and variants 22 to 24, 27 and
                    // 28 need a SemanticsPropertyReceiver. A wrong type throws ClassCastException,
                    // which the catch passes on unchanged.
                    return DatePickerKt.a((Integer) obj);
                case 21:
                    return DatePickerKt.k((Integer) obj);
                case 22:
                    return DatePickerKt.y((SemanticsPropertyReceiver) obj);
                case 23:
                    return DatePickerKt.d((SemanticsPropertyReceiver) obj);
                case 24:
                    return DateRangePickerKt.g((SemanticsPropertyReceiver) obj);
                case 25:
                    return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) obj);
                case 26:
                    return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) obj);
                case 27:
                    return DefaultSingleRowTopAppBarOverride.d((SemanticsPropertyReceiver) obj);
                case 28:
                    return DefaultTwoRowsTopAppBarOverride.d((SemanticsPropertyReceiver) obj);
                default:
                    // Reached for any variant outside 0 to 28, with the argument cast to String.
                    return DialogKt.sanitizeInput((String) obj);
            }
        } catch (Throwable thrown) {
            // Covers the casts as well as the called code, so every failure leaves as the original
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked exceptions escape invoke, even though it
        // declares none.
        throw (T) thrown;
    }
}
