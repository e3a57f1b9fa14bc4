/*
 * Routes each opened DataSpec to a newly created delegate: local-looking URIs get a source from
 * the local factory, and all others get one from the streaming factory. Reads, the URI and
 * response headers are forwarded to whichever delegate the latest open created, so open must come
 * before read. Transfer listeners are collected here and attached to each new delegate.
 */
package com.jalvedex.android.playback

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec

@UnstableApi
class DelegatingDataSource(
    private val service: MusicService,
    private val localDataSourceFactory: androidx.media3.datasource.DefaultDataSource.Factory,
    private val streamingDataSourceFactory: androidx.media3.datasource.DataSource.Factory
) : androidx.media3.datasource.DataSource {

    private var delegateDataSource: DataSource? = null
    /**
     * Kept here because a new delegate is made on each open; a listener added after an open
     * reaches only later delegates.
     */
    private val transferListeners = mutableListOf<androidx.media3.datasource.TransferListener>()
    private var isLocalSupported = false

    override fun addTransferListener(transferListener: androidx.media3.datasource.TransferListener) {
        transferListeners.add(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long {
        isLocalSupported = when (dataSpec.uri.scheme) {
            "file", "content", "asset", "rawresource" -> true
            else -> dataSpec.uri.toString().startsWith("local_")
        }

        delegateDataSource = if (isLocalSupported && dataSpec.uri.scheme !in listOf("http", "https")) {
            // Use local data source for local files
            localDataSourceFactory.createDataSource().apply {
                transferListeners.forEach { addTransferListener(it) }
            }
        } else {
            // Use streaming data source for remote files
            streamingDataSourceFactory.createDataSource().apply {
                transferListeners.forEach { addTransferListener(it) }
            }
        }

        return delegateDataSource!!.open(dataSpec)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // Fails if called before open or after close.
        return delegateDataSource?.read(buffer, offset, length)
            ?: error("DataSource not opened")
    }

    override fun getUri(): android.net.Uri? {
        return delegateDataSource?.uri
    }

    override fun close() {
        try {
            delegateDataSource?.close()
        } finally {
            // Cleared even when close throws, so later reads fail until the next open.
            delegateDataSource = null
        }
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return delegateDataSource?.responseHeaders ?: emptyMap()
    }
}
