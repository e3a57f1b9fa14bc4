/*
 * Runs one of thirty database operations against a SQLite connection and turns the result rows
 * into album, playlist, artist, song or event objects. The operation is chosen by an integer fixed
 * at construction. invoke() receives the connection as a plain Object, prepares one SQL statement
 * and looks up each column by name. For most reads it then walks the result twice: first to
 * collect the ids that need related records, then, after rewinding the statement and calling a
 * batch fetch on the shared DAO, again to build each object. Indices 7 and 21 instead hand the
 * connection to static DAO helpers and return a unit marker, and every prepared statement is
 * closed in a finally block.
 */
package unnamed;

import com.jalvedex.android.db.Converters;
import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.AlbumEntity;
import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.db.entities.ArtistEntity;
import com.jalvedex.android.db.entities.Event;
import com.jalvedex.android.db.entities.EventWithSong;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.db.entities.PlaylistEntity;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.db.entities.SongEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Function1 through invoke(Object). An instance holds only two final fields, the
 * selector and the DAO, and keeps no per-call state, so it can be invoked more than once. Each
 * call prepares and closes its own statement. All query branches read through the DAO given to the
 * constructor, using its converters field and its relation-fetch methods.
 */
public final class DatabaseQuery implements Function1 {

    // Selects which query invoke() runs.
    public final int queryIndex;

    /**
     * The DAO whose converters field and batch relation fetchers the read branches use. Indices 7
     * and 21 do not call members on it and only pass it to static helpers. It is set once in the
     * constructor and never reassigned, so repeated calls on one instance share the same DAO.
     */
    public final DatabaseDao_Impl dao;

