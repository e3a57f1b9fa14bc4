/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.jalvedex.android.utils

object VideoIdExtractor {
 
}
