/*
 * Packs fifteen branches into one no-argument callback: invoke switches on id and casts target to
 * whatever that branch needs, so a mismatched id and target fails with a ClassCastException.
 * Branches 1 and 2 read shared state under a lock, branch 13 writes a new Job into target, and the
 * rest build or return a value. Branch 12 is the largest: it collects roots from getResources,
 * keeping file-protocol directories and jars found through META-INF/MANIFEST.MF, and parses each
 * jar's zip central directory into an index.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.datastore.core.DataStore
import androidx.glance.session.SessionWorker
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * id fixes the branch at construction; target is stored untyped and only cast inside the chosen
 * branch.
 */
class SwitchLambda3(@JvmField val target: Any?, @JvmField val id: Int) : Lambda1(0), Callback {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val painterHolder = target as PainterHolder
                `DrawablePainter$callback$2$1`(painterHolder)
            }
            1 -> {
                val store = target as WidgetProviderStore
                // The null check and the store both happen under WidgetProviderStore.lock, so
                // concurrent first calls create the DataStore once and later calls find it cached.
                synchronized(WidgetProviderStore.lock) {
                    var dataStore = WidgetProviderStore.cachedStore
                    if (dataStore == null) {
                        val context = store.context
                        dataStore = WidgetProviderStore.storeDelegate.getValue(
                            context,
                            WidgetProviderStoreProperties.properties[0]
                        ) as DataStore<*>
                        WidgetProviderStore.cachedStore = dataStore
                    }
                    dataStore
                }
            }
            2 -> {
                val session = target as BackgroundSession_Session_Programmatic
                // The time is read before the lock is taken; elapsed and interval are copied out
                // under session.lock, so the launched block sees one consistent reading of
                // lastTimeNanos and ratePerSecond.
                val nanoTime = System.nanoTime()
                val elapsed = MutableLong()
                val interval = MutableLong()
                synchronized(session.lock) {
                    elapsed.value = nanoTime - session.lastTimeNanos
                    // Nanoseconds per tick: ratePerSecond 60 gives 16666666, and a ratePerSecond
                    // of 0 makes this Long division throw ArithmeticException.
                    interval.value = 1000000000L / session.ratePerSecond
                }
                // launch does not wait, so this branch returns UnitValue.instance while
                // ScheduleTickLambda runs in session.scope.
                @Suppress("UNCHECKED_CAST")
                session.scope.launch(
                    block = ScheduleTickLambda(elapsed, interval, session, nanoTime, null)
                        as suspend CoroutineScope.() -> Unit
                )
                UnitValue.instance
            }
            3 -> {
                val entry = target as BackStackEntry
                val context = entry.context
                // A null context, or an application context that is not an Application, leaves
                // application null for SavedStateFactory.
                val applicationContext = if (context != null) {
                    context.applicationContext
                } else {
                    null
                }
                val application = applicationContext as? Application
                val bundle = entry.arguments()
                SavedStateFactory(application, entry, bundle)
            }
            4 -> DefaultNavigator()
            5 -> StringParser(target as String)
            6 -> ContextFactory.fromContext(target as Context)
            7 -> {
                // The state's value must be a List of BackStackEntry; entries whose navigator name
                // is composable are kept in their original order and the rest are dropped.
                val entries = (target as State<*>).value as List<*>
                val list = ArrayList<Any?>()
                for (item in entries) {
                    if (Checks.areEqual((item as BackStackEntry).destination.navigatorName, "composable")) {
                        list.add(item)
                    }
                }
                list
            }
            // A remaining() of abc yields "Unexpected end of input: yet to parse abc", without the
            // quotes that branch 9 adds.
            8 -> "Unexpected end of input: yet to parse " + (target as NumberParser).remaining()
            9 -> StringBuilders.appendAndBuild(
                StringBuilder("Unexpected end of input: yet to parse '"),
                (target as ParseCursor).remaining,
                '\''
            )
            // The cast throws if the state holds anything other than an Offset.
            10 -> (target as MutableState<*>).value as Offset
            11 -> (target as AnimatedOffsetState).snapshot()
            12 -> {
                val resourceFileSystem = target as okio.internal.a
                // The a field supplies getResources below, and b is used to build roots and open
                // jar files.
                val classLoader = resourceFileSystem.a
                val fileSystem = resourceFileSystem.b
                val directoryRoots = ArrayList<ValuePair>()
                // Only URLs with the file protocol become a path paired with b; all other
                // protocols are skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root: ValuePair? = if (!Checks.areEqual(url.protocol, "file")) {
                        null
                    } else {
                        ValuePair(fileSystem, FilePaths.fromFile(File(url.toURI())))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                val jarRoots = ArrayList<ValuePair>()
                // Each manifest URL stands for one jar, and only those starting with jar:file: are
                // opened.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val location = url.toString()
                    var root: ValuePair? = null
                    if (StringMatching.startsWith(location, "jar:file:", false)) {
                        val separator = StringSearching.indexOf(0, 6, location, "!")
                        if (separator != -1) {
                            // With separator at the exclamation mark,
                            // jar:file:/lib/x.jar!/META-INF/MANIFEST.MF becomes file:/lib/x.jar
                            // after the four-character jar: prefix is cut.
                            val jarPath = FilePaths.fromFile(File(URI.create(location.substring(4, separator))))
                            // handle is closed on every path: in the catch below on failure, or
                            // right after the archive is built on success.
                            val handle = fileSystem.openReadOnly(jarPath)
                            val archive = try {
                                // Scan backwards from the end for the end of central directory record.
                                var scan = handle.size() - 22
                                // A file shorter than 22 bytes gives a negative start (size 21
                                // gives -1) and is rejected before any read.
                                if (scan < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The search window spans 65536 bytes below the first candidate,
                                // which covers any comment length the 16-bit comment field can
                                // hold. For example, size 100 gives scan 78 and stopOffset 0, so
                                // offsets 78 down to 0 are tried.
                                val stopOffset = Math.max(scan - 65536L, 0L)
                                var commentLength = 0
                                var record: EndRecord
                                while (true) {
                                    // A new reader is opened at each candidate offset, and the
                                    // finally closes it whether or not the signature matched.
                                    val reader = ByteReader(handle.source(scan))
                                    var found: EndRecord? = null
                                    try {
                                        if (reader.readIntLe() == 101010256) {
                                            // Masking with 0xffff reads each 16-bit field as
                                            // unsigned, so a stored short of -1 becomes 65535
                                            // instead of a negative count.
                                            val diskNumber = reader.readShortLe().toInt() and 0xffff
                                            val centralDirectoryDisk = reader.readShortLe().toInt() and 0xffff
                                            val entryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                                            // The entry count on this disk must equal the total,
                                            // and both disk numbers must be 0; a multi-disk
                                            // archive is refused.
                                            if (entryCount != (reader.readShortLe().toInt() and 0xffff).toLong()
                                                || diskNumber != 0 || centralDirectoryDisk != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            reader.skip(4L)
                                            // Masking gives an unsigned 32-bit offset, so values
                                            // above Int.MAX_VALUE stay positive.
                                            val directoryOffset = reader.readIntLe().toLong() and 0xffffffffL
                                            commentLength = reader.readShortLe().toInt() and 0xffff
                                            found = EndRecord(entryCount, directoryOffset, commentLength)
                                            reader.readUtf8(commentLength)
                                        }
                                    } finally {
                                        reader.close()
                                    }
                                    if (found != null) {
                                        record = found
                                        break
                                    }
                                    // On no match, the scan steps back one byte and tries again
                                    // until it passes stopOffset.
                                    scan -= 1L
                                    if (scan < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, sits right before the end record.
                                val locatorOffset = scan - 20
                                // A locator is only looked for when locatorOffset is positive; an
                                // end record at offset 20 or lower keeps its 32-bit values.
                                if (locatorOffset > 0L) {
                                    val locator = ByteReader(handle.source(locatorOffset))
                                    try {
                                        if (locator.readIntLe() == 117853008) {
                                            val zip64Disk = locator.readIntLe()
                                            val zip64Offset = locator.readLongLe()
                                            val diskCount = locator.readIntLe()
                                            // Anything other than one disk, with the zip64 record
                                            // on disk 0, counts as spanned.
                                            if (diskCount != 1 || zip64Disk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            val zip64Reader = ByteReader(handle.source(zip64Offset))
                                            try {
                                                val signature = zip64Reader.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipParsing.hex(101075792)
                                                            + " but was " + ZipParsing.hex(signature)
                                                    )
                                                }
                                                // Twelve bytes before the disk numbers and eight
                                                // before the directory offset are skipped unread.
                                                zip64Reader.skip(12L)
                                                val diskNumber = zip64Reader.readIntLe()
                                                val centralDirectoryDisk = zip64Reader.readIntLe()
                                                val entryCount = zip64Reader.readLongLe()
                                                if (entryCount != zip64Reader.readLongLe()
                                                    || diskNumber != 0 || centralDirectoryDisk != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Reader.skip(8L)
                                                val directoryOffset = zip64Reader.readLongLe()
                                                // The zip64 count and offset replace the 32-bit
                                                // ones, but commentLength is kept from the end
                                                // record.
                                                record = EndRecord(entryCount, directoryOffset, commentLength)
                                            } catch (e: Throwable) {
                                                try {
                                                    zip64Reader.close()
                                                } catch (closeError: Throwable) {
                                                    ErrorHelpers.addSuppressed(e, closeError)
                                                }
                                                throw e
                                            }
                                            // A close failure here still reaches the locator's
                                            // catch, which closes the locator before rethrowing.
                                            zip64Reader.close()
                                        }
                                    } catch (e: Throwable) {
                                        try {
                                            locator.close()
                                        } catch (closeError: Throwable) {
                                            ErrorHelpers.addSuppressed(e, closeError)
                                        }
                                        throw e
                                    }
                                    locator.close()
                                }
                                val entries = ArrayList<ZipEntryRecord>()
                                val directoryReader = ByteReader(handle.source(record.centralDirectoryOffset))
                                try {
                                    // Exactly entryCount entries are read in sequence from the
                                    // directory offset; the count is a Long, so zip64 counts fit.
                                    val entryCount = record.entryCount
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = ZipParsing.readEntry(directoryReader)
                                        // Each local header must start before the central
                                        // directory; one bad offset makes the whole jar fail.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries that FilePaths.shouldInclude rejects are still
                                        // read, so the reader stays aligned, but they are not
                                        // indexed.
                                        if (FilePaths.shouldInclude(entry.path)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        directoryReader.close()
                                    } catch (closeError: Throwable) {
                                        ErrorHelpers.addSuppressed(e, closeError)
                                    }
                                    throw e
                                }
                                directoryReader.close()
                                ZipArchive(jarPath, fileSystem, ZipParsing.buildIndex(entries))
                            } catch (e: Throwable) {
                                try {
                                    handle.close()
                                } catch (closeError: Throwable) {
                                    ErrorHelpers.addSuppressed(e, closeError)
                                }
                                throw e
                            }
                            // Once the archive is built, a failure while closing handle is
                            // discarded and the archive is still used.
                            try {
                                handle.close()
                            } catch (ignored: Throwable) {
                            }
                            root = ValuePair(archive, okio.internal.a.d)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots come first, then jar roots, each in the order getResources
                // listed them.
                ListHelpers.concat(directoryRoots, jarRoots)
            }
            13 -> {
                // A new Job is created on every call, stored in target's w field, and the same
                // instance is returned.
                val job = Job()
                (target as SessionWorker).w = job
                job
            }
            else -> {
                // Any id outside 0 to 13 lands here, so target must be an Array of Flow; three
                // flows give an array of three null FlowSlot entries.
                @Suppress("UNCHECKED_CAST")
                arrayOfNulls<FlowSlot>((target as Array<Flow<*>>).size)
            }
        }
    }
}
