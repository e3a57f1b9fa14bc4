/*
 * Rewrites the size suffix of an image address, keeping the width-to-height ratio when only one
 * side is given.
 */
package com.jalvedex.android.ui.utils

/**
 * The same Google-hosted thumbnail at another size: "=wW-hH" and "=sN" suffixes are rewritten, other
 * addresses are returned unchanged.
 */
fun String.resize(width: Int? = null, height: Int? = null): String {
    if (width == null && height == null) return this
    Regex("(.*)=w(\\d+)-h(\\d+).*").matchEntire(this)?.let { m ->
        val (base, w0, h0) = m.destructured
        // A missing side keeps the old ratio in integer arithmetic: "a=w120-h90".resize(width =
        // 240) gives "a=w240-h180".
        val w = width ?: (height!! * w0.toInt() / h0.toInt())
        val h = height ?: (width!! * h0.toInt() / w0.toInt())
        return "$base=w$w-h$h"
    }
    Regex("(.*)=s\\d+").matchEntire(this)?.let { return "${it.groupValues[1]}=s${width ?: height}" }
    return this
}
