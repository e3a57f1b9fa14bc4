/*
 * Holds the arguments of one composable list item so Compose can invoke it later with a Composer
 * and an int. Kind 0 renders accountItemContent and kind 1 renders moodItemContent, each receiving
 * name, changedFlags, content, modifier and defaultFlags unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.screens.MoodAndGenresScreenKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;

public final class ScreenContentLambda12 implements ComposableFunction {
    public final int kind;
    public final int changedFlags;
    public final NullaryFunction content;
    public final int defaultFlags;
    public final String name;
    public final Modifier modifier;

    /**
     * Selects kind 0, the account item; it differs from the other constructor only in taking
     * modifier before content.
     */
    public ScreenContentLambda12(String name, Modifier modifier, NullaryFunction content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.name = name;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selects kind 1, the mood item; the swapped order of content and modifier is what tells the
     * two overloads apart.
     */
    public ScreenContentLambda12(String name, NullaryFunction content, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.name = name;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind){
            case 0:{
                Composer composer = (Composer)o;
                // The first argument must be a Composer and the second an Integer, which is passed
                // on as the final variant argument.
                int variant = ((Integer)o2).intValue();
                return BeautifulAccountScreenKt.accountItemContent(this.name, this.changedFlags, this.content, this.modifier, composer, this.defaultFlags, variant);
            }
            default:{
                Composer composer = (Composer)o;
                int variant = ((Integer)o2).intValue();
                return MoodAndGenresScreenKt.moodItemContent(this.name, this.changedFlags, this.content, this.modifier, composer, this.defaultFlags, variant);
            }
        }
    }
}
