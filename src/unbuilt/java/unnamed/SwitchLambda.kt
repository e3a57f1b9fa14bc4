/*
 * Packs four single-argument behaviours into one class; kind picks one, and all of them share the
 * target and flag captured at construction. Kind 0 passes a StringBuilder, the flag and a byte to
 * CodecsKt.c. Kind 1 writes a song's library and like state through the database it receives. Kind
 * 2 draws a drag indicator into a DrawScope. Any other kind passes slider semantics to SliderKt.b.
 * The target and argument must have the types each kind casts to, or a ClassCastException is
 * thrown.
 */
package unnamed

import androidx.compose.material3.SliderKt
import androidx.compose.material3.SliderState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.ui.component.liquidglass.catalog.components.LiquidBottomTabsKt
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.DampedDragAnimation

import io.ktor.http.CodecsKt

import java.time.LocalDateTime

class SwitchLambda(val target: Any?, val flag: Boolean, val kind: Int) : UnaryFunction {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                return CodecsKt.c(this.target as StringBuilder, flag, p0 as Byte)
            }

            1 -> {
                val database = p0 as MusicDatabase
                // If flag is true, inLibrary becomes now. If the song was not yet in the library,
                // libraryAddTime is also now; otherwise libraryAddTime takes the previous
                // inLibrary. If flag is false, inLibrary is cleared and liked is false.
                database.update(
                    (target as Song).song.copy(
                        inLibrary = if (flag) LocalDateTime.now() else null,
                        liked = flag,
                        libraryAddTime = if (flag && (target as Song).song.inLibrary == null) LocalDateTime.now() else (target as Song).song.inLibrary
                    )
                )
                return Unit
            }

            2 -> {
                return LiquidBottomTabsKt.drawDragIndicator(
                    this.target as DampedDragAnimation,
                    flag,
                    p0 as DrawScope
                )
            }

            else -> {
                return SliderKt.b(
                    this.flag,
                    this.target as SliderState,
                    p0 as SemanticsPropertyReceiver
                )
            }
        }
    }

    /**
     * Selects the slider-semantics branch by fixing kind at 3.
     */
    constructor(p0: SliderState, p1: Boolean) : this(p0, p1, 3)
}
