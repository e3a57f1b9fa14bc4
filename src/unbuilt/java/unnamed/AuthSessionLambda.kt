/*
 * Runs one of three actions chosen by kind against client, logging each message through
 * AuthKeyType.repository only when its level is at or above PluginRegistry.level. Kind 0 logs an
 * error and calls e(). Kind 1 and every other kind pass f.f to h() and branch on its Boolean
 * result. Only kind 1 also sets g.value to AuthStatus(false) when h() returns false.
 */
package unnamed

class AuthSessionLambda(
    private val client: io.github.jan.supabase.auth.a,
    private val kind: Int
) {
    suspend fun invokeSuspend() {
        val log = AuthKeyType.repository
        when (kind) {
            0 -> {
                val level = LogLevel.ERROR
                val min = PluginRegistry.level
                // The message is dropped only when the global minimum is above ERROR.
                if (level >= min) {
                    val msg = "Received session not found api error. Clearing session..."
                    log.log(level, null, msg)
                }
                client.e()
            }
            1 -> {
                val level = LogLevel.INFO
                if (level >= PluginRegistry.level) {
                    val msg = "Trying to load latest session from storage."
                    log.log(level, null, msg)
                }
                val secondsFromNow = client.f.f
                val result = client.h(secondsFromNow)
                // The minimum level is read after h() returns, so a change made during that call
                // applies to the result message.
                val min = PluginRegistry.level
                if (result) {
                    if (level >= min) {
                        val msg = "Successfully loaded session from storage!"
                        log.log(level, null, msg)
                    }
                } else {
                    if (level >= min) {
                        val msg = "No session found."
                        log.log(level, null, msg)
                    }
                    // Only this branch publishes a false status; the else branch below logs the
                    // same outcome and leaves g unchanged.
                    client.g.value = AuthStatus(false)
                }
            }
            else -> {
                // Every kind other than 0 or 1, negatives included, lands here. It makes the same
                // h() call as kind 1 but logs at DEBUG.
                val secondsFromNow2 = client.f.f
                val result2 = client.h(secondsFromNow2)
                val level2 = LogLevel.DEBUG
                val min2 = PluginRegistry.level
                if (result2) {
                    if (level2 >= min2) {
                        val msg = "Session found, auto refresh started"
                        log.log(level2, null, msg)
                    }
                } else {
                    if (level2 >= min2) {
                        val msg = "No session found, not starting auto refresh"
                        log.log(level2, null, msg)
                    }
                }
            }
        }
    }
}
