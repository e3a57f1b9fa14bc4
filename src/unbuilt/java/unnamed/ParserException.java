/*
 * Checked exception carrying only a message, with no cause attached.
 */
package unnamed;

public final class ParserException extends Exception {
   public ParserException(String message) {
      super(message);
   }
}
