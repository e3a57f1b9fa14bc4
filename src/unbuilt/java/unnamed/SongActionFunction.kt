/*
 * Runs a database action for one captured song, chosen by opcode. Opcode 0 clears the explicit
 * flag and the lyrics on the song's entity, and every other opcode passes the song to
 * SongMenuKt.applySongAction.
 */
package unnamed

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.ui.menu.SongMenuKt

public class SongActionFunction(
    val song: Song,
    val opcode: Int
) : (MusicDatabase) -> Any? {

    override fun invoke(database: MusicDatabase): Any? {
        return when (opcode) {
            0 -> {
                database.update(song.song.copy(isExplicit = false, lyrics = null))
                Unit
            }

            else -> {
                SongMenuKt.applySongAction(database, song)
            }
        }
    }
}
