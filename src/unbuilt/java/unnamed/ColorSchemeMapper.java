/*
 * One Function whose behaviour is picked by kind. Kinds 0 to 22 read a DynamicScheme and return
 * either one of its tonal palettes or a tone, chosen by isDark and sometimes by
 * AttributeKey.isMonochrome. Kinds 12 and 19 build DynamicColor objects from further mapper
 * instances, pairing a palette kind with a tone kind. Kinds 23 to 28 convert JSON objects, stream
 * items, dates and media formats, and every other kind falls to the default. The caller must pass
 * an object of the type its kind casts to, or a ClassCastException results.
 */
package unnamed;

import java.util.function.Function;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamExtractor;
import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCRecentKioskExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public final class ColorSchemeMapper implements Function {
    public final int kind;

    public ColorSchemeMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The attribute key is not stored; only kind decides the result.
     */
    public ColorSchemeMapper(AttributeKey attributeKey, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                DynamicScheme scheme = (DynamicScheme) obj;
                // Delegates to interpolateTone with a dark pair (12, 16) or a light pair (94, 92).
                return scheme.isDark ? ResultHelper.interpolateTone(12.0d, 16.0d, 0.0d) : ResultHelper.interpolateTone(94.0d, 92.0d, 0.0d);
            }
            case 1:
                return ((DynamicScheme) obj).neutralVariantPalette;
            case 2:
                return ((DynamicScheme) obj).isDark ? Double.valueOf(80.0d) : Double.valueOf(30.0d);
            case 3:
                return ((DynamicScheme) obj).errorPalette;
            case 4: {
                DynamicScheme scheme = (DynamicScheme) obj;
                // Example: a monochrome dark scheme gives 100.0, and a non-monochrome light scheme
                // gives 40.0.
                return AttributeKey.isMonochrome(scheme) ? Double.valueOf(scheme.isDark ? 100.0d : 0.0d) : Double.valueOf(scheme.isDark ? 80.0d : 40.0d);
            }
            case 5: {
                DynamicScheme scheme = (DynamicScheme) obj;
                return AttributeKey.isMonochrome(scheme) ? Double.valueOf(scheme.isDark ? 90.0d : 10.0d) : Double.valueOf(scheme.isDark ? 90.0d : 30.0d);
            }
            case 6:
                return ((DynamicScheme) obj).errorPalette;
            case 7:
                return ((DynamicScheme) obj).isDark ? Double.valueOf(20.0d) : Double.valueOf(100.0d);
            case 8:
                return ((DynamicScheme) obj).secondaryPalette;
            case 9: {
                DynamicScheme scheme = (DynamicScheme) obj;
                return AttributeKey.isMonochrome(scheme) ? Double.valueOf(scheme.isDark ? 90.0d : 25.0d) : Double.valueOf(scheme.isDark ? 80.0d : 40.0d);
            }
            case 10:
                return ((DynamicScheme) obj).neutralPalette;
            case 11:
                return ((DynamicScheme) obj).isDark ? ResultHelper.interpolateTone(17.0d, 21.0d, 0.0d) : ResultHelper.interpolateTone(92.0d, 88.0d, 0.0d);
            case 12: {
                DynamicScheme scheme = (DynamicScheme) obj;
                // Dark schemes get a surface_bright color and light schemes a surface_dim color,
                // each with a palette and a tone supplied by SchemeValueMapper kinds.
                return scheme.isDark ? new DynamicColor("surface_bright", new SchemeValueMapper(13), new SchemeValueMapper(14), true, null, null, null) : new DynamicColor("surface_dim", new SchemeValueMapper(20), new SchemeValueMapper(21), true, null, null, null);
            }
            case 13:
                return ((DynamicScheme) obj).neutralPalette;
            case 14:
                return ((DynamicScheme) obj).isDark ? Double.valueOf(6.0d) : Double.valueOf(98.0d);
            case 15:
                return ((DynamicScheme) obj).neutralPalette;
            case 16:
                return ((DynamicScheme) obj).isDark ? Double.valueOf(90.0d) : Double.valueOf(20.0d);
            case 17:
                return ((DynamicScheme) obj).neutralPalette;
            case 18:
                return ((DynamicScheme) obj).isDark ? Double.valueOf(20.0d) : Double.valueOf(95.0d);
            case 19: {
                DynamicScheme scheme = (DynamicScheme) obj;
                // Combines kind 15 (neutral palette) with kind 16 (tone 90 when dark, 20 when
                // light); the scheme itself is not read.
                return new DynamicColor("inverse_surface", new ColorSchemeMapper(15), new ColorSchemeMapper(16), false, null, null, null);
            }
            case 20:
                return ((DynamicScheme) obj).primaryPalette;
            case 21: {
                DynamicScheme scheme = (DynamicScheme) obj;
                // Monochrome changes only the dark tone, giving 10 instead of 20; light schemes
                // get 100 either way.
                return AttributeKey.isMonochrome(scheme) ? Double.valueOf(scheme.isDark ? 10.0d : 100.0d) : Double.valueOf(scheme.isDark ? 20.0d : 100.0d);
            }
            case 22:
                return ((DynamicScheme) obj).errorPalette;
            case 23:
                // Kinds 23 to 28 ignore DynamicScheme and map the feed and media types named in
                // each cast.
                return MediaCCCLiveStreamExtractor.b((JsonObject) obj);
            case 24:
                return MediaCCCLiveStreamExtractor.e((JsonObject) obj);
            case 25:
                return ((StreamInfoItem) obj).getUploadDate();
            case 26:
                return ((DateWrapper) obj).getInstant();
            case 27:
                return new MediaCCCRecentKioskExtractor((JsonObject) obj);
            case 28:
                return ((MediaFormat) obj).getSuffix();
            default:
                // Reached for 29 and for any other value outside 0 to 28, including negatives.
                return MediaFormat.e((MediaFormat) obj);
        }
    }
}
