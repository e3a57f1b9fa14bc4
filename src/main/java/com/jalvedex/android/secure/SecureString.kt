/*
 * Reads a few configuration values from JVM system properties, opens a slot's address in a
 * browser, and decides whether an update from the feed is shown by comparing version codes first
 * and dotted version names second.
 */
package com.jalvedex.android.secure

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Holds the app's hidden addresses and keys. The hidden values are not in this tree: an address
 * that has a stand-in comes from a system property, any other slot gives "" (no address), and
 * callers treat "" as "nothing to call".
 */
object SecureString {

    /** The update feed's address (read by Updater, UpdateChecker, UpdateWorker); "" when unset. */
    fun xy4(): String = System.getProperty("update.url") ?: ""

    /** A hidden value by slot: 16 is the Supabase URL and 17 its key (see SupabaseModule). */
    fun get(slot: Int): String = when (slot) {
        16 -> System.getProperty("supabase.url") ?: ""
        17 -> System.getProperty("supabase.key") ?: ""
        else -> ""
    }

    /** Opens the hidden link of a slot in a browser; a slot without an address opens nothing. */
    fun openLink(context: Context, slot: Int) {
        val url = get(slot)
        if (url.isEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Whether an update on the feed is to be shown: it must be newer than the installed build
     * (the version code decides; equal codes fall back to the version names), and, unless the
     * user asked from Settings, its code must not have been notified already.
     */
    fun check(
        currentCode: Int,
        currentName: String,
        latestCode: Int,
        latestName: String,
        lastNotifiedCode: Int,
        force: Boolean,
    ): Boolean {
        // Names are compared only when the codes are equal. Example: current 40 "4.9.1", latest 40
        // "4.10.0", last notified 39, force false; the names give 10 > 9, so the update is newer,
        // and 40 > 39, so the result is true. With last notified 40 the same call gives false
        // unless force is true.
        val newer = if (latestCode != currentCode) latestCode > currentCode
        else compareVersionNames(latestName, currentName) > 0
        return newer && (force || latestCode > lastNotifiedCode)
    }

    /** Compares dotted names part by part as numbers ("4.10.0" > "4.9.1"); a leading "v" and missing parts count as 0. */
    fun compareVersionNames(a: String, b: String): Int {
        // Each part keeps only its leading digits, so "3-beta" reads as 3 and "rc1" reads as 0.
        val pa = a.trim().removePrefix("v").split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val pb = b.trim().removePrefix("v").split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
