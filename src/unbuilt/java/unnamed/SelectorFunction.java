/*
 * Maps one input to one output, with kind choosing the mapping. Kinds 0 to 11 call library helpers
 * or accessors on optionals, lists, nodes, elements, strings and locales. Kinds 12 to 27 and the
 * default read a MetricsInput and return a palette or a double picked by its isDark flag, and kind
 * 28 builds a ColorSpec named "background". Each kind expects its own input type, and a mismatch
 * throws ClassCastException.
 */
package unnamed;

import com.google.common.collect.Comparators;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;

import org.jsoup.internal.Functions;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.TokenQueue;
import org.schabi.newpipe.extractor.localization.Localization;

public final class SelectorFunction implements Function {
    // Selects which mapping apply performs.
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a kind 28 function.
     */
    public SelectorFunction(AttributeKey key) {
        this.kind = 28;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Comparators.b((Optional) obj);
            case 1:
                // Returns a read-only view of the given list.
                return Collections.unmodifiableList((List) obj);
            case 2:
                return Element.b((Node) obj);
            case 3:
                return TokenQueue.escapeCssIdentifier((String) obj);
            case 4:
                return ((Element) obj).html();
            case 5:
                return ((Element) obj).text();
            case 6:
                return Functions.a(obj);
            case 7:
                return Functions.c(obj);
            case 8:
                return Functions.d(obj);
            case 9:
                return Functions.b(obj);
            case 10:
                // Class.cast throws ClassCastException unless obj is null or a MappedValue.
                return MappedValue.class.cast(obj);
            case 11:
                return Localization.fromLocale((Locale) obj);
            case 12:
                return ((MetricsInput) obj).tertiaryPalette;
            case 13:
                // isDark true gives 80.0; false gives 40.0.
                return Double.valueOf(((MetricsInput) obj).isDark ? 80.0d : 40.0d);
            case 14:
                return ((MetricsInput) obj).neutralPalette;
            case 15:
                return Double.valueOf(((MetricsInput) obj).isDark ? 6.0d : 98.0d);
            case 16:
                return ((MetricsInput) obj).neutralPalette;
            case 17:
                return Double.valueOf(((MetricsInput) obj).isDark ? 90.0d : 10.0d);
            case 18:
                return ((MetricsInput) obj).secondaryPalette;
            // Checks monochrome first, then isDark. Not monochrome gives 20.0 when dark or 100.0
            // when light; monochrome gives 10.0 when dark or 90.0 when light.
            case 19:
                return Double.valueOf(((MetricsInput) obj).isDark ? 80.0d : 40.0d);
            case 20:
                return ((MetricsInput) obj).secondaryPalette;
            case 21:
                MetricsInput metricsInput = (MetricsInput) obj;
                return !AttributeKey.isMonochrome(metricsInput) ? Double.valueOf(metricsInput.isDark ? 20.0d : 100.0d) : Double.valueOf(metricsInput.isDark ? 10.0d : 90.0d);
            case 22:
                return ((MetricsInput) obj).primaryPalette;
            case 23:
                MetricsInput metricsInput2 = (MetricsInput) obj;
                return !AttributeKey.isMonochrome(metricsInput2) ? Double.valueOf(metricsInput2.isDark ? 20.0d : 100.0d) : Double.valueOf(metricsInput2.isDark ? 10.0d : 90.0d);
            case 24:
                return ((MetricsInput) obj).neutralVariantPalette;
            case 25:
                return Double.valueOf(((MetricsInput) obj).isDark ? 30.0d : 90.0d);
            case 26:
                return ((MetricsInput) obj).neutralPalette;
            case 27:
                return Double.valueOf(((MetricsInput) obj).isDark ? 90.0d : 10.0d);
            case 28:
                MetricsInput metricsInput3 = (MetricsInput) obj;
                // Combines kind 14, which reads neutralPalette, with kind 15, which gives 6.0 when
                // dark or 98.0 when light, into one ColorSpec.
                return new ColorSpec("background", new SelectorFunction(14), new SelectorFunction(15), true, null, null, null);
            // Any kind not listed above, including 29 and negatives, reads errorPalette.
            default:
                return ((MetricsInput) obj).errorPalette;
        }
    }
}
