/*
 * Provides tagged no-argument factories: each static instance carries a tag, and invoke switches
 * on it to return a default value, throw for a value that has no default, or build a date, time or
 * UTC-offset format. Every constant is built with arity 0 and its own tag from 0 to 22, so the
 * field picks the branch. Some branches create a new object on each call, such as a random UUID
 * string, a Bundle, a main-looper Handler or a freshly built format, while others return shared
 * constants.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.time.format.DateTimeFormatterBuilder;
import java.util.UUID;

public final class DefaultValueSupplier extends ArityBase implements NullaryFunction {
    public static final DefaultValueSupplier DEFAULT_BUNDLE;
    public static final DefaultValueSupplier DEFAULT_HANDLER;
    public static final DefaultValueSupplier DEFAULT_HASH_CODE;
    public static final DefaultValueSupplier DEFAULT_OBJECT;
    public static final DefaultValueSupplier DEFAULT_UUID;
    public static final DefaultValueSupplier NO_DEFAULT_CONTEXT;
    public static final DefaultValueSupplier NO_DEFAULT_GLANCE_ID;
    public static final DefaultValueSupplier NO_DEFAULT_SIZE;
    public static final DefaultValueSupplier NULL_DEFAULT;
    public static final DefaultValueSupplier CODE_PARSER;
    public static final DefaultValueSupplier PLAIN_PARSER_18;
    public static final DefaultValueSupplier PLAIN_PARSER_19;
    public static final DefaultValueSupplier NULL_PARSER;
    public static final DefaultValueSupplier DATE_DASH_PARSER;
    public static final DefaultValueSupplier DATE_PARSER;
    public static final DefaultValueSupplier OFFSET_PARSER;
    public static final DefaultValueSupplier OFFSET_SECONDS_PARSER;
    public static final DefaultValueSupplier OFFSET_ID_PARSER;
    public static final DefaultValueSupplier FALLTHROUGH_PARSER;
    public static final DefaultValueSupplier TIME_COLON_PARSER;
    public static final DefaultValueSupplier INPUT_REMAINDER_MESSAGE;
    public static final DefaultValueSupplier NULL_UNIT;
    public static final DefaultValueSupplier ZERO_FLOAT;
    /**
     * Selects the branch in invoke; the constructor accepts any int, and any tag not matched by a
     * case, including 22, lands in the default branch, which builds an offset-ID formatter.
     */
    public final int tag;

    static {
        NO_DEFAULT_GLANCE_ID = new DefaultValueSupplier(0, 5);
        NO_DEFAULT_CONTEXT = new DefaultValueSupplier(0, 4);
        NO_DEFAULT_SIZE = new DefaultValueSupplier(0, 6);
        NULL_DEFAULT = new DefaultValueSupplier(0, 7);
        DEFAULT_HASH_CODE = new DefaultValueSupplier(0, 0);
        DEFAULT_HANDLER = new DefaultValueSupplier(0, 8);
        DEFAULT_BUNDLE = new DefaultValueSupplier(0, 2);
        DEFAULT_OBJECT = new DefaultValueSupplier(0, 3);
        DEFAULT_UUID = new DefaultValueSupplier(0, 1);
        NULL_PARSER = new DefaultValueSupplier(0, 9);
        DATE_DASH_PARSER = new DefaultValueSupplier(0, 10);
        DATE_PARSER = new DefaultValueSupplier(0, 11);
        FALLTHROUGH_PARSER = new DefaultValueSupplier(0, 12);
        TIME_COLON_PARSER = new DefaultValueSupplier(0, 13);
        INPUT_REMAINDER_MESSAGE = new DefaultValueSupplier(0, 14);
        NULL_UNIT = new DefaultValueSupplier(0, 15);
        ZERO_FLOAT = new DefaultValueSupplier(0, 16);
        CODE_PARSER = new DefaultValueSupplier(0, 17);
        PLAIN_PARSER_18 = new DefaultValueSupplier(0, 18);
        PLAIN_PARSER_19 = new DefaultValueSupplier(0, 19);
        OFFSET_PARSER = new DefaultValueSupplier(0, 20);
        OFFSET_SECONDS_PARSER = new DefaultValueSupplier(0, 21);
        OFFSET_ID_PARSER = new DefaultValueSupplier(0, 22);
    }

    /**
     * Passes arity to the base class; every shared instance here uses 0, matching invoke taking no
     * arguments.
     */
    public DefaultValueSupplier(int arity, int i) {
        super(arity);
        this.tag = i;
    }

    @Override
    public final Object invoke() {
        int tag = this.tag;
        // Stays null unless case 10 or 13 assigns it, so cases 9 and 12 return null.
        BaseFormat format = null;
        switch (tag) {
            case 0:
                // Shifts a random value up by 65536: with a result below the bound 2147418112, the
                // largest sum is 2147418111 + 65536 = 2147483647, Integer.MAX_VALUE, so the value
                // stays at least 65536 and does not overflow.
                return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return new Bundle();
            case 3:
                return DefaultValues.DEFAULT;
            // Tags 4 to 6 throw IllegalStateException with a message naming the missing value
            // instead of returning one.
            case 4:
                throw new IllegalStateException("No default context");
            case 5:
                throw new IllegalStateException("No default glance id");
            case 6:
                throw new IllegalStateException("No default size");
            case 7:
                return null;
            case 8:
                return new Handler(Looper.getMainLooper());
            case 9:
                break;
            // Builds year, month and day separated by '-' characters, wraps the built format, and
            // breaks to the final return rather than returning inline.
            case 10: {
                DateFormatBuilder dateBuilder = new DateFormatBuilder(new TaggedBuilder(1));
                dateBuilder.appendYear();
                FloatMathHelper.appendChar(dateBuilder, '-');
                dateBuilder.appendMonth();
                FloatMathHelper.appendChar(dateBuilder, '-');
                dateBuilder.appendDay();
                format = new BoundRequestHandler(ComposeFunctions.buildFormat(dateBuilder));
                break;
            }
            // Uses the same fields as case 10 but puts no separators between year, month and day.
            case 11: {
                DateFormatBuilder dateBuilder = new DateFormatBuilder(new TaggedBuilder(1));
                dateBuilder.appendYear();
                dateBuilder.appendMonth();
                dateBuilder.appendDay();
                return new BoundRequestHandler(ComposeFunctions.buildFormat(dateBuilder));
            }
            // Builds a time format with ':' between the first two fields, then one alternatives
            // step with a single alternative branch and a primary branch; the assignment falls
            // into case 12, which returns it.
            case 13: {
                ScopeHolder scopeHolder = new ScopeHolder(new TaggedBuilder(1));
                scopeHolder.addSpecial();
                FloatMathHelper.appendChar(scopeHolder, ':');
                scopeHolder.addDefault();
                FloatMathHelper.appendAlternatives(scopeHolder, new UnaryFunction[]{TimeFormatActions.ALTERNATIVE_BRANCH}, TimeFormatActions.PRIMARY_BRANCH);
                format = new TimeFormat(ComposeFunctions.buildFormat(scopeHolder));
            }
            // falls through to return the built format
            case 12:
                return format;
            case 14:
                return "There is more input to consume";
            case 15:
                return UnitValue.INSTANCE;
            case 16:
                return 0.0F;
            // Tags 17 to 19 each build a fresh offset format: 17 appends offset hours then
            // minutes, while 18 and 19 each add one alternatives step over different writer
            // actions.
            case 17: {
                OffsetFormatBuilder offsetBuilder = new OffsetFormatBuilder(new TaggedBuilder(1));
                offsetBuilder.appendOffsetHours();
                offsetBuilder.appendOffsetMinutes();
                return new OffsetFormat(ComposeFunctions.buildFormat(offsetBuilder));
            }
            case 18: {
                OffsetFormatBuilder offsetBuilder = new OffsetFormatBuilder(new TaggedBuilder(1));
                FloatMathHelper.appendAlternatives(offsetBuilder, new UnaryFunction[]{JsonWriterAction.zeroWriter}, JsonWriterAction.nameWriter);
                return new OffsetFormat(ComposeFunctions.buildFormat(offsetBuilder));
            }
            case 19: {
                OffsetFormatBuilder offsetBuilder = new OffsetFormatBuilder(new TaggedBuilder(1));
                FloatMathHelper.appendAlternatives(offsetBuilder, new UnaryFunction[]{JsonWriterAction.valueWriter}, JsonWriterAction.pairWriter);
                return new OffsetFormat(ComposeFunctions.buildFormat(offsetBuilder));
            }
            case 20:
                // Prints offsets as hour and minute without a colon, such as "+0530" for +05:30,
                // and prints "+0000" when the offset is zero; parsing ignores case.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 21:
                // Minutes and seconds appear only when non-zero, so +05:30 prints "+0530" and
                // +05:30:15 prints "+053015", while a zero offset prints "Z", which parses in
                // either case.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            default:
                // Reached by tag 22 and any other unmatched tag; appendOffsetId prints "Z" for a
                // zero offset and colon-separated IDs such as "+05:30" otherwise.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
        }
        return format;
    }
}
