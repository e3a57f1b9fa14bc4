package com.jalvedex.android.download

import java.io.File
import java.io.Serializable

// Base class for a mission, defined by a fixed length and a source URL.
abstract class Mission(
        /* Source */
        var url: String? = null,

        /* Length of the mission, 0 when unknown */
        var length: Long = 0,

        /* Time of creation */
        var timestamp: Long = 0,

        /* Destination of download (SAF or File) */
        @Transient
        var storage: StoredFileHelper? = null,

        /* Song identifier, if known */
        var songId: String? = null,

) : Serializable {
    /* Destination As File (only used with Legacy downloads) */
    @Transient
    var file: File? = null

    /**
     * Mission fields other than storage and file are serialized; changing them affects
     * serialVersionUID compatibility.
     */
    abstract val size: Long

    abstract val isRunning: Boolean

    abstract fun getProgress(): Float

    abstract val isFinished: Boolean

    companion object {
        /**
         * Fixed so serialized missions stay readable while the field layout is unchanged.
         */
        private const val serialVersionUID = 1L
    }
}
