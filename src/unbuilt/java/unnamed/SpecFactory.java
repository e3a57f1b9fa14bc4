/*
 * SpecFactory gathers unrelated helpers in one class. Static builders turn byte arrays, UTF-8
 * text, Base64 and hex into ByteString, and other statics open an HTTP GET connection, look up
 * package signatures and convert types. Interface methods are also implemented, and kind selects
 * the read mode in readInto and the schema update in migrate. The keyframe, metrics, menu and
 * create methods ignore kind, so the shared static instances differ only in the branch they take
 * in those two methods.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.view.menu.MenuBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public class SpecFactory implements AdapterFactory, MetricsCalculator, ParameterResolver, MenuCallback, BufferOperation, MigrationStep, UnknownFieldParser, Defaults2 {
    /**
     * Read only by readInto, which uses 14 to 17 or else streams, and by migrate, which uses 9 or
     * else the default update.
     */
    public final int kind;

    public SpecFactory(int kind) {
        this.kind = kind;
    }

    public static final SpecFactory EMPTY_NOOP = new SpecFactory(0);

    public static final ClockSource EMPTY_BUFFER = new ClockSource(25);


    public static final SpecFactory ONE = new SpecFactory(2);

    public static final SpecFactory TWO = new SpecFactory(3);
    public static final SpecFactory THREE = new SpecFactory(4);
    public static final SpecFactory FOUR = new SpecFactory(5);

    /**
     * Builds a ByteString over every byte of data, from offset 0 through its full length. A null
     * array throws at data.length.
     */
    public static ByteString of(byte[] data) {
        int dataSize = data.length;
        RangeChecks.checkRange(data.length, 0, dataSize);
        return new ByteString(ArrayFirstKt.copyOfRange(0, dataSize, data));
    }

    /**
     * Keeps s in utf8 next to its UTF-8 bytes. A null string throws before encoding.
     */
    public static ByteString encodeUtf8(String s) {
        s.getClass();
        ByteString byteString = new ByteString(Objects.requireNonNull(s.getBytes(CharsetConstants.UTF_8)));
        byteString.utf8 = s;
        return byteString;
    }

    /**
     * Accepts both the standard alphabet ('+', '/') and the URL-safe one ('-', '_'), and returns
     * null instead of throwing on undecodable input.
     */
    public static ByteString decodeBase64(String s) {
        s.getClass();
        byte[] alphabet = Base64Alphabet.BYTES;
        int limit;
        // trailing padding and whitespace are ignored
        for (limit = s.length(); limit > 0; limit--) {
            char last = s.charAt(limit - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
        }
        // Sets an upper bound on output bytes from the trimmed length, computed in long so large
        // inputs do not overflow; for example, 'TWFu' gives 4 * 6 / 8 = 3. Inner whitespace is
        // counted here too, so the buffer may need trimming later.
        int capacity = (int) (limit * 6L / 8L);
        byte[] out = new byte[capacity];
        int pos = 0;
        int inCount = 0;
        int word = 0;
        int outCount = 0;
        while (true) {
            invalid:
            {
                if (pos < limit) {
                    int bits = s.charAt(pos);
                    // Maps 'A'..'Z' to 0..25, 'a'..'z' to 26..51 (97 - 71) and '0'..'9' to 52..61
                    // (48 + 4).
                    if ('A' <= bits && bits <= 'Z') {
                        bits -= 65;
                    } else if ('a' <= bits && bits <= 'z') {
                        bits -= 71;
                    } else if ('0' <= bits && bits <= '9') {
                        bits += 4;
                    } else if (bits == '+' || bits == '-') {
                        bits = 62;
                    } else if (bits == '/' || bits == '_') {
                        bits = 63;
                    } else if (bits == '\n' || bits == '\r' || bits == ' ' || bits == '\t') {
                        // whitespace inside the input is skipped
                        pos++;
                        continue;
                    } else {
                        break invalid;
                    }
                    // Only the low 24 bits of word are ever read, so older bits pushed out of the
                    // int do no harm. Every fourth character completes 24 bits, which are written
                    // as three bytes, high byte first.
                    word = word << 6 | bits;
                    inCount++;
                    if (inCount % 4 == 0) {
                        out[outCount] = (byte) (word >> 16);
                        out[outCount + 1] = (byte) (word >> 8);
                        out[outCount + 2] = (byte) word;
                        outCount += 3;
                    }
                    pos++;
                    continue;
                }
                // Handles characters left after the last full group. Two leftovers give 12 bits
                // and one byte, three give 18 bits and two bytes, and one leaves 6 bits that
                // cannot form a byte. For 'TWE' (values 19, 22 and 4), the 18 bits shifted left by
                // 6 yield bytes 77 and 97.
                int remainder = inCount % 4;
                if (remainder != 1) {
                    if (remainder == 2) {
                        out[outCount] = (byte) (word << 12 >> 16);
                        outCount++;
                    } else if (remainder == 3) {
                        int shifted = word << 6;
                        out[outCount] = (byte) (shifted >> 16);
                        out[outCount + 1] = (byte) (shifted >> 8);
                        outCount += 2;
                    }
                    // Returns the buffer as it is when it was filled exactly, and a trimmed copy
                    // otherwise. An empty string ends here with an empty ByteString.
                    if (outCount == capacity) {
                        break;
                    }
                    out = Arrays.copyOf(out, outCount);
                    break;
                }
            }
            // an invalid character or a single dangling character makes the input undecodable
            out = null;
            break;
        }
        if (out != null) {
            return new ByteString(out);
        }
        return null;
    }

    /**
     * Odd-length input goes to Preconditions2.failArgument instead of being decoded. Each pair of
     * digits becomes one byte with the first digit high, so digit values 1 and 15 ('1f') give (1
     * << 4) + 15 = 31.
     */
    public static ByteString decodeHex(String s) {
        if ((s.length() % 2) != 0) {
            Preconditions2.failArgument("Unexpected hex string: ".concat(s));
            return null;
        } else {
            int resultLengthBytes = s.length() / 2;
            byte[] result = new byte[resultLengthBytes];
            for (int i = 0; i < resultLengthBytes; i++) {
                int d4 = CloseableUtils.decodeHexDigit(s.charAt(i * 2));
                int d5 = CloseableUtils.decodeHexDigit(s.charAt((i * 2) + 1));
                result[i] = (byte) ((d4 << 4) + d5);
            }
            return new ByteString(result);
        }
    }

    /**
     * connect runs before the wrapper is built, so a host that cannot be reached or a refused
     * connection surfaces here as an IOException.
     */
    public static HttpResponse2 openGetConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) (new URL(url)).openConnection();
        connection.setRequestMethod("GET");

        connection.connect();
        return new HttpResponse2(connection);

    }

    /**
     * Throws NameNotFoundException when packageName is not installed. The array comes straight
     * from the returned PackageInfo.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName,
                PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Returns the type itself when it is already a NonNullClassType. Otherwise it returns a new
     * NonNullClassType over the lower representation of the unwrapped type when the checks below
     * pass, or null when they fail.
     */
    public static NonNullClassType toUiObject(ConfigBuilder type, boolean shouldMarkNullable) {
        type.getClass();
        if (type instanceof NonNullClassType) {
            return (NonNullClassType) type;
        }
        type.getConstructor();
        boolean suitable;
        // A type whose classifier is not a TypeParameterInfo, and which is not a
        // NullableClassType, is never converted.
        if (!(type.getConstructor().getClassifier() instanceof TypeParameterInfo) && !(type instanceof NullableClassType)) {
            suitable = false;
        } else {
            ClassifierInfo classifier = type.getConstructor().getClassifier();
            TypeParameterInfoImpl parameter;
            if (classifier instanceof TypeParameterInfoImpl) {
                parameter = (TypeParameterInfoImpl) classifier;
            } else {
                parameter = null;
            }
            suitable = true;
            // An uninitialized TypeParameterInfoImpl is accepted outright. Otherwise, with
            // shouldMarkNullable and a type-parameter classifier, NullabilityUtils.isNullable
            // decides; in every other case the type qualifies only when TypeChecks.isSubtype
            // reports false for its lower-unwrapped form.
            if (parameter == null || parameter.initialized) {
                suitable = shouldMarkNullable && type.getConstructor().getClassifier() instanceof TypeParameterInfo
                        ? NullabilityUtils.isNullable(type)
                        : !TypeChecks.isSubtype(ChannelCollectorRunner.newCheckerState(false, null, 24), ChannelCollectorRunner.unwrapLower(type), SupertypePolicy.DEFAULT);
            }
        }
        if (suitable) {
            // For a BetaType, the constructors of its two bounds go through
            // BinaryEncoder.checkMatch before conversion.
            if (type instanceof BetaType) {
                BetaType dynamicType = (BetaType) type;
                BinaryEncoder.checkMatch(dynamicType.firstBound.getConstructor(), dynamicType.secondBound.getConstructor());
            }

            return new NonNullClassType(ChannelCollectorRunner.unwrapLower(type).getLowerRepresentation(false), shouldMarkNullable);
        }
        return null;
    }

    /**
     * The keyframe methods act as an empty source spanning progress 0 to 1 that never changes.
     * Asking for the current entry, or whether a cached value is used, throws.
     */
    @Override
    public KeyframeEntry getCurrentEntry() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean hasChangedAt(float progress) {
        return false;
    }

    @Override
    public float getEndProgress() {
        return 1;
    }

    @Override
    public float getStartProgress() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean usesCachedValue(float keyframeProgress) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * dest must have the type that kind expects. Kind 16 fills a byte array and returns the offset
     * just past the data. Kind 17 reads into a ByteBuffer, 14 returns one unsigned byte and 15
     * skips maxLength bytes. Any other kind copies maxLength bytes to an OutputStream, and only 16
     * and 14 return a value other than 0.
     */
    @Override
    public int readInto(ReadableBuffer readable, int maxLength, Object dest, int offset) throws IOException {
        switch (kind) {
            case 16:
                readable.readBytes((byte[]) dest, offset, maxLength);
                return offset + maxLength;
            case 17:
                ByteBuffer byteBuffer = (ByteBuffer) dest;
                // Narrowing the limit caps the read at maxLength bytes. With position 10, limit
                // 100 and maxLength 5, the limit becomes 15, and the old limit of 100 is put back
                // afterwards.
                int existingLimit = byteBuffer.limit();
                byteBuffer.limit(byteBuffer.position() + maxLength);
                readable.readIntoBuffer(byteBuffer);
                byteBuffer.limit(existingLimit);
                return 0;
            case 14:
                // A cast to Void succeeds only for null, so dest must be null in this branch and
                // in kind 15, or the call throws ClassCastException.
                Void unused = (Void) dest;
                return readable.readUnsignedByte();
            case 15:
                Void unused2 = (Void) dest;
                readable.skipBytes(maxLength);
                return 0;
            default:
                readable.readToStream((OutputStream) dest, maxLength);

        }
        return 0;
    }

    @Override
    public WindowMetricsSnapshot computeMetrics(Context context, DimensionProvider boundsFactory) {
        boundsFactory.getClass();
        // Walks down through wrapper contexts until it reaches an Activity, an InputMethodService
        // or a wrapper with no base context.
        Context unwrappedContext = context;
        while (unwrappedContext instanceof ContextWrapper &&
                !(unwrappedContext instanceof Activity) &&
                !(unwrappedContext instanceof InputMethodService) &&
                ((ContextWrapper) unwrappedContext).getBaseContext() != null) {
            unwrappedContext = ((ContextWrapper) unwrappedContext).getBaseContext();
            unwrappedContext.getClass();
        }
        // unwrapping down to a plain context falls back to the given one
        if (!(unwrappedContext instanceof ContextWrapper)) {
            unwrappedContext = context;
        }
        // An Activity gets bounds from the calculator for the running API level (30 and up, 29,
        // 28, or older) together with the density that boundsFactory gives for that activity.
        if (unwrappedContext instanceof Activity) {
            Activity activity = (Activity) unwrappedContext;
            WindowBoundsProvider.defaultTag.getClass();
            int sdk = Build.VERSION.SDK_INT;
            Rect bounds = (sdk >= 30 ? BoundsCalculatorApi30.INSTANCE
                    : sdk >= 29 ? BoundsCalculatorCompat.API_29
                    : sdk >= 28 ? BoundsCalculatorCompat.API_28
                    : BoundsCalculatorCompat.BASE).computeBounds(activity);
            Bounds windowBounds = new Bounds(bounds);
            float density = boundsFactory.getDimension(activity);
            return new WindowMetricsSnapshot(windowBounds, density);
        }
        // Any other context must be an InputMethodService or an Application. Those get the full
        // real size of the default display from origin 0, 0, with the window service and density
        // taken from the original context.
        if (!(unwrappedContext instanceof InputMethodService) &&
                !(unwrappedContext instanceof Application)) {
            Preconditions2.failRequirement("Must provide a UiContext or Application Context");
            return null;
        }

        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();

        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);

        Rect rect = new Rect(0, 0, point.x, point.y);
        return new WindowMetricsSnapshot(rect, boundsFactory.getDimension(context));
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {

    }

    /**
     * Returns false for every submenu and does nothing on close, so neither menu event is handled
     * here.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public void migrate(DatabaseSchema db) {
        // Kind 9 sets period_count to 1 on rows with a non-zero enqueue time and interval, then
        // passes the current time as last_enqueue_time to db.update with an empty argument array.
        // Every other kind turns a last_enqueue_time of 0 into -1.
        int kind = this.kind;
        db.getClass();
        switch (kind) {
            case 9:
                String updateStatement = "UPDATE workspec SET period_count = 1 WHERE " +
                        "last_enqueue_time <> 0 AND interval_duration <> 0";
                db.execSQL(updateStatement);
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                db.update(contentValues, new Object[0]);
                break;
            default:
                String sql = "UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0";
                db.execSQL(sql);
                break;
        }
    }


    /**
     * Throws on a null key, then returns null for every key.
     */
    @Override
    public TypeParameterInfo create(TypeVariableWrapper key) {
        key.getClass();
        return null;
    }
}
