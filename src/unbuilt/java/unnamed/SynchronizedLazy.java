/*
 * Computes a value on first use and caches it, using double-checked locking on this object and a
 * sentinel that means not yet computed.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyValue, Serializable  {
	public NullaryFunction initializer;
	// Holds SpecFactory.INSTANCE until the initializer has run
	public volatile Object cachedValue;
	public final Object lock;

	public SynchronizedLazy(NullaryFunction initializer) {
		initializer.getClass();
		this.initializer = initializer;
		this.cachedValue = SpecFactory.INSTANCE;
		this.lock = this;
	}

	private final Object writeReplace() {
		// Serializing forces the value and writes it out as an InitializedLazy.
		return new InitializedLazy(getValue());
	}

	@Override
	public final Object getValue() {
		Object value = this.cachedValue;
		// This fast path skips the lock; because cachedValue is volatile, a value stored by
		// another thread is visible here.
		if (value != SpecFactory.INSTANCE) {

			return value;
		} else {
			Object lock = this.lock;
			synchronized(lock) {
				Object current = this.cachedValue;
				// Re-checked under the lock so that only one thread runs the initializer. If the
				// initializer throws, the sentinel stays and the next call retries.
				if (current == SpecFactory.INSTANCE) {

					NullaryFunction initializer = this.initializer;

					initializer.getClass();

					current = initializer.invoke();
					this.cachedValue = current;
					// Dropping the initializer releases whatever it captured.
					this.initializer = null;
				}

				return current;
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		return this.cachedValue != SpecFactory.INSTANCE;
	}

	@Override
	public final String toString() {
		return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	}
}
