/*
 * Base for SQLite database lifecycle hooks tied to a fixed schema version: subclasses supply
 * create, open, upgrade and downgrade handling, and configure does nothing unless overridden. The
 * static helper deletes a database file by path, skipping in-memory databases and blank paths.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public static void deleteDatabaseFile(String str) {
        // The match ignores case, so any casing of the in-memory marker is skipped.
        if (str.equalsIgnoreCase(":memory:")) {
            return;
        }
        // Trims leading and trailing characters up to a space before checking for a blank path
        int length = str.length() - 1;
        int i = 0;
        boolean startFound = false;
        while (i <= length) {
            // A character counts as blank when its comparison with 32 gives zero or less; the
            // index read is i until a start is found, then the shrinking end.
            boolean isWhitespace = BinaryEncoder.compare(str.charAt(!startFound ? i : length), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            } else if (isWhitespace) {
                i++;
            } else {
                startFound = true;
            }
        }
        // An all-blank path such as three spaces leaves an empty slice, so nothing is deleted; the
        // untrimmed string is what reaches File.
        if (str.subSequence(i, length + 1).toString().length() != 0) {
            try {
                SQLiteDatabase.deleteDatabase(new File(str));
                return;
            } catch (Exception ignored) {
                return;
            }
        }
    }

    public abstract void onCreate(DatabaseConnection databaseConnection) throws IOException;

    public void onConfigure(DatabaseConnection databaseConnection) {
    }

    public abstract void onDowngrade(DatabaseSchema databaseSchema, int i, int i2) throws IOException;

    public abstract void onOpen(DatabaseConnection databaseConnection) throws IOException;

    public abstract void onUpgrade(DatabaseConnection databaseConnection, int i, int i2) throws IOException;
}
