/*
 * Abstract output target that receives a logger, a tag, a message and a throwable for each entry.
 */
package unnamed;

public abstract class LogSink {
   public abstract void log(Logger3 logger, String tag, String message, Throwable throwable);

}
