package com.jalvedex.android.models

/**
 * Sealed class hierarchy for all Jiosaavn content types.
 */
sealed class SaavnItem {
    /**
     * Every subclass must supply these four; only subtitle may be null.
     */
    abstract val id: String
    abstract val title: String
    abstract val image: String
    abstract val subtitle: String?
}
