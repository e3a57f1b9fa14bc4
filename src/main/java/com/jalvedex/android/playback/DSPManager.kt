/*
 * Declares a manager with a private constructor and a volatile companion instance field.
 */
package com.jalvedex.android.playback

import android.content.Context

class DSPManager private constructor(context: Context) {
    companion object {
        @Volatile private var instance: DSPManager? = null
    }

}
