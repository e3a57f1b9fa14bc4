/*
 * Wraps a Callable in a FutureTask without adding behaviour, so running it stores the callable's
 * result or exception.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallableFutureTask extends FutureTask {
  public CallableFutureTask(Callable callable) {
      super(callable);
  }
}
