/*
 * Inserts one playlist-to-song mapping row into the database each time it is invoked with a
 * MusicDatabase, then returns Unit so it can serve as a Kotlin one-argument function. The row
 * values are fixed at construction, so repeated calls insert more rows with the same values.
 */
package unnamed;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.PlaylistSongMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistSongInserter implements Function1 {
    public final int id;
    public final int position;
    public final String playlistId;
    public final String songId;

    /**
     * The argument order differs from the field order: position comes first, then id.
     */
    public PlaylistSongInserter(int position, int id, String playlistId, String songId) {
        this.id = id;
        this.playlistId = playlistId;
        this.songId = songId;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        MusicDatabase database = (MusicDatabase) obj;
        // Both branches build and insert the same row, so id does not change what gets inserted.
        switch (this.id) {
            case 0: {
                // The leading 0 (a new row id) and the null setVideoId are passed as given.
                // Position is stored exactly as supplied, with no range check here.
                PlaylistSongMap map = new PlaylistSongMap(0, this.playlistId, this.songId, this.position, null);
                database.getDao().insert(map);
                break;
            }
            default: {
                PlaylistSongMap map = new PlaylistSongMap(0, this.playlistId, this.songId, this.position, null);
                database.getDao().insert(map);
                break;
            }
        }
        return unitValue;
    }
}
