/*
 * Callback that receives one String value per accept call.
 */
package unnamed;

public interface StringConsumer {
   void accept(String value);
}
