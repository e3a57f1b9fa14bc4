/*
 * Sort keys for each library list; most list queries pair one of these with a separate descending
 * flag.
 */
package com.jalvedex.android.constants

// Sort orders of the library lists (DatabaseDao picks a query per value; ArtistSongSortType by ordinal).
enum class SongSortType { CREATE_DATE, NAME, ARTIST, PLAY_TIME }

enum class AlbumSortType { CREATE_DATE, NAME, ARTIST, YEAR, SONG_COUNT, LENGTH, PLAY_TIME }

enum class ArtistSortType { CREATE_DATE, NAME, SONG_COUNT, PLAY_TIME }

enum class PlaylistSortType { CREATE_DATE, NAME, SONG_COUNT, LAST_UPDATED }

/**
 * Entries are matched by ordinal, so inserting or reordering them changes which query a stored
 * choice selects.
 */
enum class ArtistSongSortType { CREATE_DATE, NAME, PLAY_TIME }
