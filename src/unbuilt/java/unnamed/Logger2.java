/*
 * Sends every log call to each logger in CallbackRegistry.snapshot. Each call reads the array into
 * a local once, so reassigning the field does not affect a loop already running. With an empty
 * snapshot, each call does nothing.
 */
package unnamed;

import java.util.Arrays;

public final class Logger2 extends AbstractLogger2 {
	@Override
	public final void verbose(String message, Object... args) {
		AbstractLogger2[] loggers = CallbackRegistry.snapshot;
		// Each logger gets its own copy of args, so a logger that changes its array cannot alter
		// what later loggers receive.
		for (AbstractLogger2 logger : loggers) logger.verbose(message, Arrays.copyOf(args, args.length));
	}

	@Override
	public final void debug(String message, Object... args) {
		AbstractLogger2[] loggers = CallbackRegistry.snapshot;
		for (AbstractLogger2 logger : loggers) logger.debug(message, Arrays.copyOf(args, args.length));
	}

	@Override
	public final void info(String message, Object... args) {
		AbstractLogger2[] loggers = CallbackRegistry.snapshot;
		for (AbstractLogger2 logger : loggers) logger.info(message, Arrays.copyOf(args, args.length));
	}

	@Override
	public final void warn(String message, Object... args) {
		AbstractLogger2[] loggers = CallbackRegistry.snapshot;
		for (AbstractLogger2 logger : loggers) logger.warn(message, Arrays.copyOf(args, args.length));
	}

	@Override
	public final void error(String message, Object... args) {
		AbstractLogger2[] loggers = CallbackRegistry.snapshot;
		for (AbstractLogger2 logger : loggers) logger.error(message, Arrays.copyOf(args, args.length));
	}

	@Override
	public final void warnWithThrowable(Throwable throwable, String message, Object... args) {
		AbstractLogger2[] loggers = CallbackRegistry.snapshot;
		for (AbstractLogger2 logger : loggers) logger.warnWithThrowable(throwable, message, Arrays.copyOf(args, args.length));
	}

	@Override
	public final void errorWithThrowable(Throwable throwable, String message, Object... args) {
		AbstractLogger2[] loggers = CallbackRegistry.snapshot;
		for (AbstractLogger2 logger : loggers) logger.errorWithThrowable(throwable, message, Arrays.copyOf(args, args.length));
	}

	/**
	 * Always throws AssertionError; output goes through the per-level methods above, which forward
	 * to the registered loggers.
	 */
	@Override
	public final void writeLog(int priority, String tag, String message) {
		throw new AssertionError();
	}

	/**
	 * Stores the tag in the nextTag holder of every logger in the current snapshot.
	 */
	public final void setTag(String tag) {
		AbstractLogger2[] loggers;
		for (AbstractLogger2 logger : loggers = CallbackRegistry.snapshot) {
			logger.nextTag.set(tag);
		}
	}
}
