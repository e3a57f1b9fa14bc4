/*
 * Adapts a MovableContent to a five-argument function taking three content arguments, a Composer
 * and boxed flags. Kind 0 calls MovableContentKt.j, and any other kind calls MovableContentKt.l,
 * each with the captured content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

public final class MovableContentLambda implements Lambda5 {
    public final int kind;

    public MovableContentLambda(MovableContent movableContent, int i) {
        this.kind = i;
        this.content = movableContent;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                // flagsArg must be a non-null Integer, because it is unboxed.
                return MovableContentKt.j(this.content, first, second, third, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default:
                return MovableContentKt.l(this.content, first, second, third, (Composer) composerArg, ((Integer) flagsArg).intValue());
        }
    }

    public final MovableContent content;
}
