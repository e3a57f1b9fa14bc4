/*
 * Bundles execution settings: two executors, a work limiter, a worker instantiator, a log
 * instance, a serializer and numeric limits.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutionConfig {

  public final ExecutorService executor;
  public final ExecutorService secondaryExecutor;
  public final int maxSize;
  public final WorkLimiter limiter;
  public final WorkerInstantiator lock;
  public final int limit;

  public final Log2 scope;


  public final Serializer2 buffer;
	public final int batchSize;

  /**
   * Every field receives a fixed value here, for example maxSize Integer.MAX_VALUE, limit 20 and
   * batchSize 8.
   */
  public ExecutionConfig(SpecFactory tmp) {
    this.executor = EmptyArrays.createExecutor(false);
    this.secondaryExecutor = EmptyArrays.createExecutor(true);
    this.maxSize = Integer.MAX_VALUE;
    this.limiter = new WorkLimiter(2);
    this.lock = new WorkerInstantiator();
    this.limit = 20;
    this.scope = Log2.INSTANCE;



    this.buffer = new Serializer2(8);
    this.batchSize = 8;
  }
  
}
