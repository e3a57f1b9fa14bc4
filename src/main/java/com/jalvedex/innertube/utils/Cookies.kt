/*
 * Turns a Cookie header string into a name-to-value map.
 */
package com.jalvedex.innertube.utils

/** "a=1; b=2" → {a=1, b=2}; parts without "=" are skipped, names and values trimmed. */
fun String.parseCookieString(): Map<String, String> =
    split(";")
        .mapNotNull { part ->
            val eq = part.indexOf('=')
            // " =x" passes this check with an empty name, which the filter drops; for a repeated
            // name, toMap keeps the last value.
            if (eq <= 0) null else part.substring(0, eq).trim() to part.substring(eq + 1).trim()
        }
        .filter { it.first.isNotEmpty() }
        .toMap()
