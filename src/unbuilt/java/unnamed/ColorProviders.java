/*
 * Holds twenty-seven color slots, each a ColorValue set once in the constructor, and gives the
 * class value semantics over them. Equality and hashing both read every slot, so two instances of
 * the same class with equal slots compare equal and hash alike. Both methods are final and compare
 * the exact class. As a result, instances of two different subclasses never compare equal, even
 * when their colors match. toString prints each slot by name.
 */
package unnamed;

/**
 * Instances come only from subclasses because the class is abstract, and every subclass inherits
 * the final equals, hashCode and toString below.
 */
public abstract class ColorProviders {
    /**
     * No slot is checked for null, so a null slot makes equals or hashCode throw
     * NullPointerException when the scan reaches it.
     */
    public final ColorValue primary;
    public final ColorValue onPrimary;
    public final ColorValue primaryContainer;
    public final ColorValue onPrimaryContainer;
    public final ColorValue secondary;
    public final ColorValue onSecondary;
    public final ColorValue secondaryContainer;
    public final ColorValue onSecondaryContainer;
    public final ColorValue tertiary;
    public final ColorValue onTertiary;
    public final ColorValue tertiaryContainer;
    public final ColorValue onTertiaryContainer;
    public final ColorValue error;
    public final ColorValue errorContainer;
    public final ColorValue onError;
    public final ColorValue onErrorContainer;
    public final ColorValue background;
    public final ColorValue onBackground;
    public final ColorValue surface;
    public final ColorValue onSurface;
    public final ColorValue surfaceVariant;
    public final ColorValue onSurfaceVariant;
    public final ColorValue outline;
    public final ColorValue inverseOnSurface;
    public final ColorValue inverseSurface;
    public final ColorValue inversePrimary;
    public final ColorValue widgetBackground;

