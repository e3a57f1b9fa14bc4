/*
 * A java.util.function.Function whose kind, fixed at construction, selects one of 30 conversions.
 * These cover MediaFormat fields, org.mozilla.javascript and jsoup helpers, extractor and Parser
 * helpers, Guava Streams and StatsAccumulator snapshots, Optional wrapping, Map.Entry keys and
 * regex compilation. apply casts its argument to the type the chosen branch expects, so a kind
 * paired with the wrong input fails with ClassCastException. Any kind outside 0 to 28 falls to the
 * default branch.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Streams;
import com.google.common.math.StatsAccumulator;

import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Spliterator;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Node;
import org.jsoup.parser.TagSet;
import org.mozilla.javascript.NativeConsole;
import org.mozilla.javascript.NativeSymbol;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.services.peertube.extractors.PeertubeStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeChannelHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelExtractor;
import org.schabi.newpipe.extractor.timeago.PatternsHolder;
import org.schabi.newpipe.extractor.utils.Parser;

public final class SwitchFunction3 implements Function {
    public final int kind;

    public SwitchFunction3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            // Cases 0 and 1 read the MIME type and the name of the same MediaFormat.
            case 0:
                return ((MediaFormat)value).getMimeType();
            case 1:
                return ((MediaFormat)value).getName();
            // Cases 2 to 7 pass a Scriptable, or a String for case 3, to static helpers on
            // org.mozilla.javascript classes.
            case 2:
                return NativeArrayBuffer.i((Scriptable)value);
            case 3:
                return NativeConsole.g((String)value);
            case 4:
                return NativeDataView.s((Scriptable)value);
            case 5:
                return NativeDataView.l((Scriptable)value);
            case 6:
                return NativeDataView.j((Scriptable)value);
            case 7:
                return NativeSymbol.l((Scriptable)value);
            case 8:
                return ((Node)value).outerHtml();
            // Cases 9 to 11 pass a single String or a String array to Parser helpers.
            case 9:
                return Parser.e((String)value);
            case 10:
                return Parser.d((String[])value);
            case 11:
                return Parser.c((String[])value);
            case 12:
                return PatternsHolder.a((ChronoUnit)value);
            case 13: {
                return PeertubeStreamExtractor.b((StringBuilderChain) value);
            }
            // Cases 14 and 26 both return the entry's key, cast to String and to ChronoUnit
            // respectively.
            case 14:
                return (String) ((Map.Entry)value).getKey();
            case 15:
                return ((StatsAccumulator)value).snapshot();
            // Cases 16, 17 and 21 unbox the argument, so a null Integer, Double or Long throws
            // NullPointerException. For example, 5 becomes OptionalInt[5].
            case 16:
                return OptionalInt.of((Integer)value);
            case 17:
                return OptionalDouble.of((Double) value);
            // Cases 18, 19, 20 and 22 pass a double, long, plain or int Spliterator to Guava
            // Streams helpers.
            case 18:
                return Streams.b((Spliterator.OfDouble) value);
            case 19:
                return Streams.h((Spliterator.OfLong) value);
            case 20:
                return Streams.i((Spliterator) value);
            case 21:
                return OptionalLong.of((Long)value);
            case 22:
                return Streams.c((Spliterator.OfInt) value);
            // Cases 23 and 24 finish a builder: jsoup's StringJoiner and Guava's
            // ImmutableTable.Builder.
            case 23:
                return ((StringUtil.StringJoiner)value).complete();
            case 24:
                return ((ImmutableTable.Builder)value).build();
            case 25:
                return TagSet.k((String)value);
            case 26:
                return (ChronoUnit) ((Map.Entry)value).getKey();
            // The pattern is compiled on every call, and an invalid expression throws
            // PatternSyntaxException.
            case 27:
                return Pattern.compile((String)value);
            case 28:
                return YoutubeChannelExtractor.h((YoutubeChannelHelper.ChannelHeader) value);
            default:
                return YoutubeChannelExtractor.b((StringBuilderChain) value);
        }
    }

}
