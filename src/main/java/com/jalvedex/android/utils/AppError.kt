/*
 * Sealed hierarchy, so a when over AppError can cover every case.
 */
package com.jalvedex.android.utils

/** Failures the downloaders report; FileError: nothing usable to download or save. */
sealed class AppError(message: String) : Exception(message) {
    class FileError(message: String) : AppError(message)
}
