/*
 * Checked exception base that carries a string code alongside its message; a null message stays
 * null.
 */
package unnamed;

public abstract class CodedException extends Exception {
  public final String code;
  
  public CodedException(String code, String message) {
    super((message != null) ? message.toString() : null);
    this.code = code;
  }
}
