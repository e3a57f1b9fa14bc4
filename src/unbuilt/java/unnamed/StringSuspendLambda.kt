/*
 * Both extensions cast the receiver's repository to SessionRepository and pass the key straight to
 * it.
 */
package unnamed

suspend fun StringHolder.getPreferenceValue(key: String): Any? {
    return (repository as SessionRepository).getPreference(key)
}

suspend fun StringHolder.removePreferenceValue(key: String) {
    (repository as SessionRepository).removePreference(key)
}
