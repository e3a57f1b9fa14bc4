/*
 * Copies a local file to a target given either as a File or as a URI, and checks whether that
 * target exists. The URI is kept as a string and parsed on each access. A file-scheme URI also
 * yields a File. Each operation tries the File first and then falls back to the content resolver,
 * which needs the context passed at construction. Context is not serialized, so a deserialized
 * helper reaches its target only through the File.
 */
package com.jalvedex.android.download

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable

/**
 * Wraps either a plain file or a content URI behind one helper.
 */
class StoredFileHelper : Serializable {

    /**
     * Not serialized, so it is null after deserialization, which disables the content-resolver
     * fallback.
     */
    @Transient
    private var context: Context? = null
    /**
     * Kept as a String so that it serializes with the object; uri parses it again on every read.
     */
    private val uriString: String?
    val uri: Uri?
        get() = uriString?.let { Uri.parse(it) }
    val tag: String
    var file: File? = null
        private set

    constructor(context: Context, uri: Uri, tag: String = "") {
        this.context = context
        this.uriString = uri.toString()
        this.tag = tag
        if (uri.scheme == "file") {
            try {
                this.file = uri.path?.let { File(it) }
            } catch (e: Exception) {
            }
        }
    }

    constructor(file: File, tag: String = "") {
        this.file = file
        this.tag = tag
        this.uriString = Uri.fromFile(file).toString()
    }

    /**
     * Copies the contents of [source] into the file or URI this helper points to.
     */
    fun copyTo(source: File): Boolean {
        if (!source.exists()) {
            source.absolutePath
            return false
        }

        var outputStream: OutputStream? = null

        // Writing straight to the File comes first; if there is no File or opening it throws, the
        // content resolver is tried.
        val fileToWrite = file
        if (fileToWrite != null) {
            try {
                outputStream = FileOutputStream(fileToWrite)
            } catch (e: Exception) {
            }
        }

        if (outputStream == null) {
            val ctx = context
            val targetUri = uri
            if (ctx != null && targetUri != null) {
                try {
                    outputStream = ctx.contentResolver.openOutputStream(targetUri)
                } catch (e: Exception) {
                }
            }
        }

        val outStream = outputStream ?: return false

        // Copies in 8 KiB chunks. use closes both streams, and any exception during the copy makes
        // the result false.
        return try {
            outStream.use { output ->
                FileInputStream(source).use { inputStream ->
                    val buffer = ByteArray(1024 * 8)
                    var read: Int
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    source.name
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * True if the File exists, otherwise if the URI opens for reading; any exception counts as
     * absent.
     */
    fun exists(): Boolean {
        val file = file
        if (file != null && file.exists()) return true
        val ctx = context
        val targetUri = uri
        if (ctx != null && targetUri != null) {
            try {
                ctx.contentResolver.openFileDescriptor(targetUri, "r")?.use { return true }
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Renamed on the JVM so that the getter does not clash with getName() below. A last segment
     * such as docs/a.pdf gives a.pdf.
     */
    @get:JvmName("nameOf")
    val name: String
        get() = file?.name ?: uri?.lastPathSegment?.let { it.substringAfterLast('/', it) } ?: "unknown"

    /** The stored URI, or [Uri.EMPTY] when none is set. */
    val uriOrEmpty: Uri
        get() = uri ?: Uri.EMPTY

    fun displayName(): String = name

    fun getName(): String = name

    /** The File behind this helper, when it has one. */
    fun getLocation(): File? = file

    /**
     * Tag and context take no part in equality, and hashCode combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoredFileHelper) return false
        return uri == other.uri && file == other.file
    }

    override fun hashCode(): Int {
        return (uri?.hashCode() ?: 0) * 31 + (file?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringBuilder()
            .append("StoredFileHelper(")
            .append("name=").append(name)
            .append(", uri=").append(uri)
            .append(", file=").append(file)
            .append(")")
            .toString()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
