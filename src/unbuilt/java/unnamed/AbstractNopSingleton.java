/*
 * Serializable log sink whose readResolve swaps any deserialized copy for LogSinks.forName("NOP").
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractNopSingleton implements LogSink, Serializable {
   private static final long serialVersionUID = 7535258609338176893L;

   public Object readResolve() {
      return LogSinks.forName("NOP");
   }
}
