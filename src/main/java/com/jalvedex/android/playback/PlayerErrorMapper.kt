/*
 * Sorts Media3 playback failures into a small set of categories, and turns a category plus an
 * optional source name into a message for the user. categorize tests the exception's error code,
 * its lowercased message and its cause chain in a fixed sequence of checks, returning at the first
 * match. So when several checks apply, the order of the blocks decides the result. getUserMessage
 * takes that category as input and keeps no state of its own.
 */
package com.jalvedex.android.playback

import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object PlayerErrorMapper {

    /**
     * Results of categorize; UNKNOWN is returned when none of the checks match.
     */
    enum class ErrorCategory {
        NETWORK_ERROR,
        URL_EXPIRED,
        UNSUPPORTED_FORMAT,
        SERVER_BAD_RESPONSE,
        CORRUPTED_CACHE,
        PERMISSION_ERROR,
        UNKNOWN
    }

    fun categorize(exception: PlaybackException): ErrorCategory {
        val code = exception.errorCode
        // A missing message becomes empty text, so the keyword checks below simply fail instead of
        // dealing with null.
        val message = exception.message?.lowercase() ?: ""
        val cause = exception.cause

        // Walks from the direct cause through each nested cause and is empty when there is no
        // cause. Every any call below walks the chain again from the start.
        val causeChain = generateSequence(cause) { it.cause }

        // 1. Corrupted cache / DataReader issues
        if (causeChain.any { it is EOFException } ||
            causeChain.any { it is ArrayIndexOutOfBoundsException && (
                it.message?.contains("srcPos=-", ignoreCase = true) == true ||
                it.message?.contains("dstPos=-", ignoreCase = true) == true ||
                it.message?.contains("updatepeekbuffer", ignoreCase = true) == true ||
                it.message?.matches(".*srcPos=-\\d+.*".toRegex(RegexOption.IGNORE_CASE)) == true ||
                it.message?.matches(".*dstPos=-\\d+.*".toRegex(RegexOption.IGNORE_CASE)) == true
            )} ||
            code == PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED ||
            code == PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE ||
            message.contains("eof", ignoreCase = true) ||
            message.contains("corrupted", ignoreCase = true) ||
            message.contains("incomplete", ignoreCase = true) ||
            message.contains("malformed", ignoreCase = true) ||
            message.contains("skipping atom", ignoreCase = true) ||
            message.contains("arrayindexoutofboundsexception", ignoreCase = true) ||
            message.contains("srcpos=-", ignoreCase = true) ||
            message.contains("updatepeekbuffer", ignoreCase = true) ||
            cause?.javaClass?.simpleName == "ArrayIndexOutOfBoundsException" && 
            (cause.message?.contains("srcPos=-", ignoreCase = true) == true)) {
            // Checked first, so this wins over every later category even if the message also
            // mentions network or format. It matches on an EOFException anywhere in the chain, or
            // on an ArrayIndexOutOfBoundsException whose message shows a negative srcPos or
            // dstPos.
            return ErrorCategory.CORRUPTED_CACHE
        }

        // 2. URL Expired / 403 / signature issues
        if (code == PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED ||
            causeChain.any { it.message?.contains("varint", ignoreCase = true) == true } ||
            message.contains("varint", ignoreCase = true) ||
            message.contains("expired", ignoreCase = true) ||
            message.contains("invalid token", ignoreCase = true) ||
            message.contains("signature", ignoreCase = true) ||
            (cause is HttpDataSource.InvalidResponseCodeException && cause.responseCode == 403) ||
            (cause?.message?.contains("403", ignoreCase = false) == true)) {
            // A cause that is an InvalidResponseCodeException with response code 403 lands here,
            // before step 6, so it is reported as expired rather than as a bad server response.
            // Any cause message containing the text 403 matches too.
            return ErrorCategory.URL_EXPIRED
        }

        // 3. Network Error
        if (cause is EOFException) {
            // might be handled above
        } else if (code == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
            code == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT ||
            (code == PlaybackException.ERROR_CODE_IO_UNSPECIFIED && cause !is EOFException) ||
            cause is UnknownHostException ||
            cause is ConnectException ||
            cause is SocketTimeoutException ||
            message.contains("network", ignoreCase = true) ||
            message.contains("connection", ignoreCase = true) ||
            message.contains("timeout", ignoreCase = true) ||
            message.contains("unreachable", ignoreCase = true) ||
            message.contains("no route to host", ignoreCase = true) ||
            cause?.message?.contains("network", ignoreCase = true) == true) {
            // Broad keywords send errors here. For example, a message reading "connection format
            // error" yields NETWORK_ERROR rather than UNSUPPORTED_FORMAT, because this step runs
            // before step 5.
            return ErrorCategory.NETWORK_ERROR
        }

        // 4. Permanent issue (e.g. Skipping atom with length)
        if (exception.cause?.javaClass?.simpleName == "ParserException") {
            // The cause is matched by its simple class name rather than by type, so any class
            // named ParserException qualifies.
            val originalCause = exception.cause
            // Only these specific message texts make this step return; otherwise control falls
            // through to step 5.
            if (originalCause?.message?.contains("Skipping atom with length", ignoreCase = true) == true ||
                originalCause?.message?.contains("2147483647", ignoreCase = false) == true ||
                message.contains("Skipping atom with length", ignoreCase = true) ||
                message.contains("2147483647", ignoreCase = false)) {
                return ErrorCategory.UNSUPPORTED_FORMAT 
            }
        }

        // 5. Unsupported format
        if (code == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED ||
            code == PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED ||
            code == PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED ||
            message.contains("unsupported", ignoreCase = true) ||
            message.contains("format", ignoreCase = true) ||
            message.contains("codec", ignoreCase = true) ||
            message.contains("decoder", ignoreCase = true)) {
            // Generic words such as format, codec or decoder in the message are enough on their
            // own, so this step catches many messages that carry none of the listed codes.
            return ErrorCategory.UNSUPPORTED_FORMAT
        }

        // 6. Server bad response
        if (code == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS ||
            code == PlaybackException.ERROR_CODE_REMOTE_ERROR ||
            message.contains("bad stream", ignoreCase = true) ||
            message.contains("player response", ignoreCase = true) ||
            message.contains("server error", ignoreCase = true) ||
            (cause is HttpDataSource.InvalidResponseCodeException && cause.responseCode in 400..599)) {
            // Any InvalidResponseCodeException with a code from 400 to 599 reaches here unless an
            // earlier step matched. For example, a 500 response with no earlier keyword gives
            // SERVER_BAD_RESPONSE.
            return ErrorCategory.SERVER_BAD_RESPONSE
        }

        // 7. Permissions
        if (code == PlaybackException.ERROR_CODE_IO_NO_PERMISSION ||
            message.contains("permission", ignoreCase = true) ||
            message.contains("access denied", ignoreCase = true)) {
            // This is the last specific check; anything it misses falls to UNKNOWN.
            return ErrorCategory.PERMISSION_ERROR
        }

        return ErrorCategory.UNKNOWN
    }

    /**
     * Maps each category to a fixed string. Every branch returns text, even though the declared
     * return type allows null.
     */
    fun getUserMessage(category: ErrorCategory, source: String?): String? {
        return when (category) {
            ErrorCategory.NETWORK_ERROR -> "Network connection issue. Tap to retry"
            ErrorCategory.URL_EXPIRED -> {
                // The source is lowercased, so "YouTube Music" matches here. YouTube and Saavn
                // names get the same refreshing text, while unknown or null sources get the
                // tap-to-retry wording.
                when (source?.lowercase()) {
                    "youtube", "youtube music" -> "Stream expired. Refreshing..."
                    "saavn", "jiosaavn" -> "Stream expired. Refreshing..."
                    else -> "Stream expired. Tap to retry"
                }
            }
            ErrorCategory.UNSUPPORTED_FORMAT -> "Audio format not supported"
            ErrorCategory.SERVER_BAD_RESPONSE -> {
                // Unlike the expiry case, each known source family gets its own wording here; for
                // example, source "JioSaavn" gives the temporarily unavailable text.
                when (source?.lowercase()) {
                    "youtube", "youtube music" -> "Stream unavailable. Trying alternative..."
                    "saavn", "jiosaavn" -> "Song temporarily unavailable. Tap to retry"
                    else -> "Streaming issue. Tap to retry"
                }
            }
            ErrorCategory.CORRUPTED_CACHE -> "Cache issue detected. Clearing and retrying..."
            ErrorCategory.PERMISSION_ERROR -> "Permission denied. Please check app settings"
            ErrorCategory.UNKNOWN -> "Playback error. Tap to retry"
        }
    }
}
