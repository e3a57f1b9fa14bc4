package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

internal var <T> AtomicReference<T>.value: T
    get() = get()
    set(value) = set(value)

// Specialized helper to repeatedly manipulate an atomic reference.
internal inline fun <T> AtomicReference<T>.loop(onState: (AtomicReference<T>, T) -> Unit): Nothing {
    // This never returns; the caller leaves only by return or throw from onState.
    while (true) {
        // Each pass reads a fresh current value.
        onState(this, value)
    }
}