    /**
     * The chosen branch casts the argument to SQLiteConnection, so passing any other type fails
     * with ClassCastException before any SQL is prepared. The return type depends on the index:
     * most branches return a List of Album, Playlist, Artist, Song or EventWithSong, index 15
     * returns a single EventWithSong, and indices 7 and 21 return the shared unit value. Callers
     * must cast the Object result to match the index they built the instance with.
     */
    @Override
    public final Object invoke(Object connection) {
        // Held in a local so that the two delegating branches can return it; no read branch uses
        // it.
        UnitValue unitValue = UnitValue.INSTANCE;
        // Local alias of the DAO field, read by every branch below. A null DAO is not caught here.
        // It shows up as NullPointerException at the first member access inside a branch, while
        // indices 7 and 21 only pass it on.
        DatabaseDao_Impl databaseDao_Impl = this.dao;
        // Indices 0 to 28 select explicit cases. Any other value, such as 29 or -1, falls to the
        // default branch, which lists every event newest first. No case falls through: each block
        // either returns or throws before reaching the next label.
        switch (this.queryIndex) {
            // Bookmarked albums only, sorted by title. The sort uses SQLite's default BINARY
            // collation, which compares titles byte by byte. For example, "Zoo" sorts before "abc"
            // because the code for 'Z' (90) is lower than the code for 'a' (97).
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // getClass() is called only for its side effect. On a null connection it throws
                // NullPointerException before prepare is reached. The same idiom is used further
                // down to check the converters instance and each fetched list.
                _connection.getClass();
                // The statement is prepared outside the try block, so if prepare itself throws
                // there is nothing to close. Once prepare returns, the finally block below is
                // responsible for closing the statement.
                final SQLiteStatement2 _stmt = _connection.prepare("SELECT * FROM album WHERE bookmarkedAt IS NOT NULL ORDER BY title");
                try {
                    // Column positions are looked up by name once, before any row is read, so both
                    // loops index by position and do not depend on the table's column order. A
                    // missing column throws here, before the first step().
                    int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                    int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_stmt, "title");
                    int _columnIndexOfYear = CursorUtil.getColumnIndexOrThrow(_stmt, "year");
                    int _columnIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
                    int _columnIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_stmt, "themeColor");
                    int _columnIndexOfSongCount = CursorUtil.getColumnIndexOrThrow(_stmt, "songCount");
                    int _columnIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_stmt, "duration");
                    int _columnIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_stmt, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "bookmarkedAt");
                    int _columnIndexOfLikedDate = CursorUtil.getColumnIndexOrThrow(_stmt, "likedDate");
                    int _columnIndexOfInLibrary = CursorUtil.getColumnIndexOrThrow(_stmt, "inLibrary");
                    // Maps each album id to a list meant to hold that album's songs. It starts
                    // empty, gets its keys in the first pass, and is handed to the batch fetch
                    // before any Album object exists.
                    IndexedList _collectionSongs = new IndexedList(0);
                    // The first pass only gathers ids. This lets a single batch call load the
                    // related songs for every returned album, instead of issuing one lookup per
                    // row inside the building loop.
                    while (_stmt.step()) {
                        String _tmpKey = _stmt.getText(_columnIndexOfId);
                        // The containsKey guard keeps one list per id. If an id appeared on two
                        // rows, the second row would not replace the first row's list, and both
                        // rows would later look up the same key.
                        if (!_collectionSongs.containsKey(_tmpKey)) {
                            _collectionSongs.put(_tmpKey, new ArrayList());
                        }
                    }
                    // Rewinds the statement. The second loop relies on this to read the rows again
                    // from the first one, using the same column indices found above.
                    _stmt.reset();
                    // Runs on the same connection while this statement is still open, and receives
                    // the map whose lists are attached to the albums later. Whatever it places in
                    // those lists is what each Album receives, so it has to run before the second
                    // pass reads the map.
                    databaseDao_Impl.fetchAlbumRelations(_connection, _collectionSongs);
                    // Read once before the loop. Inside the loop only its null check runs per row,
                    // because fromTimestamp is called statically.
                    Converters converters = databaseDao_Impl.converters;
                    ArrayList arrayList_0 = new ArrayList();
                    while (_stmt.step()) {
                        String _tmpId = _stmt.getText(_columnIndexOfId);
                        // Nullable columns are tested with isNull before reading, so a SQL NULL
                        // becomes a Java null rather than a default value. Columns read without
                        // that test, such as id and title, are treated as present on every row.
                        String _tmpPlaylistId = _stmt.isNull(_columnIndexOfPlaylistId) ? null : _stmt.getText(_columnIndexOfPlaylistId);
                        String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                        // The year is read as a 64-bit value, narrowed to int and boxed. The cast
                        // keeps only the low 32 bits, so a stored 4294967297 would arrive as 1.
                        Integer _tmpYear = _stmt.isNull(_columnIndexOfYear) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfYear));
                        String _tmpThumbnailUrl = _stmt.isNull(_columnIndexOfThumbnailUrl) ? null : _stmt.getText(_columnIndexOfThumbnailUrl);
                        Integer _tmpThemeColor = _stmt.isNull(_columnIndexOfThemeColor) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfThemeColor));
                        // songCount and duration are read without a null test straight into
                        // primitive ints, and the same low-32-bit narrowing applies to them.
                        int _tmpSongCount = (int) _stmt.getLong(_columnIndexOfSongCount);
                        int _tmpDuration = (int) _stmt.getLong(_columnIndexOfDuration);
                        Long _tmp = _stmt.isNull(_columnIndexOfLastUpdateTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastUpdateTime));
                        // Null check on the converters instance only. fromTimestamp is static, so
                        // the instance takes no other part in the conversion here.
                        converters.getClass();
                        LocalDateTime _tmpLastUpdateTime = Converters.fromTimestamp(_tmp);
                        // lastUpdateTime is the only album timestamp that must convert to a
                        // non-null value. A null result aborts the whole call with
                        // IllegalStateException and discards the albums already built, while the
                        // finally block still closes the statement.
                        if (_tmpLastUpdateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        // The other three timestamps may stay null. The ternary passes null to
                        // fromTimestamp for a SQL NULL and a boxed Long otherwise, and the result
                        // is stored without a check.
                        LocalDateTime _tmpBookmarkedAt = Converters.fromTimestamp(_stmt.isNull(_columnIndexOfBookmarkedAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfBookmarkedAt)));
                        LocalDateTime _tmpLikedDate = Converters.fromTimestamp(_stmt.isNull(_columnIndexOfLikedDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLikedDate)));
                        LocalDateTime _tmpInLibrary = Converters.fromTimestamp(_stmt.isNull(_columnIndexOfInLibrary) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfInLibrary)));
                        // Arguments are positional: id, playlistId, title, year, thumbnail URL,
                        // theme colour, songCount, duration, then four timestamps. Several
                        // neighbours share a type, such as the three nullable LocalDateTime values
                        // after lastUpdateTime, so swapping them would still compile while storing
                        // values in the wrong fields.
                        AlbumEntity _tmpAlbum = new AlbumEntity(_tmpId, _tmpPlaylistId, _tmpTitle, _tmpYear, _tmpThumbnailUrl, _tmpThemeColor, _tmpSongCount, _tmpDuration, _tmpLastUpdateTime, _tmpBookmarkedAt, _tmpLikedDate, _tmpInLibrary);
                        // The id is read again from the current row instead of reusing _tmpId,
                        // which gives the same text. That key was inserted during the first pass
                        // over the same statement, so the lookup targets the list that was handed
                        // to the batch fetch.
                        Object obj = MapUtils.getOrThrow(_collectionSongs, _stmt.getText(_columnIndexOfId));
                        // Throws NullPointerException if the map holds null for this id. The cast
                        // on the next line assumes the value is a List.
                        obj.getClass();
                        List _tmpSongs = (List) obj;
                        // This query passes null for the last two Album arguments, so only the
                        // entity and its song list come from the database.
                        arrayList_0.add(new Album(_tmpAlbum, _tmpSongs, null, null));
                    }
                    // Returned from inside try. The finally block still runs after the list is
                    // computed, so the statement is closed before the caller receives the albums.
                    return arrayList_0;
                } finally {
                    // Closes the statement on every exit from the try: a normal return, a failed
                    // column lookup, or any IllegalStateException thrown while building rows.
                    _stmt.close();
                }
            // Albums with at least one song whose inLibrary is non-null, sorted ascending by the
            // album's stored songCount. EXISTS only tests whether a matching song row is present,
            // so an album with ten library songs appears once. For example, stored counts 12, 3
            // and 7 come out as 3, 7, 12, and equal counts have no defined order.
            case 1:
                SQLiteConnection _connection_0 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_0 = DatabaseDao_Impl.Companion;
                _connection_0.getClass();
                // The sort key is the album table's own songCount column, not a count of library
                // songs. An album whose stored count is 20 but which has one library song still
                // sorts at 20.
                final SQLiteStatement2 _stmt_0 = _connection_0.prepare("SELECT * FROM album WHERE EXISTS(SELECT * FROM song WHERE song.albumId = album.id AND song.inLibrary IS NOT NULL) ORDER BY songCount");
                try {
                    int _columnIndexOfId_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "id");
                    int _columnIndexOfPlaylistId_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "playlistId");
                    int _columnIndexOfTitle_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "title");
                    int _columnIndexOfYear_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "year");
                    int _columnIndexOfThumbnailUrl_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "thumbnailUrl");
                    int _columnIndexOfThemeColor_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "themeColor");
                    int _columnIndexOfSongCount_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "songCount");
                    int _columnIndexOfDuration_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "duration");
                    int _columnIndexOfLastUpdateTime_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "bookmarkedAt");
                    int _columnIndexOfLikedDate_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "likedDate");
                    int _columnIndexOfInLibrary_0 = CursorUtil.getColumnIndexOrThrow(_stmt_0, "inLibrary");
                    // Album rows are mapped the same way in branches 0, 1, 4, 12, 14, 26 and 27,
                    // and those branches differ only in their SQL text. A change to the album
                    // column mapping therefore affects all seven.
                    IndexedList _collectionSongs_0 = new IndexedList(0);
                    while (_stmt_0.step()) {
                        String _tmpKey_0 = _stmt_0.getText(_columnIndexOfId_0);
                        if (!_collectionSongs_0.containsKey(_tmpKey_0)) {
                            _collectionSongs_0.put(_tmpKey_0, new ArrayList());
                        }
                    }
                    _stmt_0.reset();
                    // Called after reset and before the second pass, in the same order as the
                    // other album branches. The lists it receives are the same objects each Album
                    // picks up in the loop below.
                    databaseDao_Impl.fetchAlbumRelations(_connection_0, _collectionSongs_0);
                    Converters converters_0 = databaseDao_Impl.converters;
                    ArrayList arrayList_1 = new ArrayList();
                    while (_stmt_0.step()) {
                        String _tmpId_0 = _stmt_0.getText(_columnIndexOfId_0);
                        String _tmpPlaylistId_0 = _stmt_0.isNull(_columnIndexOfPlaylistId_0) ? null : _stmt_0.getText(_columnIndexOfPlaylistId_0);
                        String _tmpTitle_0 = _stmt_0.getText(_columnIndexOfTitle_0);
                        Integer _tmpYear_0 = _stmt_0.isNull(_columnIndexOfYear_0) ? null : Integer.valueOf((int) _stmt_0.getLong(_columnIndexOfYear_0));
                        String _tmpThumbnailUrl_0 = _stmt_0.isNull(_columnIndexOfThumbnailUrl_0) ? null : _stmt_0.getText(_columnIndexOfThumbnailUrl_0);
                        Integer _tmpThemeColor_0 = _stmt_0.isNull(_columnIndexOfThemeColor_0) ? null : Integer.valueOf((int) _stmt_0.getLong(_columnIndexOfThemeColor_0));
                        // Narrowing (int) getLong keeps the low 32 bits. A stored 4294967301 would
                        // become 5, and 2147483648 would become -2147483648.
                        int _tmpSongCount_0 = (int) _stmt_0.getLong(_columnIndexOfSongCount_0);
                        int _tmpDuration_0 = (int) _stmt_0.getLong(_columnIndexOfDuration_0);
                        Long _tmp_0 = _stmt_0.isNull(_columnIndexOfLastUpdateTime_0) ? null : Long.valueOf(_stmt_0.getLong(_columnIndexOfLastUpdateTime_0));
                        converters_0.getClass();
                        LocalDateTime _tmpLastUpdateTime_0 = Converters.fromTimestamp(_tmp_0);
                        if (_tmpLastUpdateTime_0 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        LocalDateTime _tmpBookmarkedAt_0 = Converters.fromTimestamp(_stmt_0.isNull(_columnIndexOfBookmarkedAt_0) ? null : Long.valueOf(_stmt_0.getLong(_columnIndexOfBookmarkedAt_0)));
                        LocalDateTime _tmpLikedDate_0 = Converters.fromTimestamp(_stmt_0.isNull(_columnIndexOfLikedDate_0) ? null : Long.valueOf(_stmt_0.getLong(_columnIndexOfLikedDate_0)));
                        LocalDateTime _tmpInLibrary_0 = Converters.fromTimestamp(_stmt_0.isNull(_columnIndexOfInLibrary_0) ? null : Long.valueOf(_stmt_0.getLong(_columnIndexOfInLibrary_0)));
                        AlbumEntity _tmpAlbum_0 = new AlbumEntity(_tmpId_0, _tmpPlaylistId_0, _tmpTitle_0, _tmpYear_0, _tmpThumbnailUrl_0, _tmpThemeColor_0, _tmpSongCount_0, _tmpDuration_0, _tmpLastUpdateTime_0, _tmpBookmarkedAt_0, _tmpLikedDate_0, _tmpInLibrary_0);
                        // The first pass put an entry for every id this loop reads, because both
                        // passes step through the same statement. The result of the lookup is
                        // null-checked on the next line.
                        Object obj_0 = MapUtils.getOrThrow(_collectionSongs_0, _stmt_0.getText(_columnIndexOfId_0));
                        obj_0.getClass();
                        List _tmpSongs_0 = (List) obj_0;
                        // Albums are appended in the order step() returns rows, so the list order
                        // follows the SQL ORDER BY.
                        arrayList_1.add(new Album(_tmpAlbum_0, _tmpSongs_0, null, null));
                    }
                    return arrayList_1;
                } finally {
                    _stmt_0.close();
                }
            // Editable playlists in ascending rowid order, each with a songCount computed from
            // playlist_song_map. The correlated subquery runs once per playlist row. COUNT(*)
            // gives 0, not NULL, for a playlist with no mapping rows, so this column does not
            // deliver NULL to the int read below.
            case 2:
                SQLiteConnection _connection_1 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_1 = DatabaseDao_Impl.Companion;
                _connection_1.getClass();
                // WHERE isEditable keeps rows whose value is non-zero and excludes both 0 and
                // NULL. For example, a playlist with four mapping rows gets songCount 4, and one
                // with none gets 0.
                final SQLiteStatement2 _stmt_1 = _connection_1.prepare("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE isEditable ORDER BY rowId");
                try {
                    int _columnIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "id");
                    int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_stmt_1, "name");
                    int _columnIndexOfBrowseId = CursorUtil.getColumnIndexOrThrow(_stmt_1, "browseId");
                    int _columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_stmt_1, "createdAt");
                    int _columnIndexOfLastUpdateTime_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "lastUpdateTime");
                    int _columnIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_stmt_1, "isEditable");
                    int _columnIndexOfBookmarkedAt_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "bookmarkedAt");
                    int _columnIndexOfRemoteSongCount = CursorUtil.getColumnIndexOrThrow(_stmt_1, "remoteSongCount");
                    int _columnIndexOfPlayEndpointParams = CursorUtil.getColumnIndexOrThrow(_stmt_1, "playEndpointParams");
                    int _columnIndexOfShuffleEndpointParams = CursorUtil.getColumnIndexOrThrow(_stmt_1, "shuffleEndpointParams");
                    int _columnIndexOfRadioEndpointParams = CursorUtil.getColumnIndexOrThrow(_stmt_1, "radioEndpointParams");
                    int _columnIndexOfSongCount_1 = CursorUtil.getColumnIndexOrThrow(_stmt_1, "songCount");
                    // Keyed by playlist id. These lists go to fetchPlaylistRelations rather than
                    // the album fetcher, so playlist branches and album branches use different
                    // batch loaders.
                    IndexedList _collectionSongs_1 = new IndexedList(0);
                    while (_stmt_1.step()) {
                        String _tmpKey_1 = _stmt_1.getText(_columnIndexOfId_1);
                        if (!_collectionSongs_1.containsKey(_tmpKey_1)) {
                            _collectionSongs_1.put(_tmpKey_1, new ArrayList());
                        }
                    }
                    _stmt_1.reset();
                    databaseDao_Impl.fetchPlaylistRelations(_connection_1, _collectionSongs_1);
                    Converters converters_1 = databaseDao_Impl.converters;
                    ArrayList arrayList_2 = new ArrayList();
                    while (_stmt_1.step()) {
                        // songCount is read before the entity columns. The order of reads within a
                        // row does not matter, because every read addresses its column by the
                        // index found above.
                        int _tmpSongCount_1 = (int) _stmt_1.getLong(_columnIndexOfSongCount_1);
                        String _tmpId_1 = _stmt_1.getText(_columnIndexOfId_1);
                        String _tmpName = _stmt_1.getText(_columnIndexOfName);
                        String _tmpBrowseId = _stmt_1.isNull(_columnIndexOfBrowseId) ? null : _stmt_1.getText(_columnIndexOfBrowseId);
                        // Unlike the album and artist branches, createdAt and lastUpdateTime are
                        // converted here without a non-null check, so either may reach
                        // PlaylistEntity as null.
                        Long _tmp_1 = _stmt_1.isNull(_columnIndexOfCreatedAt) ? null : Long.valueOf(_stmt_1.getLong(_columnIndexOfCreatedAt));
                        converters_1.getClass();
                        LocalDateTime _tmpCreatedAt = Converters.fromTimestamp(_tmp_1);
                        LocalDateTime _tmpLastUpdateTime_1 = Converters.fromTimestamp(_stmt_1.isNull(_columnIndexOfLastUpdateTime_1) ? null : Long.valueOf(_stmt_1.getLong(_columnIndexOfLastUpdateTime_1)));
                        // Booleans are stored as integers, and after narrowing any non-zero int
                        // counts as true. For example, 1 and -1 give true and 0 gives false, while
                        // 4294967296 narrows to 0 and so gives false even though the stored value
                        // is non-zero.
                        boolean _tmpIsEditable = ((int) _stmt_1.getLong(_columnIndexOfIsEditable)) != 0;
                        LocalDateTime _tmpBookmarkedAt_1 = Converters.fromTimestamp(_stmt_1.isNull(_columnIndexOfBookmarkedAt_1) ? null : Long.valueOf(_stmt_1.getLong(_columnIndexOfBookmarkedAt_1)));
                        // remoteSongCount stays boxed, so a SQL NULL stays distinct from a stored
                        // zero.
                        Integer _tmpRemoteSongCount = _stmt_1.isNull(_columnIndexOfRemoteSongCount) ? null : Integer.valueOf((int) _stmt_1.getLong(_columnIndexOfRemoteSongCount));
                        String _tmpPlayEndpointParams = _stmt_1.isNull(_columnIndexOfPlayEndpointParams) ? null : _stmt_1.getText(_columnIndexOfPlayEndpointParams);
                        String _tmpShuffleEndpointParams = _stmt_1.isNull(_columnIndexOfShuffleEndpointParams) ? null : _stmt_1.getText(_columnIndexOfShuffleEndpointParams);
                        String _tmpRadioEndpointParams = _stmt_1.isNull(_columnIndexOfRadioEndpointParams) ? null : _stmt_1.getText(_columnIndexOfRadioEndpointParams);
                        PlaylistEntity _tmpPlaylist = new PlaylistEntity(_tmpId_1, _tmpName, _tmpBrowseId, _tmpCreatedAt, _tmpLastUpdateTime_1, _tmpIsEditable, _tmpBookmarkedAt_1, _tmpRemoteSongCount, _tmpPlayEndpointParams, _tmpShuffleEndpointParams, _tmpRadioEndpointParams);
                        Object obj_1 = MapUtils.getOrThrow(_collectionSongs_1, _stmt_1.getText(_columnIndexOfId_1));
                        obj_1.getClass();
                        List _tmpSongs_1 = (List) obj_1;
                        // The Playlist receives the SQL count and the related list as separate
                        // arguments. Nothing in this code ties the count to the size of the list.
                        arrayList_2.add(new Playlist(_tmpPlaylist, _tmpSongCount_1, _tmpSongs_1));
                    }
                    return arrayList_2;
                } finally {
                    _stmt_1.close();
                }
            // Editable playlists ordered by lastUpdateTime ascending. SQLite sorts NULL before any
            // number, so playlists without a stored lastUpdateTime come first, followed by the
            // smallest stored value. For example, stored values NULL, 300 and 100 come out as
            // NULL, 100, 300.
            case 3:
                SQLiteConnection _connection_2 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_2 = DatabaseDao_Impl.Companion;
                _connection_2.getClass();
                // Uses the same editable filter and song-count subquery as the rowid-ordered
                // branch; only the ORDER BY column differs.
                final SQLiteStatement2 _stmt_2 = _connection_2.prepare("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE isEditable ORDER BY lastUpdateTime");
                try {
                    int _columnIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "id");
                    int _columnIndexOfName_0 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "name");
                    int _columnIndexOfBrowseId_0 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "browseId");
                    int _columnIndexOfCreatedAt_0 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "createdAt");
                    int _columnIndexOfLastUpdateTime_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "lastUpdateTime");
                    int _columnIndexOfIsEditable_0 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "isEditable");
                    int _columnIndexOfBookmarkedAt_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "bookmarkedAt");
                    int _columnIndexOfRemoteSongCount_0 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "remoteSongCount");
                    int _columnIndexOfPlayEndpointParams_0 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "playEndpointParams");
                    int _columnIndexOfShuffleEndpointParams_0 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "shuffleEndpointParams");
                    int _columnIndexOfRadioEndpointParams_0 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "radioEndpointParams");
                    int _columnIndexOfSongCount_2 = CursorUtil.getColumnIndexOrThrow(_stmt_2, "songCount");
                    IndexedList _collectionSongs_2 = new IndexedList(0);
                    while (_stmt_2.step()) {
                        String _tmpKey_2 = _stmt_2.getText(_columnIndexOfId_2);
                        if (!_collectionSongs_2.containsKey(_tmpKey_2)) {
                            _collectionSongs_2.put(_tmpKey_2, new ArrayList());
                        }
                    }
                    _stmt_2.reset();
                    // As in every playlist branch, the batch fetch sits between reset and the
                    // building loop, and the lists it receives are the ones each Playlist carries.
                    databaseDao_Impl.fetchPlaylistRelations(_connection_2, _collectionSongs_2);
                    Converters converters_2 = databaseDao_Impl.converters;
                    ArrayList arrayList_3 = new ArrayList();
                    while (_stmt_2.step()) {
                        int _tmpSongCount_2 = (int) _stmt_2.getLong(_columnIndexOfSongCount_2);
                        String _tmpId_2 = _stmt_2.getText(_columnIndexOfId_2);
                        String _tmpName_0 = _stmt_2.getText(_columnIndexOfName_0);
                        String _tmpBrowseId_0 = _stmt_2.isNull(_columnIndexOfBrowseId_0) ? null : _stmt_2.getText(_columnIndexOfBrowseId_0);
                        Long _tmp_2 = _stmt_2.isNull(_columnIndexOfCreatedAt_0) ? null : Long.valueOf(_stmt_2.getLong(_columnIndexOfCreatedAt_0));
                        converters_2.getClass();
                        LocalDateTime _tmpCreatedAt_0 = Converters.fromTimestamp(_tmp_2);
                        LocalDateTime _tmpLastUpdateTime_2 = Converters.fromTimestamp(_stmt_2.isNull(_columnIndexOfLastUpdateTime_2) ? null : Long.valueOf(_stmt_2.getLong(_columnIndexOfLastUpdateTime_2)));
                        boolean _tmpIsEditable_0 = ((int) _stmt_2.getLong(_columnIndexOfIsEditable_0)) != 0;
                        LocalDateTime _tmpBookmarkedAt_2 = Converters.fromTimestamp(_stmt_2.isNull(_columnIndexOfBookmarkedAt_2) ? null : Long.valueOf(_stmt_2.getLong(_columnIndexOfBookmarkedAt_2)));
                        Integer _tmpRemoteSongCount_0 = _stmt_2.isNull(_columnIndexOfRemoteSongCount_0) ? null : Integer.valueOf((int) _stmt_2.getLong(_columnIndexOfRemoteSongCount_0));
                        String _tmpPlayEndpointParams_0 = _stmt_2.isNull(_columnIndexOfPlayEndpointParams_0) ? null : _stmt_2.getText(_columnIndexOfPlayEndpointParams_0);
                        String _tmpShuffleEndpointParams_0 = _stmt_2.isNull(_columnIndexOfShuffleEndpointParams_0) ? null : _stmt_2.getText(_columnIndexOfShuffleEndpointParams_0);
                        String _tmpRadioEndpointParams_0 = _stmt_2.isNull(_columnIndexOfRadioEndpointParams_0) ? null : _stmt_2.getText(_columnIndexOfRadioEndpointParams_0);
                        // Eleven constructor arguments in a fixed order. The three
                        // endpoint-parameter strings are adjacent and share a type, so only their
                        // position keeps them apart.
                        PlaylistEntity _tmpPlaylist_0 = new PlaylistEntity(_tmpId_2, _tmpName_0, _tmpBrowseId_0, _tmpCreatedAt_0, _tmpLastUpdateTime_2, _tmpIsEditable_0, _tmpBookmarkedAt_2, _tmpRemoteSongCount_0, _tmpPlayEndpointParams_0, _tmpShuffleEndpointParams_0, _tmpRadioEndpointParams_0);
                        Object obj_2 = MapUtils.getOrThrow(_collectionSongs_2, _stmt_2.getText(_columnIndexOfId_2));
                        obj_2.getClass();
                        List _tmpSongs_2 = (List) obj_2;
                        arrayList_3.add(new Playlist(_tmpPlaylist_0, _tmpSongCount_2, _tmpSongs_2));
                    }
                    return arrayList_3;
                } finally {
                    _stmt_2.close();
                }
            // Albums that either have at least one library song or are bookmarked, newest rowid
            // first. Here the library test is a count compared with zero rather than EXISTS. An
            // album with no library songs still appears if its bookmarkedAt is set.
            case 4:
                SQLiteConnection _connection_3 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_3 = DatabaseDao_Impl.Companion;
                _connection_3.getClass();
                // The SQL text contains line breaks and indentation, which SQLite ignores, so
                // reformatting the string does not change the query. SELECT * already brings in
                // the album's own songCount column, and the computed count is added under the same
                // name.
                final SQLiteStatement2 _stmt_3 = _connection_3.prepare("\n        SELECT *,\n               (SELECT COUNT(1)\n                FROM song\n                WHERE song.albumId = album.id\n                  AND song.inLibrary IS NOT NULL) AS songCount\n        FROM album\n        WHERE (songCount > 0 OR album.bookmarkedAt IS NOT NULL)\n        ORDER BY rowId DESC\n        ");
                try {
                    int _columnIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "id");
                    int _columnIndexOfPlaylistId_1 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "playlistId");
                    int _columnIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "title");
                    int _columnIndexOfYear_1 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "year");
                    int _columnIndexOfThumbnailUrl_1 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "thumbnailUrl");
                    int _columnIndexOfThemeColor_1 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "themeColor");
                    // Because two result columns are named songCount, this lookup returns
                    // whichever index getColumnIndexOrThrow picks. The songCount stored in each
                    // AlbumEntity depends on that choice.
                    int _columnIndexOfSongCount_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "songCount");
                    int _columnIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "duration");
                    int _columnIndexOfLastUpdateTime_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_3 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "bookmarkedAt");
                    int _columnIndexOfLikedDate_1 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "likedDate");
                    int _columnIndexOfInLibrary_1 = CursorUtil.getColumnIndexOrThrow(_stmt_3, "inLibrary");
                    IndexedList _collectionSongs_3 = new IndexedList(0);
                    while (_stmt_3.step()) {
                        String _tmpKey_3 = _stmt_3.getText(_columnIndexOfId_3);
                        if (!_collectionSongs_3.containsKey(_tmpKey_3)) {
                            _collectionSongs_3.put(_tmpKey_3, new ArrayList());
                        }
                    }
                    // Rewinds before the batch fetch, as in the other album branches. The order
                    // reset, fetch, building loop is the same throughout.
                    _stmt_3.reset();
                    databaseDao_Impl.fetchAlbumRelations(_connection_3, _collectionSongs_3);
                    Converters converters_3 = databaseDao_Impl.converters;
                    ArrayList arrayList_4 = new ArrayList();
                    while (_stmt_3.step()) {
                        String _tmpId_3 = _stmt_3.getText(_columnIndexOfId_3);
                        String _tmpPlaylistId_1 = _stmt_3.isNull(_columnIndexOfPlaylistId_1) ? null : _stmt_3.getText(_columnIndexOfPlaylistId_1);
                        String _tmpTitle_1 = _stmt_3.getText(_columnIndexOfTitle_1);
                        Integer _tmpYear_1 = _stmt_3.isNull(_columnIndexOfYear_1) ? null : Integer.valueOf((int) _stmt_3.getLong(_columnIndexOfYear_1));
                        String _tmpThumbnailUrl_1 = _stmt_3.isNull(_columnIndexOfThumbnailUrl_1) ? null : _stmt_3.getText(_columnIndexOfThumbnailUrl_1);
                        Integer _tmpThemeColor_1 = _stmt_3.isNull(_columnIndexOfThemeColor_1) ? null : Integer.valueOf((int) _stmt_3.getLong(_columnIndexOfThemeColor_1));
                        // Read as an int without a null test. In this branch the value may come
                        // from the computed count, which COUNT(1) does not leave NULL.
                        int _tmpSongCount_3 = (int) _stmt_3.getLong(_columnIndexOfSongCount_3);
                        int _tmpDuration_1 = (int) _stmt_3.getLong(_columnIndexOfDuration_1);
                        Long _tmp_3 = _stmt_3.isNull(_columnIndexOfLastUpdateTime_3) ? null : Long.valueOf(_stmt_3.getLong(_columnIndexOfLastUpdateTime_3));
                        converters_3.getClass();
                        LocalDateTime _tmpLastUpdateTime_3 = Converters.fromTimestamp(_tmp_3);
                        if (_tmpLastUpdateTime_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        LocalDateTime _tmpBookmarkedAt_3 = Converters.fromTimestamp(_stmt_3.isNull(_columnIndexOfBookmarkedAt_3) ? null : Long.valueOf(_stmt_3.getLong(_columnIndexOfBookmarkedAt_3)));
                        LocalDateTime _tmpLikedDate_1 = Converters.fromTimestamp(_stmt_3.isNull(_columnIndexOfLikedDate_1) ? null : Long.valueOf(_stmt_3.getLong(_columnIndexOfLikedDate_1)));
                        LocalDateTime _tmpInLibrary_1 = Converters.fromTimestamp(_stmt_3.isNull(_columnIndexOfInLibrary_1) ? null : Long.valueOf(_stmt_3.getLong(_columnIndexOfInLibrary_1)));
                        AlbumEntity _tmpAlbum_1 = new AlbumEntity(_tmpId_3, _tmpPlaylistId_1, _tmpTitle_1, _tmpYear_1, _tmpThumbnailUrl_1, _tmpThemeColor_1, _tmpSongCount_3, _tmpDuration_1, _tmpLastUpdateTime_3, _tmpBookmarkedAt_3, _tmpLikedDate_1, _tmpInLibrary_1);
                        Object obj_3 = MapUtils.getOrThrow(_collectionSongs_3, _stmt_3.getText(_columnIndexOfId_3));
                        obj_3.getClass();
                        List _tmpSongs_3 = (List) obj_3;
                        // Appended in descending rowid order, so the album row with the highest
                        // rowid comes first in the list.
                        arrayList_4.add(new Album(_tmpAlbum_1, _tmpSongs_3, null, null));
                    }
                    return arrayList_4;
                } finally {
                    _stmt_3.close();
                }
            // Editable playlists sorted by name with BINARY collation. For example, "Road" sorts
            // before "rock" because 'R' (82) is below 'r' (114).
            case 5:
                SQLiteConnection _connection_4 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_4 = DatabaseDao_Impl.Companion;
                _connection_4.getClass();
                // Uses the same editable filter and per-playlist COUNT(*) as branches 2, 3 and 8;
                // only the ORDER BY column differs.
                final SQLiteStatement2 _stmt_4 = _connection_4.prepare("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE isEditable ORDER BY name");
                try {
                    int _columnIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "id");
                    int _columnIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "name");
                    int _columnIndexOfBrowseId_1 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "browseId");
                    int _columnIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "createdAt");
                    int _columnIndexOfLastUpdateTime_4 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "lastUpdateTime");
                    int _columnIndexOfIsEditable_1 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "isEditable");
                    int _columnIndexOfBookmarkedAt_4 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "bookmarkedAt");
                    int _columnIndexOfRemoteSongCount_1 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "remoteSongCount");
                    int _columnIndexOfPlayEndpointParams_1 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "playEndpointParams");
                    int _columnIndexOfShuffleEndpointParams_1 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "shuffleEndpointParams");
                    int _columnIndexOfRadioEndpointParams_1 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "radioEndpointParams");
                    int _columnIndexOfSongCount_4 = CursorUtil.getColumnIndexOrThrow(_stmt_4, "songCount");
                    IndexedList _collectionSongs_4 = new IndexedList(0);
                    while (_stmt_4.step()) {
                        String _tmpKey_4 = _stmt_4.getText(_columnIndexOfId_4);
                        if (!_collectionSongs_4.containsKey(_tmpKey_4)) {
                            _collectionSongs_4.put(_tmpKey_4, new ArrayList());
                        }
                    }
                    _stmt_4.reset();
                    // The fetch receives only the ids of editable playlists, because the map was
                    // filled from this statement's rows.
                    databaseDao_Impl.fetchPlaylistRelations(_connection_4, _collectionSongs_4);
                    Converters converters_4 = databaseDao_Impl.converters;
                    ArrayList arrayList_5 = new ArrayList();
                    while (_stmt_4.step()) {
                        int _tmpSongCount_4 = (int) _stmt_4.getLong(_columnIndexOfSongCount_4);
                        String _tmpId_4 = _stmt_4.getText(_columnIndexOfId_4);
                        String _tmpName_1 = _stmt_4.getText(_columnIndexOfName_1);
                        String _tmpBrowseId_1 = _stmt_4.isNull(_columnIndexOfBrowseId_1) ? null : _stmt_4.getText(_columnIndexOfBrowseId_1);
                        Long _tmp_4 = _stmt_4.isNull(_columnIndexOfCreatedAt_1) ? null : Long.valueOf(_stmt_4.getLong(_columnIndexOfCreatedAt_1));
                        converters_4.getClass();
                        LocalDateTime _tmpCreatedAt_1 = Converters.fromTimestamp(_tmp_4);
                        LocalDateTime _tmpLastUpdateTime_4 = Converters.fromTimestamp(_stmt_4.isNull(_columnIndexOfLastUpdateTime_4) ? null : Long.valueOf(_stmt_4.getLong(_columnIndexOfLastUpdateTime_4)));
                        boolean _tmpIsEditable_1 = ((int) _stmt_4.getLong(_columnIndexOfIsEditable_1)) != 0;
                        LocalDateTime _tmpBookmarkedAt_4 = Converters.fromTimestamp(_stmt_4.isNull(_columnIndexOfBookmarkedAt_4) ? null : Long.valueOf(_stmt_4.getLong(_columnIndexOfBookmarkedAt_4)));
                        Integer _tmpRemoteSongCount_1 = _stmt_4.isNull(_columnIndexOfRemoteSongCount_1) ? null : Integer.valueOf((int) _stmt_4.getLong(_columnIndexOfRemoteSongCount_1));
                        String _tmpPlayEndpointParams_1 = _stmt_4.isNull(_columnIndexOfPlayEndpointParams_1) ? null : _stmt_4.getText(_columnIndexOfPlayEndpointParams_1);
                        String _tmpShuffleEndpointParams_1 = _stmt_4.isNull(_columnIndexOfShuffleEndpointParams_1) ? null : _stmt_4.getText(_columnIndexOfShuffleEndpointParams_1);
                        String _tmpRadioEndpointParams_1 = _stmt_4.isNull(_columnIndexOfRadioEndpointParams_1) ? null : _stmt_4.getText(_columnIndexOfRadioEndpointParams_1);
                        PlaylistEntity _tmpPlaylist_1 = new PlaylistEntity(_tmpId_4, _tmpName_1, _tmpBrowseId_1, _tmpCreatedAt_1, _tmpLastUpdateTime_4, _tmpIsEditable_1, _tmpBookmarkedAt_4, _tmpRemoteSongCount_1, _tmpPlayEndpointParams_1, _tmpShuffleEndpointParams_1, _tmpRadioEndpointParams_1);
                        Object obj_4 = MapUtils.getOrThrow(_collectionSongs_4, _stmt_4.getText(_columnIndexOfId_4));
                        obj_4.getClass();
                        List _tmpSongs_4 = (List) obj_4;
                        // Each Playlist gets the computed songCount that was read first in the
                        // loop.
                        arrayList_5.add(new Playlist(_tmpPlaylist_1, _tmpSongCount_4, _tmpSongs_4));
                    }
                    return arrayList_5;
                } finally {
                    _stmt_4.close();
                }
            // Playlists that are both editable and bookmarked, in ascending rowid order. Both
            // conditions must hold: an editable playlist with a null bookmarkedAt is left out, and
            // so is a bookmarked one whose isEditable is 0.
            case 6:
                SQLiteConnection _connection_5 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_5 = DatabaseDao_Impl.Companion;
                _connection_5.getClass();
                final SQLiteStatement2 _stmt_5 = _connection_5.prepare("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE isEditable AND bookmarkedAt IS NOT NULL ORDER BY rowId");
                try {
                    int _columnIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "id");
                    int _columnIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "name");
                    int _columnIndexOfBrowseId_2 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "browseId");
                    int _columnIndexOfCreatedAt_2 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "createdAt");
                    int _columnIndexOfLastUpdateTime_5 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "lastUpdateTime");
                    int _columnIndexOfIsEditable_2 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "isEditable");
                    int _columnIndexOfBookmarkedAt_5 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "bookmarkedAt");
                    int _columnIndexOfRemoteSongCount_2 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "remoteSongCount");
                    int _columnIndexOfPlayEndpointParams_2 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "playEndpointParams");
                    int _columnIndexOfShuffleEndpointParams_2 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "shuffleEndpointParams");
                    int _columnIndexOfRadioEndpointParams_2 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "radioEndpointParams");
                    int _columnIndexOfSongCount_5 = CursorUtil.getColumnIndexOrThrow(_stmt_5, "songCount");
                    IndexedList _collectionSongs_5 = new IndexedList(0);
                    while (_stmt_5.step()) {
                        String _tmpKey_5 = _stmt_5.getText(_columnIndexOfId_5);
                        if (!_collectionSongs_5.containsKey(_tmpKey_5)) {
                            _collectionSongs_5.put(_tmpKey_5, new ArrayList());
                        }
                    }
                    _stmt_5.reset();
                    // The batch fetch receives only ids that passed both filters, because the map
                    // was filled from this statement's rows.
                    databaseDao_Impl.fetchPlaylistRelations(_connection_5, _collectionSongs_5);
                    Converters converters_5 = databaseDao_Impl.converters;
                    ArrayList arrayList_6 = new ArrayList();
                    while (_stmt_5.step()) {
                        int _tmpSongCount_5 = (int) _stmt_5.getLong(_columnIndexOfSongCount_5);
                        String _tmpId_5 = _stmt_5.getText(_columnIndexOfId_5);
                        String _tmpName_2 = _stmt_5.getText(_columnIndexOfName_2);
                        String _tmpBrowseId_2 = _stmt_5.isNull(_columnIndexOfBrowseId_2) ? null : _stmt_5.getText(_columnIndexOfBrowseId_2);
                        Long _tmp_5 = _stmt_5.isNull(_columnIndexOfCreatedAt_2) ? null : Long.valueOf(_stmt_5.getLong(_columnIndexOfCreatedAt_2));
                        converters_5.getClass();
                        LocalDateTime _tmpCreatedAt_2 = Converters.fromTimestamp(_tmp_5);
                        LocalDateTime _tmpLastUpdateTime_5 = Converters.fromTimestamp(_stmt_5.isNull(_columnIndexOfLastUpdateTime_5) ? null : Long.valueOf(_stmt_5.getLong(_columnIndexOfLastUpdateTime_5)));
                        boolean _tmpIsEditable_2 = ((int) _stmt_5.getLong(_columnIndexOfIsEditable_2)) != 0;
                        // The SQL filter means the stored bookmarkedAt is not NULL in these rows.
                        // The converted value is still passed on without a check.
                        LocalDateTime _tmpBookmarkedAt_5 = Converters.fromTimestamp(_stmt_5.isNull(_columnIndexOfBookmarkedAt_5) ? null : Long.valueOf(_stmt_5.getLong(_columnIndexOfBookmarkedAt_5)));
                        Integer _tmpRemoteSongCount_2 = _stmt_5.isNull(_columnIndexOfRemoteSongCount_2) ? null : Integer.valueOf((int) _stmt_5.getLong(_columnIndexOfRemoteSongCount_2));
                        String _tmpPlayEndpointParams_2 = _stmt_5.isNull(_columnIndexOfPlayEndpointParams_2) ? null : _stmt_5.getText(_columnIndexOfPlayEndpointParams_2);
                        String _tmpShuffleEndpointParams_2 = _stmt_5.isNull(_columnIndexOfShuffleEndpointParams_2) ? null : _stmt_5.getText(_columnIndexOfShuffleEndpointParams_2);
                        String _tmpRadioEndpointParams_2 = _stmt_5.isNull(_columnIndexOfRadioEndpointParams_2) ? null : _stmt_5.getText(_columnIndexOfRadioEndpointParams_2);
                        PlaylistEntity _tmpPlaylist_2 = new PlaylistEntity(_tmpId_5, _tmpName_2, _tmpBrowseId_2, _tmpCreatedAt_2, _tmpLastUpdateTime_5, _tmpIsEditable_2, _tmpBookmarkedAt_5, _tmpRemoteSongCount_2, _tmpPlayEndpointParams_2, _tmpShuffleEndpointParams_2, _tmpRadioEndpointParams_2);
                        Object obj_5 = MapUtils.getOrThrow(_collectionSongs_5, _stmt_5.getText(_columnIndexOfId_5));
                        obj_5.getClass();
                        List _tmpSongs_5 = (List) obj_5;
                        arrayList_6.add(new Playlist(_tmpPlaylist_2, _tmpSongCount_5, _tmpSongs_5));
                    }
                    return arrayList_6;
                } finally {
                    _stmt_5.close();
                }
            // Runs no query here. The connection is cast and passed, together with the DAO, to the
            // static executeWrite helper. No statement is prepared, so there is no try/finally,
            // and anything the helper throws propagates straight to the caller.
            case 7:
                DatabaseDao_Impl.executeWrite(databaseDao_Impl, (SQLiteConnection) connection);
                // Returns the shared unit value, so the caller gets a non-null result from this
                // branch.
                return unitValue;
            // Editable playlists sorted by the computed songCount, smallest first. For example,
            // playlists with 0, 5 and 2 mapping rows come out as 0, 2, 5. The ORDER BY refers to
            // the alias defined in the select list, which SQLite accepts.
            case 8:
                SQLiteConnection _connection_6 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_6 = DatabaseDao_Impl.Companion;
                _connection_6.getClass();
                final SQLiteStatement2 _stmt_6 = _connection_6.prepare("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE isEditable ORDER BY songCount");
                try {
                    int _columnIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "id");
                    int _columnIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "name");
                    int _columnIndexOfBrowseId_3 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "browseId");
                    int _columnIndexOfCreatedAt_3 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "createdAt");
                    int _columnIndexOfLastUpdateTime_6 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "lastUpdateTime");
                    int _columnIndexOfIsEditable_3 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "isEditable");
                    int _columnIndexOfBookmarkedAt_6 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "bookmarkedAt");
                    int _columnIndexOfRemoteSongCount_3 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "remoteSongCount");
                    int _columnIndexOfPlayEndpointParams_3 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "playEndpointParams");
                    int _columnIndexOfShuffleEndpointParams_3 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "shuffleEndpointParams");
                    int _columnIndexOfRadioEndpointParams_3 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "radioEndpointParams");
                    int _columnIndexOfSongCount_6 = CursorUtil.getColumnIndexOrThrow(_stmt_6, "songCount");
                    IndexedList _collectionSongs_6 = new IndexedList(0);
                    while (_stmt_6.step()) {
                        String _tmpKey_6 = _stmt_6.getText(_columnIndexOfId_6);
                        if (!_collectionSongs_6.containsKey(_tmpKey_6)) {
                            _collectionSongs_6.put(_tmpKey_6, new ArrayList());
                        }
                    }
                    _stmt_6.reset();
                    databaseDao_Impl.fetchPlaylistRelations(_connection_6, _collectionSongs_6);
                    Converters converters_6 = databaseDao_Impl.converters;
                    ArrayList arrayList_7 = new ArrayList();
                    while (_stmt_6.step()) {
                        // The value that drives the sort is also the one stored in the Playlist,
                        // so the list is ascending in this field.
                        int _tmpSongCount_6 = (int) _stmt_6.getLong(_columnIndexOfSongCount_6);
                        String _tmpId_6 = _stmt_6.getText(_columnIndexOfId_6);
                        String _tmpName_3 = _stmt_6.getText(_columnIndexOfName_3);
                        String _tmpBrowseId_3 = _stmt_6.isNull(_columnIndexOfBrowseId_3) ? null : _stmt_6.getText(_columnIndexOfBrowseId_3);
                        Long _tmp_6 = _stmt_6.isNull(_columnIndexOfCreatedAt_3) ? null : Long.valueOf(_stmt_6.getLong(_columnIndexOfCreatedAt_3));
                        converters_6.getClass();
                        LocalDateTime _tmpCreatedAt_3 = Converters.fromTimestamp(_tmp_6);
                        LocalDateTime _tmpLastUpdateTime_6 = Converters.fromTimestamp(_stmt_6.isNull(_columnIndexOfLastUpdateTime_6) ? null : Long.valueOf(_stmt_6.getLong(_columnIndexOfLastUpdateTime_6)));
                        boolean _tmpIsEditable_3 = ((int) _stmt_6.getLong(_columnIndexOfIsEditable_3)) != 0;
                        LocalDateTime _tmpBookmarkedAt_6 = Converters.fromTimestamp(_stmt_6.isNull(_columnIndexOfBookmarkedAt_6) ? null : Long.valueOf(_stmt_6.getLong(_columnIndexOfBookmarkedAt_6)));
                        Integer _tmpRemoteSongCount_3 = _stmt_6.isNull(_columnIndexOfRemoteSongCount_3) ? null : Integer.valueOf((int) _stmt_6.getLong(_columnIndexOfRemoteSongCount_3));
                        String _tmpPlayEndpointParams_3 = _stmt_6.isNull(_columnIndexOfPlayEndpointParams_3) ? null : _stmt_6.getText(_columnIndexOfPlayEndpointParams_3);
                        String _tmpShuffleEndpointParams_3 = _stmt_6.isNull(_columnIndexOfShuffleEndpointParams_3) ? null : _stmt_6.getText(_columnIndexOfShuffleEndpointParams_3);
                        String _tmpRadioEndpointParams_3 = _stmt_6.isNull(_columnIndexOfRadioEndpointParams_3) ? null : _stmt_6.getText(_columnIndexOfRadioEndpointParams_3);
                        PlaylistEntity _tmpPlaylist_3 = new PlaylistEntity(_tmpId_6, _tmpName_3, _tmpBrowseId_3, _tmpCreatedAt_3, _tmpLastUpdateTime_6, _tmpIsEditable_3, _tmpBookmarkedAt_6, _tmpRemoteSongCount_3, _tmpPlayEndpointParams_3, _tmpShuffleEndpointParams_3, _tmpRadioEndpointParams_3);
                        Object obj_6 = MapUtils.getOrThrow(_collectionSongs_6, _stmt_6.getText(_columnIndexOfId_6));
                        obj_6.getClass();
                        List _tmpSongs_6 = (List) obj_6;
                        arrayList_7.add(new Playlist(_tmpPlaylist_3, _tmpSongCount_6, _tmpSongs_6));
                    }
                    return arrayList_7;
                } finally {
                    _stmt_6.close();
                }
            // Artists with at least one library song or a bookmark, highest rowid first. No
            // related records are batch-loaded for artists, so this branch makes a single pass:
            // there is no key map, no reset and no fetch call.
            case 9:
                // converters is read from the DAO before the connection is cast. With a null DAO
                // this branch therefore fails here, before the connection is checked.
                Converters converters_19 = databaseDao_Impl.converters;
                SQLiteConnection _connection_7 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_7 = DatabaseDao_Impl.Companion;
                _connection_7.getClass();
                // songCountSum counts song_artist_map rows that join to a song with a non-null
                // inLibrary. For example, an artist mapped to three songs, two of them in the
                // library, gets 2. An artist with none in the library gets 0 and appears only if
                // its bookmarkedAt is set.
                final SQLiteStatement2 _stmt_7 = _connection_7.prepare("\n        SELECT *,\n               (SELECT COUNT(1)\n                FROM song_artist_map\n                         JOIN song ON song_artist_map.songId = song.id\n                WHERE artistId = artist.id\n                  AND song.inLibrary IS NOT NULL) AS songCountSum\n        FROM artist\n        WHERE (songCountSum > 0 OR bookmarkedAt IS NOT NULL)\n        ORDER BY rowId DESC\n        ");
                try {
                    int _columnIndexOfId_7 = CursorUtil.getColumnIndexOrThrow(_stmt_7, "id");
                    int _columnIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_stmt_7, "name");
                    int _columnIndexOfThumbnailUrl_2 = CursorUtil.getColumnIndexOrThrow(_stmt_7, "thumbnailUrl");
                    int _columnIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_stmt_7, "channelId");
                    int _columnIndexOfSongCount_7 = CursorUtil.getColumnIndexOrThrow(_stmt_7, "songCount");
                    int _columnIndexOfLastUpdateTime_7 = CursorUtil.getColumnIndexOrThrow(_stmt_7, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_7 = CursorUtil.getColumnIndexOrThrow(_stmt_7, "bookmarkedAt");
                    // Two counts are read from each row: the artist's stored songCount, which goes
                    // into ArtistEntity, and the computed songCountSum, which goes into Artist.
                    int _columnIndexOfSongCountSum = CursorUtil.getColumnIndexOrThrow(_stmt_7, "songCountSum");
                    ArrayList arrayList_8 = new ArrayList();
                    while (_stmt_7.step()) {
                        // Kept boxed with a null test, although COUNT(1) gives 0 rather than NULL
                        // for an artist with no matches. The Artist constructor receives an
                        // Integer either way.
                        Integer _tmpSongCountSum = _stmt_7.isNull(_columnIndexOfSongCountSum) ? null : Integer.valueOf((int) _stmt_7.getLong(_columnIndexOfSongCountSum));
                        String _tmpId_7 = _stmt_7.getText(_columnIndexOfId_7);
                        String _tmpName_4 = _stmt_7.getText(_columnIndexOfName_4);
                        String _tmpThumbnailUrl_2 = _stmt_7.isNull(_columnIndexOfThumbnailUrl_2) ? null : _stmt_7.getText(_columnIndexOfThumbnailUrl_2);
                        String _tmpChannelId = _stmt_7.isNull(_columnIndexOfChannelId) ? null : _stmt_7.getText(_columnIndexOfChannelId);
                        int _tmpSongCount_7 = (int) _stmt_7.getLong(_columnIndexOfSongCount_7);
                        Long _tmp_7 = _stmt_7.isNull(_columnIndexOfLastUpdateTime_7) ? null : Long.valueOf(_stmt_7.getLong(_columnIndexOfLastUpdateTime_7));
                        converters_19.getClass();
                        LocalDateTime _tmpLastUpdateTime_7 = Converters.fromTimestamp(_tmp_7);
                        // Like albums, artists require a non-null converted lastUpdateTime.
                        // bookmarkedAt may convert to null and is passed on unchecked.
                        if (_tmpLastUpdateTime_7 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        Long _tmp_8 = _stmt_7.isNull(_columnIndexOfBookmarkedAt_7) ? null : Long.valueOf(_stmt_7.getLong(_columnIndexOfBookmarkedAt_7));
                        // The same converters instance is null-checked again before the second
                        // conversion. The check is repeated, not cached.
                        converters_19.getClass();
                        LocalDateTime _tmpBookmarkedAt_7 = Converters.fromTimestamp(_tmp_8);
                        ArtistEntity _tmpArtist = new ArtistEntity(_tmpId_7, _tmpName_4, _tmpThumbnailUrl_2, _tmpChannelId, _tmpSongCount_7, _tmpLastUpdateTime_7, _tmpBookmarkedAt_7);
                        // The middle Artist argument is null in every artist branch, so only the
                        // entity and the library count are supplied.
                        arrayList_8.add(new Artist(_tmpArtist, null, _tmpSongCountSum));
                    }
                    return arrayList_8;
                } finally {
                    _stmt_7.close();
                }
            // Liked songs, earliest likedDate first. WHERE liked keeps rows whose value is
            // non-zero. Because SQLite sorts NULL first, a liked song with no likedDate heads the
            // list.
            case 10:
                SQLiteConnection _connection_8 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_8 = DatabaseDao_Impl.Companion;
                _connection_8.getClass();
                final SQLiteStatement2 _stmt_8 = _connection_8.prepare("SELECT * FROM song WHERE liked ORDER BY likedDate");
                try {
                    int _columnIndexOfId_8 = CursorUtil.getColumnIndexOrThrow(_stmt_8, "id");
                    int _columnIndexOfTitle_2 = CursorUtil.getColumnIndexOrThrow(_stmt_8, "title");
                    int _columnIndexOfDuration_2 = CursorUtil.getColumnIndexOrThrow(_stmt_8, "duration");
                    int _columnIndexOfThumbnailUrl_3 = CursorUtil.getColumnIndexOrThrow(_stmt_8, "thumbnailUrl");
                    int _columnIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_stmt_8, "albumId");
                    int _columnIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_stmt_8, "albumName");
                    int _columnIndexOfYear_2 = CursorUtil.getColumnIndexOrThrow(_stmt_8, "year");
                    int _columnIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_stmt_8, "date");
                    int _columnIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_stmt_8, "dateModified");
                    int _columnIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_stmt_8, "liked");
                    int _columnIndexOfLikedDate_2 = CursorUtil.getColumnIndexOrThrow(_stmt_8, "likedDate");
                    int _columnIndexOfTotalPlayTime = CursorUtil.getColumnIndexOrThrow(_stmt_8, "totalPlayTime");
                    int _columnIndexOfInLibrary_2 = CursorUtil.getColumnIndexOrThrow(_stmt_8, "inLibrary");
                    int _columnIndexOfDateDownload = CursorUtil.getColumnIndexOrThrow(_stmt_8, "dateDownload");
                    // Two maps, both keyed by song id: one maps each song id to a list for its
                    // artists, the other maps each song id to an album slot that starts as null.
                    // The album map is keyed by the song id, not by the albumId column, and its
                    // lookups below also use the song id.
                    IndexedList _collectionArtists = new IndexedList(0);
                    IndexedList _collectionAlbum = new IndexedList(0);
                    while (_stmt_8.step()) {
                        String _tmpKey_8 = _stmt_8.getText(_columnIndexOfId_8);
                        if (!_collectionArtists.containsKey(_tmpKey_8)) {
                            _collectionArtists.put(_tmpKey_8, new ArrayList());
                        }
                        // Written without a containsKey guard. For a repeated id the put is made
                        // again on a key that is already present, storing null, before any album
                        // is fetched.
                        _collectionAlbum.put(_stmt_8.getText(_columnIndexOfId_8), null);
                    }
                    _stmt_8.reset();
                    // The artist and album lookups are two separate batch calls on the same
                    // connection. Both finish before the second pass, which reads both maps.
                    databaseDao_Impl.fetchSongRelations(_connection_8, _collectionArtists);
                    Converters converters_7 = databaseDao_Impl.converters;
                    databaseDao_Impl.fetchSongAlbums(_connection_8, _collectionAlbum);
                    ArrayList arrayList_9 = new ArrayList();
                    while (_stmt_8.step()) {
                        String _tmpId_8 = _stmt_8.getText(_columnIndexOfId_8);
                        String _tmpTitle_2 = _stmt_8.getText(_columnIndexOfTitle_2);
                        int _tmpDuration_2 = (int) _stmt_8.getLong(_columnIndexOfDuration_2);
                        String _tmpThumbnailUrl_3 = _stmt_8.isNull(_columnIndexOfThumbnailUrl_3) ? null : _stmt_8.getText(_columnIndexOfThumbnailUrl_3);
                        String _tmpAlbumId = _stmt_8.isNull(_columnIndexOfAlbumId) ? null : _stmt_8.getText(_columnIndexOfAlbumId);
                        String _tmpAlbumName = _stmt_8.isNull(_columnIndexOfAlbumName) ? null : _stmt_8.getText(_columnIndexOfAlbumName);
                        Integer _tmpYear_2 = _stmt_8.isNull(_columnIndexOfYear_2) ? null : Integer.valueOf((int) _stmt_8.getLong(_columnIndexOfYear_2));
                        Long _tmp_9 = _stmt_8.isNull(_columnIndexOfDate_1) ? null : Long.valueOf(_stmt_8.getLong(_columnIndexOfDate_1));
                        converters_7.getClass();
                        LocalDateTime _tmpDate_1 = Converters.fromTimestamp(_tmp_9);
                        LocalDateTime _tmpDateModified = Converters.fromTimestamp(_stmt_8.isNull(_columnIndexOfDateModified) ? null : Long.valueOf(_stmt_8.getLong(_columnIndexOfDateModified)));
                        // liked is read into the entity as well. The WHERE clause tested the
                        // stored 64-bit value, while this comparison tests only its low 32 bits.
                        boolean _tmpLiked = ((int) _stmt_8.getLong(_columnIndexOfLiked)) != 0;
                        LocalDateTime _tmpLikedDate_2 = Converters.fromTimestamp(_stmt_8.isNull(_columnIndexOfLikedDate_2) ? null : Long.valueOf(_stmt_8.getLong(_columnIndexOfLikedDate_2)));
                        // totalPlayTime is kept as a full long, so unlike duration it is not
                        // narrowed.
                        long _tmpTotalPlayTime = _stmt_8.getLong(_columnIndexOfTotalPlayTime);
                        LocalDateTime _tmpInLibrary_2 = Converters.fromTimestamp(_stmt_8.isNull(_columnIndexOfInLibrary_2) ? null : Long.valueOf(_stmt_8.getLong(_columnIndexOfInLibrary_2)));
                        LocalDateTime _tmpDateDownload = Converters.fromTimestamp(_stmt_8.isNull(_columnIndexOfDateDownload) ? null : Long.valueOf(_stmt_8.getLong(_columnIndexOfDateDownload)));
                        SongEntity _tmpSong = new SongEntity(_tmpId_8, _tmpTitle_2, _tmpDuration_2, _tmpThumbnailUrl_3, _tmpAlbumId, _tmpAlbumName, _tmpYear_2, _tmpDate_1, _tmpDateModified, _tmpLiked, _tmpLikedDate_2, _tmpTotalPlayTime, _tmpInLibrary_2, _tmpDateDownload);
                        Object obj_7 = MapUtils.getOrThrow(_collectionArtists, _stmt_8.getText(_columnIndexOfId_8));
                        obj_7.getClass();
                        List _tmpArtists = (List) obj_7;
                        // The album comes from a plain get and cast with no null check, so a song
                        // without a fetched album reaches Song with a null album. The artist list,
                        // by contrast, is null-checked above.
                        AlbumEntity _tmpAlbum_2 = (AlbumEntity) _collectionAlbum.get(_stmt_8.getText(_columnIndexOfId_8));
                        arrayList_9.add(new Song(_tmpSong, _tmpArtists, _tmpAlbum_2));
                    }
                    return arrayList_9;
                } finally {
                    _stmt_8.close();
                }
            // Library songs sorted by totalPlayTime ascending, so the least-played come first. For
            // example, totals 30, 500 and 120 come out as 30, 120, 500. The filter is on inLibrary
            // being non-NULL, not on liked.
            case 11:
                SQLiteConnection _connection_9 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_9 = DatabaseDao_Impl.Companion;
                _connection_9.getClass();
                final SQLiteStatement2 _stmt_9 = _connection_9.prepare("SELECT * FROM song WHERE inLibrary IS NOT NULL ORDER BY totalPlayTime");
                try {
                    int _columnIndexOfId_9 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "id");
                    int _columnIndexOfTitle_3 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "title");
                    int _columnIndexOfDuration_3 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "duration");
                    int _columnIndexOfThumbnailUrl_4 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "thumbnailUrl");
                    int _columnIndexOfAlbumId_0 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "albumId");
                    int _columnIndexOfAlbumName_0 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "albumName");
                    int _columnIndexOfYear_3 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "year");
                    int _columnIndexOfDate_2 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "date");
                    int _columnIndexOfDateModified_0 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "dateModified");
                    int _columnIndexOfLiked_0 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "liked");
                    int _columnIndexOfLikedDate_3 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "likedDate");
                    int _columnIndexOfTotalPlayTime_0 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "totalPlayTime");
                    int _columnIndexOfInLibrary_3 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "inLibrary");
                    int _columnIndexOfDateDownload_0 = CursorUtil.getColumnIndexOrThrow(_stmt_9, "dateDownload");
                    IndexedList _collectionArtists_0 = new IndexedList(0);
                    IndexedList _collectionAlbum_0 = new IndexedList(0);
                    while (_stmt_9.step()) {
                        String _tmpKey_9 = _stmt_9.getText(_columnIndexOfId_9);
                        if (!_collectionArtists_0.containsKey(_tmpKey_9)) {
                            _collectionArtists_0.put(_tmpKey_9, new ArrayList());
                        }
                        _collectionAlbum_0.put(_stmt_9.getText(_columnIndexOfId_9), null);
                    }
                    _stmt_9.reset();
                    // In every song branch, fetchSongRelations takes the artist map and
                    // fetchSongAlbums takes the album map. The converters read between the two
                    // calls does not depend on either of them.
                    databaseDao_Impl.fetchSongRelations(_connection_9, _collectionArtists_0);
                    Converters converters_8 = databaseDao_Impl.converters;
                    databaseDao_Impl.fetchSongAlbums(_connection_9, _collectionAlbum_0);
                    ArrayList arrayList_10 = new ArrayList();
                    while (_stmt_9.step()) {
                        String _tmpId_9 = _stmt_9.getText(_columnIndexOfId_9);
                        String _tmpTitle_3 = _stmt_9.getText(_columnIndexOfTitle_3);
                        int _tmpDuration_3 = (int) _stmt_9.getLong(_columnIndexOfDuration_3);
                        String _tmpThumbnailUrl_4 = _stmt_9.isNull(_columnIndexOfThumbnailUrl_4) ? null : _stmt_9.getText(_columnIndexOfThumbnailUrl_4);
                        String _tmpAlbumId_0 = _stmt_9.isNull(_columnIndexOfAlbumId_0) ? null : _stmt_9.getText(_columnIndexOfAlbumId_0);
                        String _tmpAlbumName_0 = _stmt_9.isNull(_columnIndexOfAlbumName_0) ? null : _stmt_9.getText(_columnIndexOfAlbumName_0);
                        Integer _tmpYear_3 = _stmt_9.isNull(_columnIndexOfYear_3) ? null : Integer.valueOf((int) _stmt_9.getLong(_columnIndexOfYear_3));
                        Long _tmp_10 = _stmt_9.isNull(_columnIndexOfDate_2) ? null : Long.valueOf(_stmt_9.getLong(_columnIndexOfDate_2));
                        converters_8.getClass();
                        LocalDateTime _tmpDate_2 = Converters.fromTimestamp(_tmp_10);
                        LocalDateTime _tmpDateModified_0 = Converters.fromTimestamp(_stmt_9.isNull(_columnIndexOfDateModified_0) ? null : Long.valueOf(_stmt_9.getLong(_columnIndexOfDateModified_0)));
                        boolean _tmpLiked_0 = ((int) _stmt_9.getLong(_columnIndexOfLiked_0)) != 0;
                        LocalDateTime _tmpLikedDate_3 = Converters.fromTimestamp(_stmt_9.isNull(_columnIndexOfLikedDate_3) ? null : Long.valueOf(_stmt_9.getLong(_columnIndexOfLikedDate_3)));
                        long _tmpTotalPlayTime_0 = _stmt_9.getLong(_columnIndexOfTotalPlayTime_0);
                        LocalDateTime _tmpInLibrary_3 = Converters.fromTimestamp(_stmt_9.isNull(_columnIndexOfInLibrary_3) ? null : Long.valueOf(_stmt_9.getLong(_columnIndexOfInLibrary_3)));
                        LocalDateTime _tmpDateDownload_0 = Converters.fromTimestamp(_stmt_9.isNull(_columnIndexOfDateDownload_0) ? null : Long.valueOf(_stmt_9.getLong(_columnIndexOfDateDownload_0)));
                        SongEntity _tmpSong_0 = new SongEntity(_tmpId_9, _tmpTitle_3, _tmpDuration_3, _tmpThumbnailUrl_4, _tmpAlbumId_0, _tmpAlbumName_0, _tmpYear_3, _tmpDate_2, _tmpDateModified_0, _tmpLiked_0, _tmpLikedDate_3, _tmpTotalPlayTime_0, _tmpInLibrary_3, _tmpDateDownload_0);
                        Object obj_8 = MapUtils.getOrThrow(_collectionArtists_0, _stmt_9.getText(_columnIndexOfId_9));
                        obj_8.getClass();
                        List _tmpArtists_0 = (List) obj_8;
                        AlbumEntity _tmpAlbum_3 = (AlbumEntity) _collectionAlbum_0.get(_stmt_9.getText(_columnIndexOfId_9));
                        // Songs with equal totals keep whatever relative order SQLite returns for
                        // them.
                        arrayList_10.add(new Song(_tmpSong_0, _tmpArtists_0, _tmpAlbum_3));
                    }
                    return arrayList_10;
                } finally {
                    _stmt_9.close();
                }
            // Library albums ordered by title. The EXISTS test is the same as in the
            // songCount-ordered and year-ordered branches, so all three return the same set of
            // albums in different orders.
            case 12:
                SQLiteConnection _connection_10 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_10 = DatabaseDao_Impl.Companion;
                _connection_10.getClass();
                final SQLiteStatement2 _stmt_10 = _connection_10.prepare("SELECT * FROM album WHERE EXISTS(SELECT * FROM song WHERE song.albumId = album.id AND song.inLibrary IS NOT NULL) ORDER BY title");
                try {
                    int _columnIndexOfId_10 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "id");
                    int _columnIndexOfPlaylistId_2 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "playlistId");
                    int _columnIndexOfTitle_4 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "title");
                    int _columnIndexOfYear_4 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "year");
                    int _columnIndexOfThumbnailUrl_5 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "thumbnailUrl");
                    int _columnIndexOfThemeColor_2 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "themeColor");
                    int _columnIndexOfSongCount_8 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "songCount");
                    int _columnIndexOfDuration_4 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "duration");
                    int _columnIndexOfLastUpdateTime_8 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_8 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "bookmarkedAt");
                    int _columnIndexOfLikedDate_4 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "likedDate");
                    int _columnIndexOfInLibrary_4 = CursorUtil.getColumnIndexOrThrow(_stmt_10, "inLibrary");
                    // The map is filled from this statement only. Albums without library songs
                    // never enter it and are not passed to the batch fetch.
                    IndexedList _collectionSongs_7 = new IndexedList(0);
                    while (_stmt_10.step()) {
                        String _tmpKey_10 = _stmt_10.getText(_columnIndexOfId_10);
                        if (!_collectionSongs_7.containsKey(_tmpKey_10)) {
                            _collectionSongs_7.put(_tmpKey_10, new ArrayList());
                        }
                    }
                    _stmt_10.reset();
                    databaseDao_Impl.fetchAlbumRelations(_connection_10, _collectionSongs_7);
                    Converters converters_9 = databaseDao_Impl.converters;
                    ArrayList arrayList_11 = new ArrayList();
                    while (_stmt_10.step()) {
                        String _tmpId_10 = _stmt_10.getText(_columnIndexOfId_10);
                        String _tmpPlaylistId_2 = _stmt_10.isNull(_columnIndexOfPlaylistId_2) ? null : _stmt_10.getText(_columnIndexOfPlaylistId_2);
                        String _tmpTitle_4 = _stmt_10.getText(_columnIndexOfTitle_4);
                        Integer _tmpYear_4 = _stmt_10.isNull(_columnIndexOfYear_4) ? null : Integer.valueOf((int) _stmt_10.getLong(_columnIndexOfYear_4));
                        String _tmpThumbnailUrl_5 = _stmt_10.isNull(_columnIndexOfThumbnailUrl_5) ? null : _stmt_10.getText(_columnIndexOfThumbnailUrl_5);
                        Integer _tmpThemeColor_2 = _stmt_10.isNull(_columnIndexOfThemeColor_2) ? null : Integer.valueOf((int) _stmt_10.getLong(_columnIndexOfThemeColor_2));
                        int _tmpSongCount_8 = (int) _stmt_10.getLong(_columnIndexOfSongCount_8);
                        int _tmpDuration_4 = (int) _stmt_10.getLong(_columnIndexOfDuration_4);
                        Long _tmp_11 = _stmt_10.isNull(_columnIndexOfLastUpdateTime_8) ? null : Long.valueOf(_stmt_10.getLong(_columnIndexOfLastUpdateTime_8));
                        converters_9.getClass();
                        // A null lastUpdateTime on any single album aborts the whole list, not
                        // just that row.
                        LocalDateTime _tmpLastUpdateTime_8 = Converters.fromTimestamp(_tmp_11);
                        if (_tmpLastUpdateTime_8 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        LocalDateTime _tmpBookmarkedAt_8 = Converters.fromTimestamp(_stmt_10.isNull(_columnIndexOfBookmarkedAt_8) ? null : Long.valueOf(_stmt_10.getLong(_columnIndexOfBookmarkedAt_8)));
                        LocalDateTime _tmpLikedDate_4 = Converters.fromTimestamp(_stmt_10.isNull(_columnIndexOfLikedDate_4) ? null : Long.valueOf(_stmt_10.getLong(_columnIndexOfLikedDate_4)));
                        LocalDateTime _tmpInLibrary_4 = Converters.fromTimestamp(_stmt_10.isNull(_columnIndexOfInLibrary_4) ? null : Long.valueOf(_stmt_10.getLong(_columnIndexOfInLibrary_4)));
                        AlbumEntity _tmpAlbum_4 = new AlbumEntity(_tmpId_10, _tmpPlaylistId_2, _tmpTitle_4, _tmpYear_4, _tmpThumbnailUrl_5, _tmpThemeColor_2, _tmpSongCount_8, _tmpDuration_4, _tmpLastUpdateTime_8, _tmpBookmarkedAt_8, _tmpLikedDate_4, _tmpInLibrary_4);
                        Object obj_9 = MapUtils.getOrThrow(_collectionSongs_7, _stmt_10.getText(_columnIndexOfId_10));
                        obj_9.getClass();
                        List _tmpSongs_7 = (List) obj_9;
                        arrayList_11.add(new Album(_tmpAlbum_4, _tmpSongs_7, null, null));
                    }
                    return arrayList_11;
                } finally {
                    _stmt_10.close();
                }
            // Bookmarked playlists in rowid order with no isEditable filter. Every playlist that
            // branch 6 returns is therefore also returned here, and isEditable is still read into
            // each entity.
            case 13:
                SQLiteConnection _connection_11 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_11 = DatabaseDao_Impl.Companion;
                _connection_11.getClass();
                final SQLiteStatement2 _stmt_11 = _connection_11.prepare("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE bookmarkedAt IS NOT NULL ORDER BY rowId");
                try {
                    int _columnIndexOfId_11 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "id");
                    int _columnIndexOfName_5 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "name");
                    int _columnIndexOfBrowseId_4 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "browseId");
                    int _columnIndexOfCreatedAt_4 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "createdAt");
                    int _columnIndexOfLastUpdateTime_9 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "lastUpdateTime");
                    int _columnIndexOfIsEditable_4 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "isEditable");
                    int _columnIndexOfBookmarkedAt_9 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "bookmarkedAt");
                    int _columnIndexOfRemoteSongCount_4 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "remoteSongCount");
                    int _columnIndexOfPlayEndpointParams_4 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "playEndpointParams");
                    int _columnIndexOfShuffleEndpointParams_4 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "shuffleEndpointParams");
                    int _columnIndexOfRadioEndpointParams_4 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "radioEndpointParams");
                    int _columnIndexOfSongCount_9 = CursorUtil.getColumnIndexOrThrow(_stmt_11, "songCount");
                    IndexedList _collectionSongs_8 = new IndexedList(0);
                    while (_stmt_11.step()) {
                        String _tmpKey_11 = _stmt_11.getText(_columnIndexOfId_11);
                        if (!_collectionSongs_8.containsKey(_tmpKey_11)) {
                            _collectionSongs_8.put(_tmpKey_11, new ArrayList());
                        }
                    }
                    _stmt_11.reset();
                    // The batch fetch receives the ids of bookmarked playlists, editable or not.
                    databaseDao_Impl.fetchPlaylistRelations(_connection_11, _collectionSongs_8);
                    Converters converters_10 = databaseDao_Impl.converters;
                    ArrayList arrayList_12 = new ArrayList();
                    while (_stmt_11.step()) {
                        int _tmpSongCount_9 = (int) _stmt_11.getLong(_columnIndexOfSongCount_9);
                        String _tmpId_11 = _stmt_11.getText(_columnIndexOfId_11);
                        String _tmpName_5 = _stmt_11.getText(_columnIndexOfName_5);
                        String _tmpBrowseId_4 = _stmt_11.isNull(_columnIndexOfBrowseId_4) ? null : _stmt_11.getText(_columnIndexOfBrowseId_4);
                        Long _tmp_12 = _stmt_11.isNull(_columnIndexOfCreatedAt_4) ? null : Long.valueOf(_stmt_11.getLong(_columnIndexOfCreatedAt_4));
                        converters_10.getClass();
                        LocalDateTime _tmpCreatedAt_4 = Converters.fromTimestamp(_tmp_12);
                        LocalDateTime _tmpLastUpdateTime_9 = Converters.fromTimestamp(_stmt_11.isNull(_columnIndexOfLastUpdateTime_9) ? null : Long.valueOf(_stmt_11.getLong(_columnIndexOfLastUpdateTime_9)));
                        boolean _tmpIsEditable_4 = ((int) _stmt_11.getLong(_columnIndexOfIsEditable_4)) != 0;
                        LocalDateTime _tmpBookmarkedAt_9 = Converters.fromTimestamp(_stmt_11.isNull(_columnIndexOfBookmarkedAt_9) ? null : Long.valueOf(_stmt_11.getLong(_columnIndexOfBookmarkedAt_9)));
                        Integer _tmpRemoteSongCount_4 = _stmt_11.isNull(_columnIndexOfRemoteSongCount_4) ? null : Integer.valueOf((int) _stmt_11.getLong(_columnIndexOfRemoteSongCount_4));
                        String _tmpPlayEndpointParams_4 = _stmt_11.isNull(_columnIndexOfPlayEndpointParams_4) ? null : _stmt_11.getText(_columnIndexOfPlayEndpointParams_4);
                        String _tmpShuffleEndpointParams_4 = _stmt_11.isNull(_columnIndexOfShuffleEndpointParams_4) ? null : _stmt_11.getText(_columnIndexOfShuffleEndpointParams_4);
                        String _tmpRadioEndpointParams_4 = _stmt_11.isNull(_columnIndexOfRadioEndpointParams_4) ? null : _stmt_11.getText(_columnIndexOfRadioEndpointParams_4);
                        PlaylistEntity _tmpPlaylist_4 = new PlaylistEntity(_tmpId_11, _tmpName_5, _tmpBrowseId_4, _tmpCreatedAt_4, _tmpLastUpdateTime_9, _tmpIsEditable_4, _tmpBookmarkedAt_9, _tmpRemoteSongCount_4, _tmpPlayEndpointParams_4, _tmpShuffleEndpointParams_4, _tmpRadioEndpointParams_4);
                        Object obj_10 = MapUtils.getOrThrow(_collectionSongs_8, _stmt_11.getText(_columnIndexOfId_11));
                        obj_10.getClass();
                        List _tmpSongs_8 = (List) obj_10;
                        // Appended in ascending rowid order, matching the ORDER BY.
                        arrayList_12.add(new Playlist(_tmpPlaylist_4, _tmpSongCount_9, _tmpSongs_8));
                    }
                    return arrayList_12;
                } finally {
                    _stmt_11.close();
                }
            // Bookmarked albums ordered by the sum of their songs' totalPlayTime, lowest first.
            // The inner JOIN drops any album with no song row, and the song side is not filtered
            // on inLibrary. For example, album A with songs of 100 and 50 sums to 150, and album B
            // with one song of 80 sums to 80, so B comes before A.
            case 14:
                SQLiteConnection _connection_12 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_12 = DatabaseDao_Impl.Companion;
                _connection_12.getClass();
                // GROUP BY album.id collapses the one-row-per-song join back to one row per album,
                // so the id map below receives each album once. SELECT album.* keeps only album
                // columns, so the song columns used in the join do not reach the column lookups.
                final SQLiteStatement2 _stmt_12 = _connection_12.prepare("\n        SELECT album.*\n        FROM album\n                 JOIN song\n                      ON song.albumId = album.id\n        WHERE bookmarkedAt IS NOT NULL\n        GROUP BY album.id\n        ORDER BY SUM(song.totalPlayTime)\n    ");
                try {
                    int _columnIndexOfId_12 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "id");
                    int _columnIndexOfPlaylistId_3 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "playlistId");
                    int _columnIndexOfTitle_5 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "title");
                    int _columnIndexOfYear_5 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "year");
                    int _columnIndexOfThumbnailUrl_6 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "thumbnailUrl");
                    int _columnIndexOfThemeColor_3 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "themeColor");
                    int _columnIndexOfSongCount_10 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "songCount");
                    int _columnIndexOfDuration_5 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "duration");
                    int _columnIndexOfLastUpdateTime_10 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_10 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "bookmarkedAt");
                    int _columnIndexOfLikedDate_5 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "likedDate");
                    int _columnIndexOfInLibrary_5 = CursorUtil.getColumnIndexOrThrow(_stmt_12, "inLibrary");
                    IndexedList _collectionSongs_9 = new IndexedList(0);
                    while (_stmt_12.step()) {
                        String _tmpKey_12 = _stmt_12.getText(_columnIndexOfId_12);
                        if (!_collectionSongs_9.containsKey(_tmpKey_12)) {
                            _collectionSongs_9.put(_tmpKey_12, new ArrayList());
                        }
                    }
                    _stmt_12.reset();
                    // The lists handed over here cover only bookmarked albums that have at least
                    // one song row.
                    databaseDao_Impl.fetchAlbumRelations(_connection_12, _collectionSongs_9);
                    Converters converters_11 = databaseDao_Impl.converters;
                    ArrayList arrayList_13 = new ArrayList();
                    while (_stmt_12.step()) {
                        String _tmpId_12 = _stmt_12.getText(_columnIndexOfId_12);
                        String _tmpPlaylistId_3 = _stmt_12.isNull(_columnIndexOfPlaylistId_3) ? null : _stmt_12.getText(_columnIndexOfPlaylistId_3);
                        String _tmpTitle_5 = _stmt_12.getText(_columnIndexOfTitle_5);
                        Integer _tmpYear_5 = _stmt_12.isNull(_columnIndexOfYear_5) ? null : Integer.valueOf((int) _stmt_12.getLong(_columnIndexOfYear_5));
                        String _tmpThumbnailUrl_6 = _stmt_12.isNull(_columnIndexOfThumbnailUrl_6) ? null : _stmt_12.getText(_columnIndexOfThumbnailUrl_6);
                        Integer _tmpThemeColor_3 = _stmt_12.isNull(_columnIndexOfThemeColor_3) ? null : Integer.valueOf((int) _stmt_12.getLong(_columnIndexOfThemeColor_3));
                        int _tmpSongCount_10 = (int) _stmt_12.getLong(_columnIndexOfSongCount_10);
                        int _tmpDuration_5 = (int) _stmt_12.getLong(_columnIndexOfDuration_5);
                        Long _tmp_13 = _stmt_12.isNull(_columnIndexOfLastUpdateTime_10) ? null : Long.valueOf(_stmt_12.getLong(_columnIndexOfLastUpdateTime_10));
                        converters_11.getClass();
                        LocalDateTime _tmpLastUpdateTime_10 = Converters.fromTimestamp(_tmp_13);
                        if (_tmpLastUpdateTime_10 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        LocalDateTime _tmpBookmarkedAt_10 = Converters.fromTimestamp(_stmt_12.isNull(_columnIndexOfBookmarkedAt_10) ? null : Long.valueOf(_stmt_12.getLong(_columnIndexOfBookmarkedAt_10)));
                        LocalDateTime _tmpLikedDate_5 = Converters.fromTimestamp(_stmt_12.isNull(_columnIndexOfLikedDate_5) ? null : Long.valueOf(_stmt_12.getLong(_columnIndexOfLikedDate_5)));
                        LocalDateTime _tmpInLibrary_5 = Converters.fromTimestamp(_stmt_12.isNull(_columnIndexOfInLibrary_5) ? null : Long.valueOf(_stmt_12.getLong(_columnIndexOfInLibrary_5)));
                        AlbumEntity _tmpAlbum_5 = new AlbumEntity(_tmpId_12, _tmpPlaylistId_3, _tmpTitle_5, _tmpYear_5, _tmpThumbnailUrl_6, _tmpThemeColor_3, _tmpSongCount_10, _tmpDuration_5, _tmpLastUpdateTime_10, _tmpBookmarkedAt_10, _tmpLikedDate_5, _tmpInLibrary_5);
                        Object obj_11 = MapUtils.getOrThrow(_collectionSongs_9, _stmt_12.getText(_columnIndexOfId_12));
                        obj_11.getClass();
                        List _tmpSongs_9 = (List) obj_11;
                        arrayList_13.add(new Album(_tmpAlbum_5, _tmpSongs_9, null, null));
                    }
                    return arrayList_13;
                } finally {
                    _stmt_12.close();
                }
            // Returns the single event with the lowest rowid, together with its song. Unlike the
            // default branch, which returns a List of events, this branch returns one
            // EventWithSong.
            case 15:
                SQLiteConnection _connection_13 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_13 = DatabaseDao_Impl.Companion;
                _connection_13.getClass();
                // With LIMIT 1, the first pass below puts at most one song id into the map.
                final SQLiteStatement2 _stmt_13 = _connection_13.prepare("SELECT * FROM event ORDER BY rowId ASC LIMIT 1");
                try {
                    int _columnIndexOfId_13 = CursorUtil.getColumnIndexOrThrow(_stmt_13, "id");
                    int _columnIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_stmt_13, "songId");
                    int _columnIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_stmt_13, "timestamp");
                    int _columnIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_stmt_13, "playTime");
                    // Keyed by the event's songId. Each value starts as null, and the value read
                    // back after the batch fetch must be non-null or the call throws.
                    IndexedList _collectionSong = new IndexedList(0);
                    while (_stmt_13.step()) {
                        _collectionSong.put(_stmt_13.getText(_columnIndexOfSongId), null);
                    }
                    _stmt_13.reset();
                    databaseDao_Impl.fetchEventSongs(_connection_13, _collectionSong);
                    // The step that reads the row also serves as the emptiness test. An empty
                    // event table makes this branch throw IllegalStateException instead of
                    // returning null.
                    if (!_stmt_13.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvedex.android.db.entities.EventWithSong>.");
                    }
                    // Event ids are read as long and not narrowed, unlike the int counts in other
                    // branches.
                    long _tmpId_13 = _stmt_13.getLong(_columnIndexOfId_13);
                    String _tmpSongId = _stmt_13.getText(_columnIndexOfSongId);
                    Long _tmp_14 = _stmt_13.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(_stmt_13.getLong(_columnIndexOfTimestamp));
                    databaseDao_Impl.converters.getClass();
                    LocalDateTime _tmpTimestamp = Converters.fromTimestamp(_tmp_14);
                    if (_tmpTimestamp == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    long _tmpPlayTime = _stmt_13.getLong(_columnIndexOfPlayTime);
                    Event _tmpEvent = new Event(_tmpId_13, _tmpSongId, _tmpTimestamp, _tmpPlayTime);
                    // If no Song was stored for the event's songId, the call throws. An event
                    // whose song was not supplied therefore makes this branch fail rather than
                    // return a partial result.
                    Song _tmpSong_1 = (Song) _collectionSong.get(_stmt_13.getText(_columnIndexOfSongId));
                    if (_tmpSong_1 == null) {
                        throw new IllegalStateException("Relationship item 'song' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'songId' and entityColumn named 'id'.");
                    }
                    return new EventWithSong(_tmpEvent, _tmpSong_1);
                } finally {
                    _stmt_13.close();
                }
            // Every library song in ascending rowid order. The filter is the same as in the
            // title-ordered and play-time-ordered library branches; only the ORDER BY differs.
            case 16:
                SQLiteConnection _connection_14 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_14 = DatabaseDao_Impl.Companion;
                _connection_14.getClass();
                final SQLiteStatement2 _stmt_14 = _connection_14.prepare("SELECT * FROM song WHERE inLibrary IS NOT NULL ORDER BY rowId");
                try {
                    int _columnIndexOfId_14 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "id");
                    int _columnIndexOfTitle_6 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "title");
                    int _columnIndexOfDuration_6 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "duration");
                    int _columnIndexOfThumbnailUrl_7 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "thumbnailUrl");
                    int _columnIndexOfAlbumId_1 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "albumId");
                    int _columnIndexOfAlbumName_1 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "albumName");
                    int _columnIndexOfYear_6 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "year");
                    int _columnIndexOfDate_3 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "date");
                    int _columnIndexOfDateModified_1 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "dateModified");
                    int _columnIndexOfLiked_1 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "liked");
                    int _columnIndexOfLikedDate_6 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "likedDate");
                    int _columnIndexOfTotalPlayTime_1 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "totalPlayTime");
                    int _columnIndexOfInLibrary_6 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "inLibrary");
                    int _columnIndexOfDateDownload_1 = CursorUtil.getColumnIndexOrThrow(_stmt_14, "dateDownload");
                    IndexedList _collectionArtists_1 = new IndexedList(0);
                    IndexedList _collectionAlbum_1 = new IndexedList(0);
                    while (_stmt_14.step()) {
                        String _tmpKey_13 = _stmt_14.getText(_columnIndexOfId_14);
                        if (!_collectionArtists_1.containsKey(_tmpKey_13)) {
                            _collectionArtists_1.put(_tmpKey_13, new ArrayList());
                        }
                        // The album slot for each song id starts as null. Only the batch fetch on
                        // the next call can change it.
                        _collectionAlbum_1.put(_stmt_14.getText(_columnIndexOfId_14), null);
                    }
                    _stmt_14.reset();
                    databaseDao_Impl.fetchSongRelations(_connection_14, _collectionArtists_1);
                    Converters converters_12 = databaseDao_Impl.converters;
                    databaseDao_Impl.fetchSongAlbums(_connection_14, _collectionAlbum_1);
                    ArrayList arrayList_14 = new ArrayList();
                    while (_stmt_14.step()) {
                        String _tmpId_14 = _stmt_14.getText(_columnIndexOfId_14);
                        String _tmpTitle_6 = _stmt_14.getText(_columnIndexOfTitle_6);
                        int _tmpDuration_6 = (int) _stmt_14.getLong(_columnIndexOfDuration_6);
                        String _tmpThumbnailUrl_7 = _stmt_14.isNull(_columnIndexOfThumbnailUrl_7) ? null : _stmt_14.getText(_columnIndexOfThumbnailUrl_7);
                        String _tmpAlbumId_1 = _stmt_14.isNull(_columnIndexOfAlbumId_1) ? null : _stmt_14.getText(_columnIndexOfAlbumId_1);
                        String _tmpAlbumName_1 = _stmt_14.isNull(_columnIndexOfAlbumName_1) ? null : _stmt_14.getText(_columnIndexOfAlbumName_1);
                        Integer _tmpYear_6 = _stmt_14.isNull(_columnIndexOfYear_6) ? null : Integer.valueOf((int) _stmt_14.getLong(_columnIndexOfYear_6));
                        Long _tmp_15 = _stmt_14.isNull(_columnIndexOfDate_3) ? null : Long.valueOf(_stmt_14.getLong(_columnIndexOfDate_3));
                        converters_12.getClass();
                        LocalDateTime _tmpDate_3 = Converters.fromTimestamp(_tmp_15);
                        LocalDateTime _tmpDateModified_1 = Converters.fromTimestamp(_stmt_14.isNull(_columnIndexOfDateModified_1) ? null : Long.valueOf(_stmt_14.getLong(_columnIndexOfDateModified_1)));
                        boolean _tmpLiked_1 = ((int) _stmt_14.getLong(_columnIndexOfLiked_1)) != 0;
                        LocalDateTime _tmpLikedDate_6 = Converters.fromTimestamp(_stmt_14.isNull(_columnIndexOfLikedDate_6) ? null : Long.valueOf(_stmt_14.getLong(_columnIndexOfLikedDate_6)));
                        long _tmpTotalPlayTime_1 = _stmt_14.getLong(_columnIndexOfTotalPlayTime_1);
                        LocalDateTime _tmpInLibrary_6 = Converters.fromTimestamp(_stmt_14.isNull(_columnIndexOfInLibrary_6) ? null : Long.valueOf(_stmt_14.getLong(_columnIndexOfInLibrary_6)));
                        LocalDateTime _tmpDateDownload_1 = Converters.fromTimestamp(_stmt_14.isNull(_columnIndexOfDateDownload_1) ? null : Long.valueOf(_stmt_14.getLong(_columnIndexOfDateDownload_1)));
                        SongEntity _tmpSong_2 = new SongEntity(_tmpId_14, _tmpTitle_6, _tmpDuration_6, _tmpThumbnailUrl_7, _tmpAlbumId_1, _tmpAlbumName_1, _tmpYear_6, _tmpDate_3, _tmpDateModified_1, _tmpLiked_1, _tmpLikedDate_6, _tmpTotalPlayTime_1, _tmpInLibrary_6, _tmpDateDownload_1);
                        Object obj_12 = MapUtils.getOrThrow(_collectionArtists_1, _stmt_14.getText(_columnIndexOfId_14));
                        obj_12.getClass();
                        List _tmpArtists_1 = (List) obj_12;
                        // Album-slot lookup by song id. A song whose album was not supplied by
                        // fetchSongAlbums keeps the null placed in the first pass.
                        AlbumEntity _tmpAlbum_6 = (AlbumEntity) _collectionAlbum_1.get(_stmt_14.getText(_columnIndexOfId_14));
                        arrayList_14.add(new Song(_tmpSong_2, _tmpArtists_1, _tmpAlbum_6));
                    }
                    return arrayList_14;
                } finally {
                    _stmt_14.close();
                }
            // Liked songs sorted by title with BINARY collation. For example, "9x" sorts before
            // "Ax" because digit codes (48–57) are below uppercase letter codes (65–90).
            case 17:
                SQLiteConnection _connection_15 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_15 = DatabaseDao_Impl.Companion;
                _connection_15.getClass();
                final SQLiteStatement2 _stmt_15 = _connection_15.prepare("SELECT * FROM song WHERE liked ORDER BY title");
                try {
                    int _columnIndexOfId_15 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "id");
                    int _columnIndexOfTitle_7 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "title");
                    int _columnIndexOfDuration_7 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "duration");
                    int _columnIndexOfThumbnailUrl_8 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "thumbnailUrl");
                    int _columnIndexOfAlbumId_2 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "albumId");
                    int _columnIndexOfAlbumName_2 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "albumName");
                    int _columnIndexOfYear_7 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "year");
                    int _columnIndexOfDate_4 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "date");
                    int _columnIndexOfDateModified_2 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "dateModified");
                    int _columnIndexOfLiked_2 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "liked");
                    int _columnIndexOfLikedDate_7 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "likedDate");
                    int _columnIndexOfTotalPlayTime_2 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "totalPlayTime");
                    int _columnIndexOfInLibrary_7 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "inLibrary");
                    int _columnIndexOfDateDownload_2 = CursorUtil.getColumnIndexOrThrow(_stmt_15, "dateDownload");
                    IndexedList _collectionArtists_2 = new IndexedList(0);
                    IndexedList _collectionAlbum_2 = new IndexedList(0);
                    while (_stmt_15.step()) {
                        String _tmpKey_14 = _stmt_15.getText(_columnIndexOfId_15);
                        if (!_collectionArtists_2.containsKey(_tmpKey_14)) {
                            _collectionArtists_2.put(_tmpKey_14, new ArrayList());
                        }
                        _collectionAlbum_2.put(_stmt_15.getText(_columnIndexOfId_15), null);
                    }
                    // Both maps hold only liked song ids when the batch fetches run.
                    _stmt_15.reset();
                    databaseDao_Impl.fetchSongRelations(_connection_15, _collectionArtists_2);
                    Converters converters_13 = databaseDao_Impl.converters;
                    databaseDao_Impl.fetchSongAlbums(_connection_15, _collectionAlbum_2);
                    ArrayList arrayList_15 = new ArrayList();
                    while (_stmt_15.step()) {
                        String _tmpId_15 = _stmt_15.getText(_columnIndexOfId_15);
                        String _tmpTitle_7 = _stmt_15.getText(_columnIndexOfTitle_7);
                        int _tmpDuration_7 = (int) _stmt_15.getLong(_columnIndexOfDuration_7);
                        String _tmpThumbnailUrl_8 = _stmt_15.isNull(_columnIndexOfThumbnailUrl_8) ? null : _stmt_15.getText(_columnIndexOfThumbnailUrl_8);
                        String _tmpAlbumId_2 = _stmt_15.isNull(_columnIndexOfAlbumId_2) ? null : _stmt_15.getText(_columnIndexOfAlbumId_2);
                        String _tmpAlbumName_2 = _stmt_15.isNull(_columnIndexOfAlbumName_2) ? null : _stmt_15.getText(_columnIndexOfAlbumName_2);
                        Integer _tmpYear_7 = _stmt_15.isNull(_columnIndexOfYear_7) ? null : Integer.valueOf((int) _stmt_15.getLong(_columnIndexOfYear_7));
                        Long _tmp_16 = _stmt_15.isNull(_columnIndexOfDate_4) ? null : Long.valueOf(_stmt_15.getLong(_columnIndexOfDate_4));
                        converters_13.getClass();
                        LocalDateTime _tmpDate_4 = Converters.fromTimestamp(_tmp_16);
                        LocalDateTime _tmpDateModified_2 = Converters.fromTimestamp(_stmt_15.isNull(_columnIndexOfDateModified_2) ? null : Long.valueOf(_stmt_15.getLong(_columnIndexOfDateModified_2)));
                        boolean _tmpLiked_2 = ((int) _stmt_15.getLong(_columnIndexOfLiked_2)) != 0;
                        LocalDateTime _tmpLikedDate_7 = Converters.fromTimestamp(_stmt_15.isNull(_columnIndexOfLikedDate_7) ? null : Long.valueOf(_stmt_15.getLong(_columnIndexOfLikedDate_7)));
                        long _tmpTotalPlayTime_2 = _stmt_15.getLong(_columnIndexOfTotalPlayTime_2);
                        LocalDateTime _tmpInLibrary_7 = Converters.fromTimestamp(_stmt_15.isNull(_columnIndexOfInLibrary_7) ? null : Long.valueOf(_stmt_15.getLong(_columnIndexOfInLibrary_7)));
                        LocalDateTime _tmpDateDownload_2 = Converters.fromTimestamp(_stmt_15.isNull(_columnIndexOfDateDownload_2) ? null : Long.valueOf(_stmt_15.getLong(_columnIndexOfDateDownload_2)));
                        SongEntity _tmpSong_3 = new SongEntity(_tmpId_15, _tmpTitle_7, _tmpDuration_7, _tmpThumbnailUrl_8, _tmpAlbumId_2, _tmpAlbumName_2, _tmpYear_7, _tmpDate_4, _tmpDateModified_2, _tmpLiked_2, _tmpLikedDate_7, _tmpTotalPlayTime_2, _tmpInLibrary_7, _tmpDateDownload_2);
                        Object obj_13 = MapUtils.getOrThrow(_collectionArtists_2, _stmt_15.getText(_columnIndexOfId_15));
                        obj_13.getClass();
                        List _tmpArtists_2 = (List) obj_13;
                        // The same plain get as in the other song branches, so a song without a
                        // fetched album still produces a Song, with a null album.
                        AlbumEntity _tmpAlbum_7 = (AlbumEntity) _collectionAlbum_2.get(_stmt_15.getText(_columnIndexOfId_15));
                        arrayList_15.add(new Song(_tmpSong_3, _tmpArtists_2, _tmpAlbum_7));
                    }
                    return arrayList_15;
                } finally {
                    _stmt_15.close();
                }
            // Artists with at least one library song, joined to a derived table of summed song
            // play time per artist. The inner JOIN keeps only artists present in song_artist_map,
            // and the derived sum covers every mapped song, whether in the library or not. For
            // example, an artist mapped to songs with totals 100 and 40 gets 140.
            case 18:
                Converters converters_20 = databaseDao_Impl.converters;
                SQLiteConnection _connection_16 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_16 = DatabaseDao_Impl.Companion;
                _connection_16.getClass();
                // The summed totalPlayTime is used only inside the join. None of the columns read
                // below come from it, because the outer SELECT lists only artist.* and
                // songCountSum.
                final SQLiteStatement2 _stmt_16 = _connection_16.prepare("\n        SELECT artist.*,\n               (SELECT COUNT(1)\n                FROM song_artist_map\n                         JOIN song ON song_artist_map.songId = song.id\n                WHERE artistId = artist.id\n                  AND song.inLibrary IS NOT NULL) AS songCountSum\n        FROM artist\n                 JOIN(SELECT artistId, SUM(totalPlayTime) AS totalPlayTime\n                      FROM song_artist_map\n                               JOIN song\n                                    ON song_artist_map.songId = song.id\n                      GROUP BY artistId\n                      ORDER BY totalPlayTime)\n                     ON artist.id = artistId\n        WHERE songCountSum > 0\n    ");
                try {
                    int _columnIndexOfId_16 = CursorUtil.getColumnIndexOrThrow(_stmt_16, "id");
                    int _columnIndexOfName_6 = CursorUtil.getColumnIndexOrThrow(_stmt_16, "name");
                    int _columnIndexOfThumbnailUrl_9 = CursorUtil.getColumnIndexOrThrow(_stmt_16, "thumbnailUrl");
                    int _columnIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_stmt_16, "channelId");
                    int _columnIndexOfSongCount_11 = CursorUtil.getColumnIndexOrThrow(_stmt_16, "songCount");
                    int _columnIndexOfLastUpdateTime_11 = CursorUtil.getColumnIndexOrThrow(_stmt_16, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_11 = CursorUtil.getColumnIndexOrThrow(_stmt_16, "bookmarkedAt");
                    int _columnIndexOfSongCountSum_1 = CursorUtil.getColumnIndexOrThrow(_stmt_16, "songCountSum");
                    ArrayList arrayList_16 = new ArrayList();
                    while (_stmt_16.step()) {
                        // songCountSum is above zero on every row here, because the WHERE clause
                        // requires it, but the value is still read through the nullable path.
                        Integer _tmpSongCountSum_1 = _stmt_16.isNull(_columnIndexOfSongCountSum_1) ? null : Integer.valueOf((int) _stmt_16.getLong(_columnIndexOfSongCountSum_1));
                        String _tmpId_16 = _stmt_16.getText(_columnIndexOfId_16);
                        String _tmpName_6 = _stmt_16.getText(_columnIndexOfName_6);
                        String _tmpThumbnailUrl_9 = _stmt_16.isNull(_columnIndexOfThumbnailUrl_9) ? null : _stmt_16.getText(_columnIndexOfThumbnailUrl_9);
                        String _tmpChannelId_1 = _stmt_16.isNull(_columnIndexOfChannelId_1) ? null : _stmt_16.getText(_columnIndexOfChannelId_1);
                        int _tmpSongCount_11 = (int) _stmt_16.getLong(_columnIndexOfSongCount_11);
                        Long _tmp_17 = _stmt_16.isNull(_columnIndexOfLastUpdateTime_11) ? null : Long.valueOf(_stmt_16.getLong(_columnIndexOfLastUpdateTime_11));
                        converters_20.getClass();
                        LocalDateTime _tmpLastUpdateTime_11 = Converters.fromTimestamp(_tmp_17);
                        if (_tmpLastUpdateTime_11 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        Long _tmp_18 = _stmt_16.isNull(_columnIndexOfBookmarkedAt_11) ? null : Long.valueOf(_stmt_16.getLong(_columnIndexOfBookmarkedAt_11));
                        converters_20.getClass();
                        LocalDateTime _tmpBookmarkedAt_11 = Converters.fromTimestamp(_tmp_18);
                        ArtistEntity _tmpArtist_1 = new ArtistEntity(_tmpId_16, _tmpName_6, _tmpThumbnailUrl_9, _tmpChannelId_1, _tmpSongCount_11, _tmpLastUpdateTime_11, _tmpBookmarkedAt_11);
                        // Same Artist shape as the other artist branches: the entity, a null
                        // middle argument and the library count.
                        arrayList_16.add(new Artist(_tmpArtist_1, null, _tmpSongCountSum_1));
                    }
                    return arrayList_16;
                } finally {
                    _stmt_16.close();
                }
            // Library artists, meaning those whose songCountSum is above zero, sorted by name.
            // Bookmarked artists with no library songs are excluded here, unlike in the
            // newest-first artist branch.
            case 19:
                Converters converters_21 = databaseDao_Impl.converters;
                SQLiteConnection _connection_17 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_17 = DatabaseDao_Impl.Companion;
                _connection_17.getClass();
                // songCountSum is a select-list alias used in the WHERE clause, which SQLite
                // allows.
                final SQLiteStatement2 _stmt_17 = _connection_17.prepare("SELECT *, (SELECT COUNT(1) FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = artist.id AND song.inLibrary IS NOT NULL) AS songCountSum FROM artist WHERE songCountSum > 0 ORDER BY name");
                try {
                    int _columnIndexOfId_17 = CursorUtil.getColumnIndexOrThrow(_stmt_17, "id");
                    int _columnIndexOfName_7 = CursorUtil.getColumnIndexOrThrow(_stmt_17, "name");
                    int _columnIndexOfThumbnailUrl_10 = CursorUtil.getColumnIndexOrThrow(_stmt_17, "thumbnailUrl");
                    int _columnIndexOfChannelId_2 = CursorUtil.getColumnIndexOrThrow(_stmt_17, "channelId");
                    int _columnIndexOfSongCount_12 = CursorUtil.getColumnIndexOrThrow(_stmt_17, "songCount");
                    int _columnIndexOfLastUpdateTime_12 = CursorUtil.getColumnIndexOrThrow(_stmt_17, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_12 = CursorUtil.getColumnIndexOrThrow(_stmt_17, "bookmarkedAt");
                    int _columnIndexOfSongCountSum_2 = CursorUtil.getColumnIndexOrThrow(_stmt_17, "songCountSum");
                    ArrayList arrayList_17 = new ArrayList();
                    while (_stmt_17.step()) {
                        Integer _tmpSongCountSum_2 = _stmt_17.isNull(_columnIndexOfSongCountSum_2) ? null : Integer.valueOf((int) _stmt_17.getLong(_columnIndexOfSongCountSum_2));
                        String _tmpId_17 = _stmt_17.getText(_columnIndexOfId_17);
                        String _tmpName_7 = _stmt_17.getText(_columnIndexOfName_7);
                        String _tmpThumbnailUrl_10 = _stmt_17.isNull(_columnIndexOfThumbnailUrl_10) ? null : _stmt_17.getText(_columnIndexOfThumbnailUrl_10);
                        String _tmpChannelId_2 = _stmt_17.isNull(_columnIndexOfChannelId_2) ? null : _stmt_17.getText(_columnIndexOfChannelId_2);
                        int _tmpSongCount_12 = (int) _stmt_17.getLong(_columnIndexOfSongCount_12);
                        Long _tmp_19 = _stmt_17.isNull(_columnIndexOfLastUpdateTime_12) ? null : Long.valueOf(_stmt_17.getLong(_columnIndexOfLastUpdateTime_12));
                        converters_21.getClass();
                        LocalDateTime _tmpLastUpdateTime_12 = Converters.fromTimestamp(_tmp_19);
                        if (_tmpLastUpdateTime_12 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        Long _tmp_20 = _stmt_17.isNull(_columnIndexOfBookmarkedAt_12) ? null : Long.valueOf(_stmt_17.getLong(_columnIndexOfBookmarkedAt_12));
                        converters_21.getClass();
                        LocalDateTime _tmpBookmarkedAt_12 = Converters.fromTimestamp(_tmp_20);
                        ArtistEntity _tmpArtist_2 = new ArtistEntity(_tmpId_17, _tmpName_7, _tmpThumbnailUrl_10, _tmpChannelId_2, _tmpSongCount_12, _tmpLastUpdateTime_12, _tmpBookmarkedAt_12);
                        // Artists are appended in name order, using BINARY collation as in the
                        // other name sorts.
                        arrayList_17.add(new Artist(_tmpArtist_2, null, _tmpSongCountSum_2));
                    }
                    return arrayList_17;
                } finally {
                    _stmt_17.close();
                }
            // All artists, with those that have play events ranked first by total event play time,
            // highest first, and the rest after them. The LEFT JOIN keeps artists with no match.
            // For those, artistTotalPlayTime.artistId is NULL and the CASE yields 1, so they sort
            // after every matched artist, whose CASE yields 0.
            case 20:
                Converters converters_22 = databaseDao_Impl.converters;
                SQLiteConnection _connection_18 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_18 = DatabaseDao_Impl.Companion;
                _connection_18.getClass();
                // Play time in this branch comes from event.playTime, summed per song and then per
                // artist, not from song.totalPlayTime. songCountSum here counts joined event rows
                // rather than library songs. For example, an artist whose two songs were played
                // three and two times gets 5.
                final SQLiteStatement2 _stmt_18 = _connection_18.prepare("\n        SELECT DISTINCT artist.*,\n               (SELECT COUNT(1)\n                FROM song_artist_map\n                         JOIN event ON song_artist_map.songId = event.songId\n                WHERE artistId = artist.id) AS songCountSum\n        FROM artist\n                 LEFT JOIN(SELECT artistId, SUM(songTotalPlayTime) AS totalPlayTime\n                      FROM song_artist_map\n                               JOIN (SELECT songId, SUM(playTime) AS songTotalPlayTime\n                                     FROM event\n                                     GROUP BY songId) AS e\n                                    ON song_artist_map.songId = e.songId\n                      GROUP BY artistId\n                      ORDER BY totalPlayTime DESC) AS artistTotalPlayTime\n                     ON artist.id = artistId\n                     OR artist.bookmarkedAt IS NOT NULL\n                     ORDER BY \n                      CASE \n                        WHEN artistTotalPlayTime.artistId IS NULL THEN 1 \n                        ELSE 0 \n                      END, \n                      artistTotalPlayTime.totalPlayTime DESC\n    ");
                try {
                    // The join condition also matches when artist.bookmarkedAt is set, so a
                    // bookmarked artist pairs with every row of the derived table. DISTINCT then
                    // merges result rows whose selected columns are identical.
                    int _columnIndexOfId_18 = CursorUtil.getColumnIndexOrThrow(_stmt_18, "id");
                    int _columnIndexOfName_8 = CursorUtil.getColumnIndexOrThrow(_stmt_18, "name");
                    int _columnIndexOfThumbnailUrl_11 = CursorUtil.getColumnIndexOrThrow(_stmt_18, "thumbnailUrl");
                    int _columnIndexOfChannelId_3 = CursorUtil.getColumnIndexOrThrow(_stmt_18, "channelId");
                    int _columnIndexOfSongCount_13 = CursorUtil.getColumnIndexOrThrow(_stmt_18, "songCount");
                    int _columnIndexOfLastUpdateTime_13 = CursorUtil.getColumnIndexOrThrow(_stmt_18, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_13 = CursorUtil.getColumnIndexOrThrow(_stmt_18, "bookmarkedAt");
                    int _columnIndexOfSongCountSum_3 = CursorUtil.getColumnIndexOrThrow(_stmt_18, "songCountSum");
                    // For example, if artist A has an event total of 900, artist B has 300 and
                    // artist C has no events, the list comes out as A, B, C.
                    ArrayList arrayList_18 = new ArrayList();
                    while (_stmt_18.step()) {
                        // For an artist with no events, COUNT(1) gives 0, which is stored as
                        // Integer 0 rather than null.
                        Integer _tmpSongCountSum_3 = _stmt_18.isNull(_columnIndexOfSongCountSum_3) ? null : Integer.valueOf((int) _stmt_18.getLong(_columnIndexOfSongCountSum_3));
                        String _tmpId_18 = _stmt_18.getText(_columnIndexOfId_18);
                        String _tmpName_8 = _stmt_18.getText(_columnIndexOfName_8);
                        String _tmpThumbnailUrl_11 = _stmt_18.isNull(_columnIndexOfThumbnailUrl_11) ? null : _stmt_18.getText(_columnIndexOfThumbnailUrl_11);
                        String _tmpChannelId_3 = _stmt_18.isNull(_columnIndexOfChannelId_3) ? null : _stmt_18.getText(_columnIndexOfChannelId_3);
                        int _tmpSongCount_13 = (int) _stmt_18.getLong(_columnIndexOfSongCount_13);
                        Long _tmp_21 = _stmt_18.isNull(_columnIndexOfLastUpdateTime_13) ? null : Long.valueOf(_stmt_18.getLong(_columnIndexOfLastUpdateTime_13));
                        converters_22.getClass();
                        LocalDateTime _tmpLastUpdateTime_13 = Converters.fromTimestamp(_tmp_21);
                        if (_tmpLastUpdateTime_13 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        Long _tmp_22 = _stmt_18.isNull(_columnIndexOfBookmarkedAt_13) ? null : Long.valueOf(_stmt_18.getLong(_columnIndexOfBookmarkedAt_13));
                        converters_22.getClass();
                        LocalDateTime _tmpBookmarkedAt_13 = Converters.fromTimestamp(_tmp_22);
                        ArtistEntity _tmpArtist_3 = new ArtistEntity(_tmpId_18, _tmpName_8, _tmpThumbnailUrl_11, _tmpChannelId_3, _tmpSongCount_13, _tmpLastUpdateTime_13, _tmpBookmarkedAt_13);
                        // Artists with no events are still included, carrying a count of 0.
                        arrayList_18.add(new Artist(_tmpArtist_3, null, _tmpSongCountSum_3));
                    }
                    return arrayList_18;
                } finally {
                    _stmt_18.close();
                }
            // Second delegating branch. It casts the connection and passes it, together with the
            // DAO, to the static executeSecondWrite helper. As with index 7, no statement is
            // prepared, so this branch closes nothing.
            case 21:
                DatabaseDao_Impl.executeSecondWrite(databaseDao_Impl, (SQLiteConnection) connection);
                // Returns the same shared unit value as index 7, so both delegating paths return
                // an identical object.
                return unitValue;
            // Every song row, with no filter and no ORDER BY. The list order is therefore not
            // fixed by the query.
            case 22:
                SQLiteConnection _connection_19 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_19 = DatabaseDao_Impl.Companion;
                _connection_19.getClass();
                final SQLiteStatement2 _stmt_19 = _connection_19.prepare("SELECT * FROM song");
                try {
                    int _columnIndexOfId_19 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "id");
                    int _columnIndexOfTitle_8 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "title");
                    int _columnIndexOfDuration_8 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "duration");
                    int _columnIndexOfThumbnailUrl_12 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "thumbnailUrl");
                    int _columnIndexOfAlbumId_3 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "albumId");
                    int _columnIndexOfAlbumName_3 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "albumName");
                    int _columnIndexOfYear_8 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "year");
                    int _columnIndexOfDate_5 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "date");
                    int _columnIndexOfDateModified_3 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "dateModified");
                    int _columnIndexOfLiked_3 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "liked");
                    int _columnIndexOfLikedDate_8 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "likedDate");
                    int _columnIndexOfTotalPlayTime_3 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "totalPlayTime");
                    int _columnIndexOfInLibrary_8 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "inLibrary");
                    int _columnIndexOfDateDownload_3 = CursorUtil.getColumnIndexOrThrow(_stmt_19, "dateDownload");
                    // Both maps receive every song id in the table, so both batch fetches run over
                    // the whole song set.
                    IndexedList _collectionArtists_3 = new IndexedList(0);
                    IndexedList _collectionAlbum_3 = new IndexedList(0);
                    while (_stmt_19.step()) {
                        String _tmpKey_15 = _stmt_19.getText(_columnIndexOfId_19);
                        if (!_collectionArtists_3.containsKey(_tmpKey_15)) {
                            _collectionArtists_3.put(_tmpKey_15, new ArrayList());
                        }
                        _collectionAlbum_3.put(_stmt_19.getText(_columnIndexOfId_19), null);
                    }
                    _stmt_19.reset();
                    databaseDao_Impl.fetchSongRelations(_connection_19, _collectionArtists_3);
                    Converters converters_14 = databaseDao_Impl.converters;
                    databaseDao_Impl.fetchSongAlbums(_connection_19, _collectionAlbum_3);
                    ArrayList arrayList_19 = new ArrayList();
                    while (_stmt_19.step()) {
                        String _tmpId_19 = _stmt_19.getText(_columnIndexOfId_19);
                        String _tmpTitle_8 = _stmt_19.getText(_columnIndexOfTitle_8);
                        int _tmpDuration_8 = (int) _stmt_19.getLong(_columnIndexOfDuration_8);
                        String _tmpThumbnailUrl_12 = _stmt_19.isNull(_columnIndexOfThumbnailUrl_12) ? null : _stmt_19.getText(_columnIndexOfThumbnailUrl_12);
                        String _tmpAlbumId_3 = _stmt_19.isNull(_columnIndexOfAlbumId_3) ? null : _stmt_19.getText(_columnIndexOfAlbumId_3);
                        String _tmpAlbumName_3 = _stmt_19.isNull(_columnIndexOfAlbumName_3) ? null : _stmt_19.getText(_columnIndexOfAlbumName_3);
                        Integer _tmpYear_8 = _stmt_19.isNull(_columnIndexOfYear_8) ? null : Integer.valueOf((int) _stmt_19.getLong(_columnIndexOfYear_8));
                        Long _tmp_23 = _stmt_19.isNull(_columnIndexOfDate_5) ? null : Long.valueOf(_stmt_19.getLong(_columnIndexOfDate_5));
                        converters_14.getClass();
                        LocalDateTime _tmpDate_5 = Converters.fromTimestamp(_tmp_23);
                        LocalDateTime _tmpDateModified_3 = Converters.fromTimestamp(_stmt_19.isNull(_columnIndexOfDateModified_3) ? null : Long.valueOf(_stmt_19.getLong(_columnIndexOfDateModified_3)));
                        boolean _tmpLiked_3 = ((int) _stmt_19.getLong(_columnIndexOfLiked_3)) != 0;
                        LocalDateTime _tmpLikedDate_8 = Converters.fromTimestamp(_stmt_19.isNull(_columnIndexOfLikedDate_8) ? null : Long.valueOf(_stmt_19.getLong(_columnIndexOfLikedDate_8)));
                        long _tmpTotalPlayTime_3 = _stmt_19.getLong(_columnIndexOfTotalPlayTime_3);
                        LocalDateTime _tmpInLibrary_8 = Converters.fromTimestamp(_stmt_19.isNull(_columnIndexOfInLibrary_8) ? null : Long.valueOf(_stmt_19.getLong(_columnIndexOfInLibrary_8)));
                        LocalDateTime _tmpDateDownload_3 = Converters.fromTimestamp(_stmt_19.isNull(_columnIndexOfDateDownload_3) ? null : Long.valueOf(_stmt_19.getLong(_columnIndexOfDateDownload_3)));
                        SongEntity _tmpSong_4 = new SongEntity(_tmpId_19, _tmpTitle_8, _tmpDuration_8, _tmpThumbnailUrl_12, _tmpAlbumId_3, _tmpAlbumName_3, _tmpYear_8, _tmpDate_5, _tmpDateModified_3, _tmpLiked_3, _tmpLikedDate_8, _tmpTotalPlayTime_3, _tmpInLibrary_8, _tmpDateDownload_3);
                        Object obj_14 = MapUtils.getOrThrow(_collectionArtists_3, _stmt_19.getText(_columnIndexOfId_19));
                        obj_14.getClass();
                        List _tmpArtists_3 = (List) obj_14;
                        AlbumEntity _tmpAlbum_8 = (AlbumEntity) _collectionAlbum_3.get(_stmt_19.getText(_columnIndexOfId_19));
                        // Each Song pairs the entity with its artist list and its album slot,
                        // which may be null.
                        arrayList_19.add(new Song(_tmpSong_4, _tmpArtists_3, _tmpAlbum_8));
                    }
                    return arrayList_19;
                } finally {
                    _stmt_19.close();
                }
            // Library artists, meaning those whose songCountSum is above zero, in ascending rowid
            // order. The set is the same as in the name-ordered artist branch; only the order
            // differs. The doubled space before ORDER BY has no effect on the SQL.
            case 23:
                Converters converters_23 = databaseDao_Impl.converters;
                SQLiteConnection _connection_20 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_20 = DatabaseDao_Impl.Companion;
                _connection_20.getClass();
                final SQLiteStatement2 _stmt_20 = _connection_20.prepare("SELECT *, (SELECT COUNT(1) FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = artist.id AND song.inLibrary IS NOT NULL) AS songCountSum FROM artist WHERE songCountSum > 0  ORDER BY rowId");
                try {
                    int _columnIndexOfId_20 = CursorUtil.getColumnIndexOrThrow(_stmt_20, "id");
                    int _columnIndexOfName_9 = CursorUtil.getColumnIndexOrThrow(_stmt_20, "name");
                    int _columnIndexOfThumbnailUrl_13 = CursorUtil.getColumnIndexOrThrow(_stmt_20, "thumbnailUrl");
                    int _columnIndexOfChannelId_4 = CursorUtil.getColumnIndexOrThrow(_stmt_20, "channelId");
                    int _columnIndexOfSongCount_14 = CursorUtil.getColumnIndexOrThrow(_stmt_20, "songCount");
                    int _columnIndexOfLastUpdateTime_14 = CursorUtil.getColumnIndexOrThrow(_stmt_20, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_14 = CursorUtil.getColumnIndexOrThrow(_stmt_20, "bookmarkedAt");
                    int _columnIndexOfSongCountSum_4 = CursorUtil.getColumnIndexOrThrow(_stmt_20, "songCountSum");
                    ArrayList arrayList_20 = new ArrayList();
                    while (_stmt_20.step()) {
                        Integer _tmpSongCountSum_4 = _stmt_20.isNull(_columnIndexOfSongCountSum_4) ? null : Integer.valueOf((int) _stmt_20.getLong(_columnIndexOfSongCountSum_4));
                        String _tmpId_20 = _stmt_20.getText(_columnIndexOfId_20);
                        String _tmpName_9 = _stmt_20.getText(_columnIndexOfName_9);
                        String _tmpThumbnailUrl_13 = _stmt_20.isNull(_columnIndexOfThumbnailUrl_13) ? null : _stmt_20.getText(_columnIndexOfThumbnailUrl_13);
                        String _tmpChannelId_4 = _stmt_20.isNull(_columnIndexOfChannelId_4) ? null : _stmt_20.getText(_columnIndexOfChannelId_4);
                        int _tmpSongCount_14 = (int) _stmt_20.getLong(_columnIndexOfSongCount_14);
                        Long _tmp_24 = _stmt_20.isNull(_columnIndexOfLastUpdateTime_14) ? null : Long.valueOf(_stmt_20.getLong(_columnIndexOfLastUpdateTime_14));
                        converters_23.getClass();
                        LocalDateTime _tmpLastUpdateTime_14 = Converters.fromTimestamp(_tmp_24);
                        if (_tmpLastUpdateTime_14 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        Long _tmp_25 = _stmt_20.isNull(_columnIndexOfBookmarkedAt_14) ? null : Long.valueOf(_stmt_20.getLong(_columnIndexOfBookmarkedAt_14));
                        converters_23.getClass();
                        LocalDateTime _tmpBookmarkedAt_14 = Converters.fromTimestamp(_tmp_25);
                        ArtistEntity _tmpArtist_4 = new ArtistEntity(_tmpId_20, _tmpName_9, _tmpThumbnailUrl_13, _tmpChannelId_4, _tmpSongCount_14, _tmpLastUpdateTime_14, _tmpBookmarkedAt_14);
                        // Appended in ascending rowid order.
                        arrayList_20.add(new Artist(_tmpArtist_4, null, _tmpSongCountSum_4));
                    }
                    return arrayList_20;
                } finally {
                    _stmt_20.close();
                }
            // Library songs sorted by title. The set is the same as in the rowid-ordered and
            // play-time-ordered library branches.
            case 24:
                SQLiteConnection _connection_21 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_21 = DatabaseDao_Impl.Companion;
                _connection_21.getClass();
                final SQLiteStatement2 _stmt_21 = _connection_21.prepare("SELECT * FROM song WHERE inLibrary IS NOT NULL ORDER BY title");
                try {
                    int _columnIndexOfId_21 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "id");
                    int _columnIndexOfTitle_9 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "title");
                    int _columnIndexOfDuration_9 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "duration");
                    int _columnIndexOfThumbnailUrl_14 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "thumbnailUrl");
                    int _columnIndexOfAlbumId_4 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "albumId");
                    int _columnIndexOfAlbumName_4 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "albumName");
                    int _columnIndexOfYear_9 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "year");
                    int _columnIndexOfDate_6 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "date");
                    int _columnIndexOfDateModified_4 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "dateModified");
                    int _columnIndexOfLiked_4 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "liked");
                    int _columnIndexOfLikedDate_9 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "likedDate");
                    int _columnIndexOfTotalPlayTime_4 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "totalPlayTime");
                    int _columnIndexOfInLibrary_9 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "inLibrary");
                    int _columnIndexOfDateDownload_4 = CursorUtil.getColumnIndexOrThrow(_stmt_21, "dateDownload");
                    IndexedList _collectionArtists_4 = new IndexedList(0);
                    IndexedList _collectionAlbum_4 = new IndexedList(0);
                    while (_stmt_21.step()) {
                        String _tmpKey_16 = _stmt_21.getText(_columnIndexOfId_21);
                        if (!_collectionArtists_4.containsKey(_tmpKey_16)) {
                            _collectionArtists_4.put(_tmpKey_16, new ArrayList());
                        }
                        _collectionAlbum_4.put(_stmt_21.getText(_columnIndexOfId_21), null);
                    }
                    // Rewinds before the two batch fetches, as in every song branch.
                    _stmt_21.reset();
                    databaseDao_Impl.fetchSongRelations(_connection_21, _collectionArtists_4);
                    Converters converters_15 = databaseDao_Impl.converters;
                    databaseDao_Impl.fetchSongAlbums(_connection_21, _collectionAlbum_4);
                    ArrayList arrayList_21 = new ArrayList();
                    while (_stmt_21.step()) {
                        String _tmpId_21 = _stmt_21.getText(_columnIndexOfId_21);
                        String _tmpTitle_9 = _stmt_21.getText(_columnIndexOfTitle_9);
                        int _tmpDuration_9 = (int) _stmt_21.getLong(_columnIndexOfDuration_9);
                        String _tmpThumbnailUrl_14 = _stmt_21.isNull(_columnIndexOfThumbnailUrl_14) ? null : _stmt_21.getText(_columnIndexOfThumbnailUrl_14);
                        String _tmpAlbumId_4 = _stmt_21.isNull(_columnIndexOfAlbumId_4) ? null : _stmt_21.getText(_columnIndexOfAlbumId_4);
                        String _tmpAlbumName_4 = _stmt_21.isNull(_columnIndexOfAlbumName_4) ? null : _stmt_21.getText(_columnIndexOfAlbumName_4);
                        Integer _tmpYear_9 = _stmt_21.isNull(_columnIndexOfYear_9) ? null : Integer.valueOf((int) _stmt_21.getLong(_columnIndexOfYear_9));
                        Long _tmp_26 = _stmt_21.isNull(_columnIndexOfDate_6) ? null : Long.valueOf(_stmt_21.getLong(_columnIndexOfDate_6));
                        converters_15.getClass();
                        LocalDateTime _tmpDate_6 = Converters.fromTimestamp(_tmp_26);
                        LocalDateTime _tmpDateModified_4 = Converters.fromTimestamp(_stmt_21.isNull(_columnIndexOfDateModified_4) ? null : Long.valueOf(_stmt_21.getLong(_columnIndexOfDateModified_4)));
                        boolean _tmpLiked_4 = ((int) _stmt_21.getLong(_columnIndexOfLiked_4)) != 0;
                        LocalDateTime _tmpLikedDate_9 = Converters.fromTimestamp(_stmt_21.isNull(_columnIndexOfLikedDate_9) ? null : Long.valueOf(_stmt_21.getLong(_columnIndexOfLikedDate_9)));
                        long _tmpTotalPlayTime_4 = _stmt_21.getLong(_columnIndexOfTotalPlayTime_4);
                        LocalDateTime _tmpInLibrary_9 = Converters.fromTimestamp(_stmt_21.isNull(_columnIndexOfInLibrary_9) ? null : Long.valueOf(_stmt_21.getLong(_columnIndexOfInLibrary_9)));
                        LocalDateTime _tmpDateDownload_4 = Converters.fromTimestamp(_stmt_21.isNull(_columnIndexOfDateDownload_4) ? null : Long.valueOf(_stmt_21.getLong(_columnIndexOfDateDownload_4)));
                        SongEntity _tmpSong_5 = new SongEntity(_tmpId_21, _tmpTitle_9, _tmpDuration_9, _tmpThumbnailUrl_14, _tmpAlbumId_4, _tmpAlbumName_4, _tmpYear_9, _tmpDate_6, _tmpDateModified_4, _tmpLiked_4, _tmpLikedDate_9, _tmpTotalPlayTime_4, _tmpInLibrary_9, _tmpDateDownload_4);
                        Object obj_15 = MapUtils.getOrThrow(_collectionArtists_4, _stmt_21.getText(_columnIndexOfId_21));
                        obj_15.getClass();
                        List _tmpArtists_4 = (List) obj_15;
                        // A song with no album in the map gets a null album here rather than
                        // causing an error.
                        AlbumEntity _tmpAlbum_9 = (AlbumEntity) _collectionAlbum_4.get(_stmt_21.getText(_columnIndexOfId_21));
                        arrayList_21.add(new Song(_tmpSong_5, _tmpArtists_4, _tmpAlbum_9));
                    }
                    return arrayList_21;
                } finally {
                    _stmt_21.close();
                }
            // Bookmarked artists sorted by library song count, smallest first. There is no
            // songCountSum > 0 test, so a bookmarked artist with no library songs is included with
            // a count of 0. For example, counts 4, 0 and 2 come out as 0, 2, 4.
            case 25:
                Converters converters_24 = databaseDao_Impl.converters;
                SQLiteConnection _connection_22 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_22 = DatabaseDao_Impl.Companion;
                _connection_22.getClass();
                final SQLiteStatement2 _stmt_22 = _connection_22.prepare("SELECT *, (SELECT COUNT(1) FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = artist.id AND song.inLibrary IS NOT NULL) AS songCountSum FROM artist WHERE bookmarkedAt IS NOT NULL ORDER BY songCountSum");
                try {
                    int _columnIndexOfId_22 = CursorUtil.getColumnIndexOrThrow(_stmt_22, "id");
                    int _columnIndexOfName_10 = CursorUtil.getColumnIndexOrThrow(_stmt_22, "name");
                    int _columnIndexOfThumbnailUrl_15 = CursorUtil.getColumnIndexOrThrow(_stmt_22, "thumbnailUrl");
                    int _columnIndexOfChannelId_5 = CursorUtil.getColumnIndexOrThrow(_stmt_22, "channelId");
                    int _columnIndexOfSongCount_15 = CursorUtil.getColumnIndexOrThrow(_stmt_22, "songCount");
                    int _columnIndexOfLastUpdateTime_15 = CursorUtil.getColumnIndexOrThrow(_stmt_22, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_15 = CursorUtil.getColumnIndexOrThrow(_stmt_22, "bookmarkedAt");
                    int _columnIndexOfSongCountSum_5 = CursorUtil.getColumnIndexOrThrow(_stmt_22, "songCountSum");
                    ArrayList arrayList_22 = new ArrayList();
                    while (_stmt_22.step()) {
                        Integer _tmpSongCountSum_5 = _stmt_22.isNull(_columnIndexOfSongCountSum_5) ? null : Integer.valueOf((int) _stmt_22.getLong(_columnIndexOfSongCountSum_5));
                        String _tmpId_23 = _stmt_22.getText(_columnIndexOfId_22);
                        String _tmpName_10 = _stmt_22.getText(_columnIndexOfName_10);
                        String _tmpThumbnailUrl_15 = _stmt_22.isNull(_columnIndexOfThumbnailUrl_15) ? null : _stmt_22.getText(_columnIndexOfThumbnailUrl_15);
                        String _tmpChannelId_5 = _stmt_22.isNull(_columnIndexOfChannelId_5) ? null : _stmt_22.getText(_columnIndexOfChannelId_5);
                        int _tmpSongCount_15 = (int) _stmt_22.getLong(_columnIndexOfSongCount_15);
                        Long _tmp_27 = _stmt_22.isNull(_columnIndexOfLastUpdateTime_15) ? null : Long.valueOf(_stmt_22.getLong(_columnIndexOfLastUpdateTime_15));
                        converters_24.getClass();
                        LocalDateTime _tmpLastUpdateTime_15 = Converters.fromTimestamp(_tmp_27);
                        if (_tmpLastUpdateTime_15 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        Long _tmp_28 = _stmt_22.isNull(_columnIndexOfBookmarkedAt_15) ? null : Long.valueOf(_stmt_22.getLong(_columnIndexOfBookmarkedAt_15));
                        converters_24.getClass();
                        LocalDateTime _tmpBookmarkedAt_15 = Converters.fromTimestamp(_tmp_28);
                        ArtistEntity _tmpArtist_5 = new ArtistEntity(_tmpId_23, _tmpName_10, _tmpThumbnailUrl_15, _tmpChannelId_5, _tmpSongCount_15, _tmpLastUpdateTime_15, _tmpBookmarkedAt_15);
                        // The library count is passed to Artist, the same value that drives the
                        // sort.
                        arrayList_22.add(new Artist(_tmpArtist_5, null, _tmpSongCountSum_5));
                    }
                    return arrayList_22;
                } finally {
                    _stmt_22.close();
                }
            // Library albums sorted by year ascending. Albums with a NULL year sort first in
            // SQLite, ahead of every numeric year.
            case 26:
                SQLiteConnection _connection_23 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_23 = DatabaseDao_Impl.Companion;
                _connection_23.getClass();
                final SQLiteStatement2 _stmt_23 = _connection_23.prepare("SELECT * FROM album WHERE EXISTS(SELECT * FROM song WHERE song.albumId = album.id AND song.inLibrary IS NOT NULL) ORDER BY year");
                try {
                    int _columnIndexOfId_23 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "id");
                    int _columnIndexOfPlaylistId_4 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "playlistId");
                    int _columnIndexOfTitle_10 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "title");
                    int _columnIndexOfYear_10 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "year");
                    int _columnIndexOfThumbnailUrl_16 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "thumbnailUrl");
                    int _columnIndexOfThemeColor_4 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "themeColor");
                    int _columnIndexOfSongCount_16 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "songCount");
                    int _columnIndexOfDuration_10 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "duration");
                    int _columnIndexOfLastUpdateTime_16 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_16 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "bookmarkedAt");
                    int _columnIndexOfLikedDate_10 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "likedDate");
                    int _columnIndexOfInLibrary_10 = CursorUtil.getColumnIndexOrThrow(_stmt_23, "inLibrary");
                    IndexedList _collectionSongs_10 = new IndexedList(0);
                    while (_stmt_23.step()) {
                        String _tmpKey_17 = _stmt_23.getText(_columnIndexOfId_23);
                        if (!_collectionSongs_10.containsKey(_tmpKey_17)) {
                            _collectionSongs_10.put(_tmpKey_17, new ArrayList());
                        }
                    }
                    _stmt_23.reset();
                    databaseDao_Impl.fetchAlbumRelations(_connection_23, _collectionSongs_10);
                    Converters converters_16 = databaseDao_Impl.converters;
                    ArrayList arrayList_23 = new ArrayList();
                    while (_stmt_23.step()) {
                        String _tmpId_24 = _stmt_23.getText(_columnIndexOfId_23);
                        String _tmpPlaylistId_4 = _stmt_23.isNull(_columnIndexOfPlaylistId_4) ? null : _stmt_23.getText(_columnIndexOfPlaylistId_4);
                        String _tmpTitle_10 = _stmt_23.getText(_columnIndexOfTitle_10);
                        // The year is nullable, so albums that sorted first because of a NULL year
                        // reach AlbumEntity with a null Integer rather than 0.
                        Integer _tmpYear_10 = _stmt_23.isNull(_columnIndexOfYear_10) ? null : Integer.valueOf((int) _stmt_23.getLong(_columnIndexOfYear_10));
                        String _tmpThumbnailUrl_16 = _stmt_23.isNull(_columnIndexOfThumbnailUrl_16) ? null : _stmt_23.getText(_columnIndexOfThumbnailUrl_16);
                        Integer _tmpThemeColor_4 = _stmt_23.isNull(_columnIndexOfThemeColor_4) ? null : Integer.valueOf((int) _stmt_23.getLong(_columnIndexOfThemeColor_4));
                        int _tmpSongCount_16 = (int) _stmt_23.getLong(_columnIndexOfSongCount_16);
                        int _tmpDuration_10 = (int) _stmt_23.getLong(_columnIndexOfDuration_10);
                        Long _tmp_29 = _stmt_23.isNull(_columnIndexOfLastUpdateTime_16) ? null : Long.valueOf(_stmt_23.getLong(_columnIndexOfLastUpdateTime_16));
                        converters_16.getClass();
                        LocalDateTime _tmpLastUpdateTime_16 = Converters.fromTimestamp(_tmp_29);
                        if (_tmpLastUpdateTime_16 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        LocalDateTime _tmpBookmarkedAt_16 = Converters.fromTimestamp(_stmt_23.isNull(_columnIndexOfBookmarkedAt_16) ? null : Long.valueOf(_stmt_23.getLong(_columnIndexOfBookmarkedAt_16)));
                        LocalDateTime _tmpLikedDate_10 = Converters.fromTimestamp(_stmt_23.isNull(_columnIndexOfLikedDate_10) ? null : Long.valueOf(_stmt_23.getLong(_columnIndexOfLikedDate_10)));
                        LocalDateTime _tmpInLibrary_10 = Converters.fromTimestamp(_stmt_23.isNull(_columnIndexOfInLibrary_10) ? null : Long.valueOf(_stmt_23.getLong(_columnIndexOfInLibrary_10)));
                        AlbumEntity _tmpAlbum_10 = new AlbumEntity(_tmpId_24, _tmpPlaylistId_4, _tmpTitle_10, _tmpYear_10, _tmpThumbnailUrl_16, _tmpThemeColor_4, _tmpSongCount_16, _tmpDuration_10, _tmpLastUpdateTime_16, _tmpBookmarkedAt_16, _tmpLikedDate_10, _tmpInLibrary_10);
                        Object obj_16 = MapUtils.getOrThrow(_collectionSongs_10, _stmt_23.getText(_columnIndexOfId_23));
                        obj_16.getClass();
                        List _tmpSongs_10 = (List) obj_16;
                        arrayList_23.add(new Album(_tmpAlbum_10, _tmpSongs_10, null, null));
                    }
                    return arrayList_23;
                } finally {
                    _stmt_23.close();
                }
            // Bookmarked albums by year ascending, the same set as the title-ordered bookmarked
            // branch. An album is included even if none of its songs is in the library.
            case 27:
                SQLiteConnection _connection_24 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_24 = DatabaseDao_Impl.Companion;
                _connection_24.getClass();
                final SQLiteStatement2 _stmt_24 = _connection_24.prepare("SELECT * FROM album WHERE bookmarkedAt IS NOT NULL ORDER BY year");
                try {
                    int _columnIndexOfId_24 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "id");
                    int _columnIndexOfPlaylistId_5 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "playlistId");
                    int _columnIndexOfTitle_11 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "title");
                    int _columnIndexOfYear_11 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "year");
                    int _columnIndexOfThumbnailUrl_17 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "thumbnailUrl");
                    int _columnIndexOfThemeColor_5 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "themeColor");
                    int _columnIndexOfSongCount_17 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "songCount");
                    int _columnIndexOfDuration_11 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "duration");
                    int _columnIndexOfLastUpdateTime_17 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "lastUpdateTime");
                    int _columnIndexOfBookmarkedAt_17 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "bookmarkedAt");
                    int _columnIndexOfLikedDate_11 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "likedDate");
                    int _columnIndexOfInLibrary_11 = CursorUtil.getColumnIndexOrThrow(_stmt_24, "inLibrary");
                    IndexedList _collectionSongs_11 = new IndexedList(0);
                    while (_stmt_24.step()) {
                        String _tmpKey_18 = _stmt_24.getText(_columnIndexOfId_24);
                        if (!_collectionSongs_11.containsKey(_tmpKey_18)) {
                            _collectionSongs_11.put(_tmpKey_18, new ArrayList());
                        }
                    }
                    _stmt_24.reset();
                    // The lists handed over here belong only to bookmarked albums.
                    databaseDao_Impl.fetchAlbumRelations(_connection_24, _collectionSongs_11);
                    Converters converters_17 = databaseDao_Impl.converters;
                    ArrayList arrayList_24 = new ArrayList();
                    while (_stmt_24.step()) {
                        String _tmpId_25 = _stmt_24.getText(_columnIndexOfId_24);
                        String _tmpPlaylistId_5 = _stmt_24.isNull(_columnIndexOfPlaylistId_5) ? null : _stmt_24.getText(_columnIndexOfPlaylistId_5);
                        String _tmpTitle_11 = _stmt_24.getText(_columnIndexOfTitle_11);
                        Integer _tmpYear_11 = _stmt_24.isNull(_columnIndexOfYear_11) ? null : Integer.valueOf((int) _stmt_24.getLong(_columnIndexOfYear_11));
                        String _tmpThumbnailUrl_17 = _stmt_24.isNull(_columnIndexOfThumbnailUrl_17) ? null : _stmt_24.getText(_columnIndexOfThumbnailUrl_17);
                        Integer _tmpThemeColor_5 = _stmt_24.isNull(_columnIndexOfThemeColor_5) ? null : Integer.valueOf((int) _stmt_24.getLong(_columnIndexOfThemeColor_5));
                        int _tmpSongCount_17 = (int) _stmt_24.getLong(_columnIndexOfSongCount_17);
                        int _tmpDuration_11 = (int) _stmt_24.getLong(_columnIndexOfDuration_11);
                        Long _tmp_30 = _stmt_24.isNull(_columnIndexOfLastUpdateTime_17) ? null : Long.valueOf(_stmt_24.getLong(_columnIndexOfLastUpdateTime_17));
                        converters_17.getClass();
                        LocalDateTime _tmpLastUpdateTime_17 = Converters.fromTimestamp(_tmp_30);
                        if (_tmpLastUpdateTime_17 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        LocalDateTime _tmpBookmarkedAt_17 = Converters.fromTimestamp(_stmt_24.isNull(_columnIndexOfBookmarkedAt_17) ? null : Long.valueOf(_stmt_24.getLong(_columnIndexOfBookmarkedAt_17)));
                        LocalDateTime _tmpLikedDate_11 = Converters.fromTimestamp(_stmt_24.isNull(_columnIndexOfLikedDate_11) ? null : Long.valueOf(_stmt_24.getLong(_columnIndexOfLikedDate_11)));
                        LocalDateTime _tmpInLibrary_11 = Converters.fromTimestamp(_stmt_24.isNull(_columnIndexOfInLibrary_11) ? null : Long.valueOf(_stmt_24.getLong(_columnIndexOfInLibrary_11)));
                        AlbumEntity _tmpAlbum_11 = new AlbumEntity(_tmpId_25, _tmpPlaylistId_5, _tmpTitle_11, _tmpYear_11, _tmpThumbnailUrl_17, _tmpThemeColor_5, _tmpSongCount_17, _tmpDuration_11, _tmpLastUpdateTime_17, _tmpBookmarkedAt_17, _tmpLikedDate_11, _tmpInLibrary_11);
                        Object obj_17 = MapUtils.getOrThrow(_collectionSongs_11, _stmt_24.getText(_columnIndexOfId_24));
                        obj_17.getClass();
                        List _tmpSongs_11 = (List) obj_17;
                        arrayList_24.add(new Album(_tmpAlbum_11, _tmpSongs_11, null, null));
                    }
                    return arrayList_24;
                } finally {
                    _stmt_24.close();
                }
            // Liked songs sorted by totalPlayTime ascending. For example, totals 0, 75 and 20 come
            // out as 0, 20, 75, so a liked song with a stored total of 0 appears first.
            case 28:
                SQLiteConnection _connection_25 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_25 = DatabaseDao_Impl.Companion;
                _connection_25.getClass();
                final SQLiteStatement2 _stmt_25 = _connection_25.prepare("SELECT * FROM song WHERE liked ORDER BY totalPlayTime");
                try {
                    int _columnIndexOfId_25 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "id");
                    int _columnIndexOfTitle_12 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "title");
                    int _columnIndexOfDuration_12 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "duration");
                    int _columnIndexOfThumbnailUrl_18 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "thumbnailUrl");
                    int _columnIndexOfAlbumId_5 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "albumId");
                    int _columnIndexOfAlbumName_5 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "albumName");
                    int _columnIndexOfYear_12 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "year");
                    int _columnIndexOfDate_7 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "date");
                    int _columnIndexOfDateModified_5 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "dateModified");
                    int _columnIndexOfLiked_5 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "liked");
                    int _columnIndexOfLikedDate_12 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "likedDate");
                    int _columnIndexOfTotalPlayTime_5 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "totalPlayTime");
                    int _columnIndexOfInLibrary_12 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "inLibrary");
                    int _columnIndexOfDateDownload_5 = CursorUtil.getColumnIndexOrThrow(_stmt_25, "dateDownload");
                    IndexedList _collectionArtists_5 = new IndexedList(0);
                    IndexedList _collectionAlbum_5 = new IndexedList(0);
                    while (_stmt_25.step()) {
                        String _tmpKey_19 = _stmt_25.getText(_columnIndexOfId_25);
                        if (!_collectionArtists_5.containsKey(_tmpKey_19)) {
                            _collectionArtists_5.put(_tmpKey_19, new ArrayList());
                        }
                        _collectionAlbum_5.put(_stmt_25.getText(_columnIndexOfId_25), null);
                    }
                    _stmt_25.reset();
                    databaseDao_Impl.fetchSongRelations(_connection_25, _collectionArtists_5);
                    Converters converters_18 = databaseDao_Impl.converters;
                    databaseDao_Impl.fetchSongAlbums(_connection_25, _collectionAlbum_5);
                    ArrayList arrayList_25 = new ArrayList();
                    while (_stmt_25.step()) {
                        String _tmpId_26 = _stmt_25.getText(_columnIndexOfId_25);
                        String _tmpTitle_12 = _stmt_25.getText(_columnIndexOfTitle_12);
                        int _tmpDuration_12 = (int) _stmt_25.getLong(_columnIndexOfDuration_12);
                        String _tmpThumbnailUrl_18 = _stmt_25.isNull(_columnIndexOfThumbnailUrl_18) ? null : _stmt_25.getText(_columnIndexOfThumbnailUrl_18);
                        String _tmpAlbumId_5 = _stmt_25.isNull(_columnIndexOfAlbumId_5) ? null : _stmt_25.getText(_columnIndexOfAlbumId_5);
                        String _tmpAlbumName_5 = _stmt_25.isNull(_columnIndexOfAlbumName_5) ? null : _stmt_25.getText(_columnIndexOfAlbumName_5);
                        Integer _tmpYear_12 = _stmt_25.isNull(_columnIndexOfYear_12) ? null : Integer.valueOf((int) _stmt_25.getLong(_columnIndexOfYear_12));
                        Long _tmp_31 = _stmt_25.isNull(_columnIndexOfDate_7) ? null : Long.valueOf(_stmt_25.getLong(_columnIndexOfDate_7));
                        converters_18.getClass();
                        LocalDateTime _tmpDate_7 = Converters.fromTimestamp(_tmp_31);
                        LocalDateTime _tmpDateModified_5 = Converters.fromTimestamp(_stmt_25.isNull(_columnIndexOfDateModified_5) ? null : Long.valueOf(_stmt_25.getLong(_columnIndexOfDateModified_5)));
                        boolean _tmpLiked_5 = ((int) _stmt_25.getLong(_columnIndexOfLiked_5)) != 0;
                        LocalDateTime _tmpLikedDate_12 = Converters.fromTimestamp(_stmt_25.isNull(_columnIndexOfLikedDate_12) ? null : Long.valueOf(_stmt_25.getLong(_columnIndexOfLikedDate_12)));
                        long _tmpTotalPlayTime_5 = _stmt_25.getLong(_columnIndexOfTotalPlayTime_5);
                        LocalDateTime _tmpInLibrary_12 = Converters.fromTimestamp(_stmt_25.isNull(_columnIndexOfInLibrary_12) ? null : Long.valueOf(_stmt_25.getLong(_columnIndexOfInLibrary_12)));
                        LocalDateTime _tmpDateDownload_5 = Converters.fromTimestamp(_stmt_25.isNull(_columnIndexOfDateDownload_5) ? null : Long.valueOf(_stmt_25.getLong(_columnIndexOfDateDownload_5)));
                        SongEntity _tmpSong_6 = new SongEntity(_tmpId_26, _tmpTitle_12, _tmpDuration_12, _tmpThumbnailUrl_18, _tmpAlbumId_5, _tmpAlbumName_5, _tmpYear_12, _tmpDate_7, _tmpDateModified_5, _tmpLiked_5, _tmpLikedDate_12, _tmpTotalPlayTime_5, _tmpInLibrary_12, _tmpDateDownload_5);
                        Object obj_18 = MapUtils.getOrThrow(_collectionArtists_5, _stmt_25.getText(_columnIndexOfId_25));
                        obj_18.getClass();
                        List _tmpArtists_5 = (List) obj_18;
                        // The album slot is read by song id, in the same way as in the other song
                        // branches.
                        AlbumEntity _tmpAlbum_12 = (AlbumEntity) _collectionAlbum_5.get(_stmt_25.getText(_columnIndexOfId_25));
                        arrayList_25.add(new Song(_tmpSong_6, _tmpArtists_5, _tmpAlbum_12));
                    }
                    return arrayList_25;
                } finally {
                    _stmt_25.close();
                }
            // Handles every index outside 0 to 28: all events, newest rowid first, each paired
            // with its song. It returns a List, which is empty when the table is empty, whereas
            // index 15 throws on an empty table.
            default:
                SQLiteConnection _connection_26 = (SQLiteConnection) connection;
                DatabaseDao_Impl.Companion companion_26 = DatabaseDao_Impl.Companion;
                _connection_26.getClass();
                final SQLiteStatement2 _stmt_26 = _connection_26.prepare("SELECT * FROM event ORDER BY rowId DESC");
                try {
                    int _columnIndexOfId_26 = CursorUtil.getColumnIndexOrThrow(_stmt_26, "id");
                    int _columnIndexOfSongId_0 = CursorUtil.getColumnIndexOrThrow(_stmt_26, "songId");
                    int _columnIndexOfTimestamp_0 = CursorUtil.getColumnIndexOrThrow(_stmt_26, "timestamp");
                    int _columnIndexOfPlayTime_0 = CursorUtil.getColumnIndexOrThrow(_stmt_26, "playTime");
                    IndexedList _collectionSong_0 = new IndexedList(0);
                    while (_stmt_26.step()) {
                        // Many events can share a songId, so a repeat is a put on a key that is
                        // already present.
                        _collectionSong_0.put(_stmt_26.getText(_columnIndexOfSongId_0), null);
                    }
                    _stmt_26.reset();
                    // The song lookup is batched once for the whole list after reset. The building
                    // loop then only reads from the map.
                    databaseDao_Impl.fetchEventSongs(_connection_26, _collectionSong_0);
                    ArrayList arrayList_26 = new ArrayList();
                    while (_stmt_26.step()) {
                        long _tmpId_27 = _stmt_26.getLong(_columnIndexOfId_26);
                        String _tmpSongId_0 = _stmt_26.getText(_columnIndexOfSongId_0);
                        Long _tmp_32 = _stmt_26.isNull(_columnIndexOfTimestamp_0) ? null : Long.valueOf(_stmt_26.getLong(_columnIndexOfTimestamp_0));
                        databaseDao_Impl.converters.getClass();
                        LocalDateTime _tmpTimestamp_0 = Converters.fromTimestamp(_tmp_32);
                        // A null converted timestamp aborts the whole list. Events already built
                        // are dropped, and the finally block still closes the statement.
                        if (_tmpTimestamp_0 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        long _tmpPlayTime_0 = _stmt_26.getLong(_columnIndexOfPlayTime_0);
                        Event _tmpEvent_0 = new Event(_tmpId_27, _tmpSongId_0, _tmpTimestamp_0, _tmpPlayTime_0);
                        Song _tmpSong_7 = (Song) _collectionSong_0.get(_stmt_26.getText(_columnIndexOfSongId_0));
                        // A single event whose song was not supplied by the batch fetch makes the
                        // entire call throw, rather than just skipping that event.
                        if (_tmpSong_7 == null) {
                            throw new IllegalStateException("Relationship item 'song' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'songId' and entityColumn named 'id'.");
                        }
                        arrayList_26.add(new EventWithSong(_tmpEvent_0, _tmpSong_7));
                    }
                    return arrayList_26;
                } finally {
                    _stmt_26.close();
                }
        }
    }

    /**
     * Stores the DAO and the selector without checks. Any int is accepted, and an index outside 0
     * to 28 leads to the default event-list branch. A null DAO is not rejected here either.
     */
    public DatabaseQuery(DatabaseDao_Impl databaseDao_Impl, int i) {
        // Never changed after construction, so one instance runs the same branch on every call.
        this.queryIndex = i;
        this.dao = databaseDao_Impl;
    }
}
