package unnamed

import android.util.Log

/**
 * Tagged logging (the decompiled shape of Timber's Forest): setTag names the tag for the next call
 * on this thread, tag(t) gives a logger bound to one tag. Messages go to android.util.Log.
 */
object Logger {
    class Tagged(private val tag: String) {
        fun d(message: String?) { Log.d(tag, message ?: "") }
        fun i(message: String?) { Log.i(tag, message ?: "") }
        fun w(message: String?) { Log.w(tag, message ?: "") }
        fun e(message: String?) { Log.e(tag, message ?: "") }
        fun e(t: Throwable?, message: String?) { Log.e(tag, message ?: "", t) }
    }

    private val nextTag = ThreadLocal<String>()

    private fun takeTag(): String = nextTag.get()?.also { nextTag.remove() } ?: "App"

    fun setTag(tag: String): Tagged {
        nextTag.set(tag)
        return Tagged(tag)
    }

    fun tag(tag: String): Tagged = setTag(tag)

    fun d(message: String?) { Log.d(takeTag(), message ?: "") }

    fun debug(message: String?) { Log.d(takeTag(), message ?: "") }

    fun info(message: String?) { Log.i(takeTag(), message ?: "") }

    fun warn(message: String?) { Log.w(takeTag(), message ?: "") }

    fun error(message: String?, t: Throwable? = null) { Log.e(takeTag(), message ?: "", t) }

    fun error(t: Throwable?, message: String?) { Log.e(takeTag(), message ?: "", t) }

    fun e(t: Throwable?, message: String?) { Log.e(takeTag(), message ?: "", t) }
}
