/*
 * Abstract sink with one method that accepts a value of any type and returns nothing.
 */
package unnamed;

public abstract class ValueConsumer {
   public abstract void accept(Object value);
}
