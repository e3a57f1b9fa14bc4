/*
 * Wraps a single untyped delegate together with an integer tag, and implements many small
 * interfaces by casting that delegate to whatever each method needs. Calling a method whose cast
 * doesn't match the delegate throws ClassCastException, so each holder supports only the methods
 * fitting its delegate. The secondary constructors pick the delegate from their arguments and
 * assign a fixed tag. Many interface methods return this or do nothing. The file-cache helpers
 * work as a group: cacheFileName builds names inside networkCacheDir, writeToCache stores streams
 * under temporary names, and findCachedFile probes final names.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.browse.MediaBrowser
import android.os.Parcel
import android.service.media.MediaBrowserService
import androidx.compose.foundation.lazy.LazyListState
import androidx.fragment.app.DialogFragment
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.common.io.BaseEncoding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Within this class only toString reads type; delegate stays mutable so fromContext can fill it
 * after construction.
 */
open class TypedHolder(@JvmField var delegate: Any?, @JvmField val type: Int) : Lockable, ValueObserver, FrameFactory,
    IndexLookup, PrimitiveWriter, AnnotationLike, ResultFactory, SlotReset, CharReader, CancelHandler, ArgumentVisitor,
    DelegateHolder, ListenerHolder {

    /**
     * marker only selects this overload. Tag 4 gets a HashSet, 6 a ConcurrentHashMap with capacity
     * 16, 14 a cleared ValueSlot, 24 an AtomicLong, and any other tag an AudioAttributes.Builder,
     * which buildAudioAttributes expects.
     */
    constructor(type: Int, marker: Byte) : this(
        when (type) {
            4 -> HashSet<Any>()
            6 -> ConcurrentHashMap<Any, Any>(16)
            14 -> ValueSlot().also { it.value = null }
            24 -> AtomicLong()
            else -> AudioAttributes.Builder()
        },
        type
    )

    /**
     * name is not used; parent is wrapped in a new ChainHolder tagged 14, and the holder itself is
     * tagged 25.
     */
    constructor(name: String, parent: ChainHolder) : this(ChainHolder(parent, 14), 25)

    constructor(text: String) : this(ConfigHolder2(ConfigHolder2.DEFAULT_INSTANCE.config, text), 11)

    /**
     * The delegate starts as null, so a delegate must be assigned before any casting method is
     * called.
     */
    constructor(marker: Char, type: Int) : this(null, type)

    constructor(stream: InputStream) : this(CharStreamDecoder(stream, DecoderBuffers.DEFAULT), 9)

    /**
     * The flow's first value is a zero-filled IntArray of the given size.
     */
    constructor(size: Int) : this(MutableStateFlow(IntArray(size)), 17)

    /**
     * Clears the slot and returns UnitValue.INSTANCE whatever key is passed.
     */
    override fun create(key: SlotKey): Any {
        val b = delegate as ValueSlot
        b.value = null
        return UnitValue.INSTANCE
    }

    override fun writeString(string: String) {
        val b = delegate as OutputBuffer
        b.appendRange(string, 0, string.length)
    }

    /**
     * Maps the name's position, shifted by offset, through transform, then shifts back to index
     * names. With names [a, b, c], offset 1 and index "b", transform receives 2; if it returns 3,
     * the result is names[2], "c". If transform returns null, the result is null.
     */
    override fun fromIndex(value: Any?, index: Any?): String? {
        val b = delegate as IndexedNames
        val index = index as String
        val mi = b.lookup
        val index2 = mi.transform.map(value, b.names.indexOf(index) + mi.offset) as Int?
        if (index2 != null) {
            return b.names[index2 - mi.offset] as String
        }
        return null
    }

    override fun getLabel(): String {
        return (delegate as QueryHolder).text
    }

    override fun setDialogView(view: Any?) {
        val owner = view as HasLifecycle?
        val b = delegate as DialogFragment
        // Returns quietly when no owner is given or the fragment isn't showing as a dialog.
        if (owner == null || !b.mShowsDialog) {
            return
        }
        val rootView = b.requireView()
        // The root view becomes the dialog's content below, which a view that already has a parent
        // can't be.
        if (rootView.parent != null) {
            Logger2.illegalState("DialogFragment can not be attached to a container view")
            return
        }
        if (b.mDialog == null) {
            return
        }
        if (androidx.fragment.app.l.G(3)) {
            Objects.toString(b.mDialog)
        }
        b.mDialog!!.setContentView(rootView)
    }

    override fun asSelf(): FrameFactory {
        return this
    }

    /**
     * Works only for holders built through the fallback branch of the tag constructor, whose
     * delegate is an AudioAttributes.Builder.
     */
    fun buildAudioAttributes(): AudioAttributesImpl {
        return AudioAttributesImplApi21((delegate as AudioAttributes.Builder).build(), 0)
    }

    /**
     * The return type is Nothing because collecting a StateFlow never completes normally; the call
     * ends only by cancellation or an exception.
     */
    suspend fun collectFlow(collector: FlowCollectingTask): Nothing {
        (delegate as MutableStateFlow<*>).collect(collector)
    }

    /**
     * Binding positions start at 1, so slot 0 of the arrays is skipped. Codes 1 to 5 bind a long,
     * double, string, blob or null; any other code binds nothing at that position.
     */
    override fun setListener(listener: ArgumentBinder) {
        val b = delegate as QueryHolder
        var i = 1
        val length = b.bindingTypes.size
        while (i < length) {
            when (b.bindingTypes[i]) {
                1 -> {
                    listener.bindLong(i, b.longBindings[i])
                }
                2 -> {
                    listener.bindDouble(b.doubleBindings[i], i)
                }
                3 -> {
                    listener.bindString(i, b.stringBindings[i]!!)
                }
                4 -> {
                    listener.bindBlob(i, b.blobBindings[i]!!)
                }
                5 -> {
                    listener.bindNull(i)
                }
            }
            i++
        }
    }

    fun findClass(className: String): Serializer2? {
        val b = delegate as ClassLoader
        var clazz: Class<*>? = null
        try {
            // Passing false loads the class without running its static initialisers; a missing
            // class just leaves clazz null.
            clazz = Class.forName(className, false, b)
        } catch (ignored: ClassNotFoundException) {
        }
        if (clazz != null) {
            val c = CloseableUtils.fromClass(clazz)
            if (c != null) {
                return Serializer2(c, 18)
            }
        }
        return null
    }

    override fun setResult(i: Int, message: Any?) {
        if (i == 6 || i == 7 || i == 8) {
            val e = message as Throwable?
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    override fun asSelf2(): FrameFactory {
        return this
    }

    override fun setConfig(config: Annotations): FrameFactory {
        return this
    }

    /**
     * Probes JSON, then ZIP, then GZIP, and returns the first name that exists. Only final names
     * are probed, so a file that writeToCache stored under its .temp name is not found here.
     */
    fun findCachedFile(key: String): File? {
        var file = File(networkCacheDir(), cacheFileName(key, CacheFileType.JSON, false))
        if (file.exists()) {
            return file
        }
        file = File(networkCacheDir(), cacheFileName(key, CacheFileType.ZIP, false))
        if (file.exists()) {
            return file
        }
        file = File(networkCacheDir(), cacheFileName(key, CacheFileType.GZIP, false))
        if (file.exists()) {
            return file
        }
        return null
    }

    fun getLayoutInfo2(): Serializer2 {
        val layoutInfo = (delegate as LazyListState).layoutInfo
        return Serializer2(layoutInfo, 29)
    }

    fun getScreenSizeBucket(): Int {
        val configuration = (delegate as Context).resources.configuration
        val width = configuration.screenWidthDp
        val height = configuration.screenHeightDp
        val smallest = configuration.smallestScreenWidthDp
        // Returns a bucket from 2 to 5. For example, smallest width 392, width 392 and height 850
        // match neither of the first two branches and give 3, while width 800 gives 5.
        return if (smallest > 600 || width > 600 || (width > 960 && height > 720) || (width > 720 && height > 960)) {
            5
        } else if (width >= 500 || (width > 640 && height > 480) || (width > 480 && height > 640)) {
            4
        } else if (width >= 360) {
            3
        } else {
            2
        }
    }

    fun getDefaultWidth(): Int {
        val context = delegate as Context
        val defW = context.obtainStyledAttributes(
            null,
            StyleableAttrs.ATTRS,
            2130968582,
            0
        )
        // Reads index 13 of the styled attributes as a layout dimension, defaulting to 0.
        val width = defW.getLayoutDimension(13, 0)
        val resources = context.resources
        // When the boolean resource is false, the width is capped at the dimension resource;
        // otherwise it is used as is.
        val result = if (!context.resources.getBoolean(2131034112)) {
            minOf(width, resources.getDimensionPixelSize(2131165193))
        } else {
            width
        }
        // The TypedArray is recycled only after both values have been read from it.
        defW.recycle()
        return result
    }

    fun getPreference(key: String): String? {
        val preferences = delegate as SharedPreferences
        // The contains check makes an absent key return null rather than the empty default.
        if (preferences.contains(key)) {
            return preferences.getString(key, "")
        }
        return null
    }

    fun putPreference(key: String, value: String?) {
        (delegate as SharedPreferences).edit().putString(key, value).apply()
    }

    fun removePreference(key: String) {
        (delegate as SharedPreferences).edit().remove(key).apply()
    }

    override fun setListener(listener: ChangeListener): FrameFactory {
        return this
    }

    override fun setOptions(options: TypeWrapper): FrameFactory {
        return this
    }

    override fun writeChar(string: Char) {
        val b = delegate as OutputBuffer
        b.appendChar(string)
    }

    override fun asSelf3(): FrameFactory {
        return this
    }

    override fun setFilter(filter: ParameterFilter): FrameFactory {
        return this
    }

    override fun writeChars(buffer: CharArray, offset: Int, len: Int): Int {
        return (delegate as CharStreamDecoder).read(buffer, offset, len)
    }

    /**
     * lock and unlock both require a ReentrantLock delegate, and every lock needs a matching
     * unlock from the same thread.
     */
    override fun lock() {
        (delegate as ReentrantLock).lock()
    }

    override fun finish() {
    }

    override fun onEvent(event: Identifier, root: LiteralValue) {
    }

    override fun asSelf4(): FrameFactory {
        return this
    }

    override fun getAdapter(type: Identifier): ArrayArgumentVisitor? {
        // Only an identifier whose text is "b" gets a collector; every other identifier yields
        // null.
        if ("b" == type.asText()) {
            return ArrayArgumentCollector(this, 2)
        }
        return null
    }

    override fun unlock() {
        (delegate as ReentrantLock).unlock()
    }

    override fun onCancel() {
        (delegate as CancelTarget).cancel()
    }

    override fun asSelf5(): FrameFactory {
        return this
    }

    override fun setCount(count: Int): FrameFactory {
        if (count == 0) {
            throw NullPointerException()
        }
        return this
    }

    override fun onChange(type: Identifier, location: ClassLocation, newChildType: Identifier) {
    }

    override fun createChild(parentLoc: ClassLocation, childType: Identifier): ArgumentVisitor? {
        return null
    }

    override fun putValue(type: Identifier, value: Any?) {
    }

    override fun setList(list: List<*>): FrameFactory {
        return this
    }

    override fun asSelf6(): FrameFactory {
        return this
    }

    override fun setSpec(range: RangeSpec): FrameFactory {
        return this
    }

    override fun setGroup(group: ParameterGroup): FrameFactory {
        return this
    }

    override fun writeLong(i: Long) {
        // Writes the decimal digits without quotes, unlike writeText.
        writeString(i.toString())
    }

    override fun asSelf7(): FrameFactory {
        return this
    }

    /**
     * Emits the string between double quotes. A character whose code falls inside
     * StringEscapes.TABLE and has a non-null entry is replaced by that entry; the unescaped runs
     * between such characters are copied with one appendRange each. Characters beyond the table
     * are copied unchanged.
     */
    override fun writeText(string: String) {
        val b = delegate as OutputBuffer
        b.appendChar('"')
        var start = 0
        val limit = string.length
        for (i in 0 until limit) {
            val c = string[i]
            val replacement = if (c.code < StringEscapes.TABLE.size) StringEscapes.TABLE[c.code] else null
            if (replacement == null) {
                continue
            }
            b.appendRange(string, start, i)
            b.appendRange(replacement, 0, replacement.length)
            // start moves past the escaped character so that the next run begins after it.
            start = i + 1
        }
        b.appendRange(string, start, string.length)
        b.appendChar('"')
    }

    override fun setOwner(owner: Identifier): FrameFactory {
        return this
    }

    override fun build(): ResolutionScope {
        return delegate as DefaultResolutionScope
    }

    override fun toString(): String {
        when (type) {
            // For tag 12, prints the registry followed by the keys of its items; every other tag
            // falls through to Object.toString.
            12 -> {
                val b = delegate as KeyedRegistry
                return "${b.toString()}: ${(b.items as Map<*, *>).keys}"
            }
            else -> {
            }
        }
        return super.toString()
    }

    fun sendHeaders(metadata: HeaderMetadata, payload: ByteArray?) {
        TraceSection.start()
        try {
            // The path is "/" followed by a field of the delegate; a non-null payload also sets a
            // flag on the delegate and is appended Base64-encoded after "?".
            var method = "/${(delegate as io.grpc.okhttp.a).h.b}"
            if (payload != null) {
                (delegate as io.grpc.okhttp.a).o = true
                val encoded: String = BaseEncoding.base64().encode(payload)
                method += "?$encoded"
            }
            // streamReady runs while holding the monitor of the delegate's l.v.
            synchronized((delegate as io.grpc.okhttp.a).l.v) {
                ClientStreamHelper.streamReady((delegate as io.grpc.okhttp.a).l, metadata, method)
            }
        } catch (t: Throwable) {
            // The closing TraceSection check runs on both paths; if it fails during an error, its
            // failure is attached as suppressed and the original throwable is rethrown.
            try {
                Objects.requireNonNull(TraceSection.impl)
            } catch (t2: Throwable) {
                t.addSuppressed(t2)
            }
            throw t
        }
        Objects.requireNonNull(TraceSection.impl)
    }

    @Throws(IOException::class)
    fun writeToCache(url: String, inputStream: InputStream, extension: CacheFileType): File {
        // true adds the .temp marker, so the data lands under a temporary name and not under the
        // name that findCachedFile probes.
        val fileName = cacheFileName(url, extension, true)
        val file = File(networkCacheDir(), fileName)
        try {
            val out: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1024-byte chunks until read returns -1.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    out.write(buffer, 0, read)
                }
                out.flush()
            } finally {
                out.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    fun sendResult(result: Any?) {
        (delegate as MediaBrowserService.Result<Any?>).sendResult(
            when (result) {
                is List<*> -> {
                    // Each Parcel is rewound to position 0 before a MediaItem is read from it,
                    // then recycled, so callers must not reuse the parcels they pass in.
                    val results = ArrayList<MediaBrowser.MediaItem>(result.size)
                    for (itemParcel in result as List<Parcel>) {
                        itemParcel.setDataPosition(0)
                        val item = MediaBrowser.MediaItem.CREATOR.createFromParcel(itemParcel)
                        itemParcel.recycle()
                        results.add(item)
                    }
                    results
                }
                is Parcel -> {
                    val p = result
                    p.setDataPosition(0)
                    val item = MediaBrowser.MediaItem.CREATOR.createFromParcel(p)
                    p.recycle()
                    item
                }
                else -> null
            }
        )
    }

    fun log(level: LogLevel, t: Exception?, message: String) {
        val b = delegate as ConfigHolder2
        // Level ordinals 0 to 4 map to Debug, Info, Warn, Error and Assert.
        val severity = when (level.ordinal) {
            0 -> LogSeverity.Debug
            1 -> LogSeverity.Info
            2 -> LogSeverity.Warn
            3 -> LogSeverity.Error
            4 -> LogSeverity.Assert
            else -> throw NoWhenBranchMatchedException()
        }
        val tag = (delegate as ConfigHolder2).tag()
        // Writes only when the configured minimum is at or below the severity; with a minimum of
        // Info, Debug messages are dropped and Warn messages reach every writer.
        if (b.config.minSeverity.compareTo(severity) <= 0) {
            for (writer in b.config.logWriters) {
                writer.log(severity, message, tag, t)
            }
        }
    }

    fun networkCacheDir(): File {
        val context = (delegate as ContextHolder).context
        val file = File(context.cacheDir, "lottie_network_cache")
        // A plain file holding the directory's name is deleted so the directory can be created;
        // this check runs on every call.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    companion object {
        // Keys too long for a file name are replaced by their MD5 hex digest.
        @JvmStatic
        fun cacheFileName(key: String, extension: CacheFileType, assetsFile: Boolean): String {
            // Non-word characters are stripped from the key. The limit is 242 minus the suffix
            // length; for a 10-character suffix, keys longer than 232 characters become 32 hex
            // digits. If MD5 is unavailable, the key is cut to the limit instead.
            val fileNameKey = (if (assetsFile) ".temp" else "") + extension.extension
            var safeKey = key.replace("\\W+".toRegex(), "")
            if (safeKey.length > 242 - fileNameKey.length) {
                val digest = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    safeKey = safeKey.substring(0, 242 - fileNameKey.length)
                    return "lottie_cache_${safeKey}$fileNameKey"
                }
                val hash = digest.digest(safeKey.toByteArray())
                val sb = StringBuilder()
                for (b in hash) {
                    // For a byte, %02x formats the unsigned value, so negative bytes still give
                    // exactly two hex digits.
                    sb.append(String.format("%02x", b))
                }
                safeKey = sb.toString()
            }
            return "lottie_cache_$safeKey$fileNameKey"
        }

        @JvmStatic
        fun fromContext(context: Context): TypedHolder {
            // The holder is tagged 1 and starts with a null delegate; the context assigned next
            // makes the Context-based methods, such as getScreenSizeBucket and getDefaultWidth,
            // usable.
            val holder = TypedHolder('\u0000', 1)
            holder.delegate = context
            return holder
        }
    }
}