    /**
     * Arguments come in field declaration order and are stored without validation. All
     * twenty-seven share one type, so two swapped arguments still compile and go unnoticed.
     */
    public ColorProviders(ColorValue primary, ColorValue onPrimary, ColorValue primaryContainer, ColorValue onPrimaryContainer, ColorValue secondary, ColorValue onSecondary, ColorValue secondaryContainer, ColorValue onSecondaryContainer, ColorValue tertiary, ColorValue onTertiary, ColorValue tertiaryContainer, ColorValue onTertiaryContainer, ColorValue error, ColorValue errorContainer, ColorValue onError, ColorValue onErrorContainer, ColorValue background, ColorValue onBackground, ColorValue surface, ColorValue onSurface, ColorValue surfaceVariant, ColorValue onSurfaceVariant, ColorValue outline, ColorValue inverseOnSurface, ColorValue inverseSurface, ColorValue inversePrimary, ColorValue widgetBackground) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.error = error;
        this.errorContainer = errorContainer;
        this.onError = onError;
        this.onErrorContainer = onErrorContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.inverseOnSurface = inverseOnSurface;
        this.inverseSurface = inverseSurface;
        this.inversePrimary = inversePrimary;
        this.widgetBackground = widgetBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity case returns true before any slot is read.
        if (this != obj) {
            // An exact class match is used instead of instanceof. A null obj gives a null class
            // and fails the test, and the casts below rely on this check having passed.
            if (!getClass().equals(obj != null ? obj.getClass() : null)) {
                return false;
            }
            // Slots are compared in declaration order with short-circuit &&, so the first unequal
            // slot ends the scan. widgetBackground, the last slot, is compared separately below.
            if (this.primary.equals(((ColorProviders) obj).primary) && this.onPrimary.equals(((ColorProviders) obj).onPrimary) && this.primaryContainer.equals(((ColorProviders) obj).primaryContainer) && this.onPrimaryContainer.equals(((ColorProviders) obj).onPrimaryContainer) && this.secondary.equals(((ColorProviders) obj).secondary) && this.onSecondary.equals(((ColorProviders) obj).onSecondary) && this.secondaryContainer.equals(((ColorProviders) obj).secondaryContainer) && this.onSecondaryContainer.equals(((ColorProviders) obj).onSecondaryContainer) && this.tertiary.equals(((ColorProviders) obj).tertiary) && this.onTertiary.equals(((ColorProviders) obj).onTertiary) && this.tertiaryContainer.equals(((ColorProviders) obj).tertiaryContainer) && this.onTertiaryContainer.equals(((ColorProviders) obj).onTertiaryContainer) && this.error.equals(((ColorProviders) obj).error) && this.errorContainer.equals(((ColorProviders) obj).errorContainer) && this.onError.equals(((ColorProviders) obj).onError) && this.onErrorContainer.equals(((ColorProviders) obj).onErrorContainer) && this.background.equals(((ColorProviders) obj).background) && this.onBackground.equals(((ColorProviders) obj).onBackground) && this.surface.equals(((ColorProviders) obj).surface) && this.onSurface.equals(((ColorProviders) obj).onSurface) && this.surfaceVariant.equals(((ColorProviders) obj).surfaceVariant) && this.onSurfaceVariant.equals(((ColorProviders) obj).onSurfaceVariant) && this.outline.equals(((ColorProviders) obj).outline) && this.inverseOnSurface.equals(((ColorProviders) obj).inverseOnSurface) && this.inverseSurface.equals(((ColorProviders) obj).inverseSurface) && this.inversePrimary.equals(((ColorProviders) obj).inversePrimary)) {
                return this.widgetBackground.equals(((ColorProviders) obj).widgetBackground);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.primary.hashCode();
        // The hash starts from primary's hash times 31, then each nested combineHash call takes
        // the next slot, the running value and 31, from onPrimary innermost to inversePrimary
        // outermost. widgetBackground's hash is added at the end without a further multiply. Any
        // slot added to equals must also be folded in here, or equal objects could hash
        // differently.
        return this.widgetBackground.hashCode() + HashCombiner.combineHash(this.inversePrimary, HashCombiner.combineHash(this.inverseSurface, HashCombiner.combineHash(this.inverseOnSurface, HashCombiner.combineHash(this.outline, HashCombiner.combineHash(this.onSurfaceVariant, HashCombiner.combineHash(this.surfaceVariant, HashCombiner.combineHash(this.onSurface, HashCombiner.combineHash(this.surface, HashCombiner.combineHash(this.onBackground, HashCombiner.combineHash(this.background, HashCombiner.combineHash(this.onErrorContainer, HashCombiner.combineHash(this.onError, HashCombiner.combineHash(this.errorContainer, HashCombiner.combineHash(this.error, HashCombiner.combineHash(this.onTertiaryContainer, HashCombiner.combineHash(this.tertiaryContainer, HashCombiner.combineHash(this.onTertiary, HashCombiner.combineHash(this.tertiary, HashCombiner.combineHash(this.onSecondaryContainer, HashCombiner.combineHash(this.secondaryContainer, HashCombiner.combineHash(this.onSecondary, HashCombiner.combineHash(this.secondary, HashCombiner.combineHash(this.onPrimaryContainer, HashCombiner.combineHash(this.primaryContainer, HashCombiner.combineHash(this.onPrimary, hashCode * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The closing parenthesis comes before the last slot, so the output ends like
        // "...inversePrimary=X)widgetBackground=Y".
        return "ColorProviders(primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryContainer=" + this.primaryContainer + ", onPrimaryContainer=" + this.onPrimaryContainer + ", secondary=" + this.secondary + ", onSecondary=" + this.onSecondary + ", secondaryContainer=" + this.secondaryContainer + ", onSecondaryContainer=" + this.onSecondaryContainer + ", tertiary=" + this.tertiary + ", onTertiary=" + this.onTertiary + ", tertiaryContainer=" + this.tertiaryContainer + ", onTertiaryContainer=" + this.onTertiaryContainer + ", error=" + this.error + ", errorContainer=" + this.errorContainer + ", onError=" + this.onError + ", onErrorContainer=" + this.onErrorContainer + ", background=" + this.background + ", onBackground=" + this.onBackground + ", surface=" + this.surface + ", onSurface=" + this.onSurface + ", surfaceVariant=" + this.surfaceVariant + ", onSurfaceVariant=" + this.onSurfaceVariant + ", outline=" + this.outline + ", inverseOnSurface=" + this.inverseOnSurface + ", inverseSurface=" + this.inverseSurface + ", inversePrimary=" + this.inversePrimary + ")widgetBackground=" + this.widgetBackground;
    }
}
