/*
 * Declares an engine with a private constructor and a volatile, nullable companion instance field.
 */
package com.jalvedex.android.playback

import android.content.Context

class AiDspEngine private constructor(context: Context) {
    companion object {
        @Volatile
        private var instance: AiDspEngine? = null
    }
}
