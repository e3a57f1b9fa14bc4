package unnamed;

/**
 * A custom abstract exception class with detailed information.
 */
public abstract class BaseException extends Exception {
  /**
   * Kept separately from the message passed to Exception.
   */
  public final String detail;

  /**
   * Creates a new instance of the BaseException class.
   *
   * @param detail A detailed description of the exception.
   * @param message A short description of the exception.
   */
  public BaseException(String detail, String message) {
    // Null message stays null rather than becoming the text "null".
    super(message != null ? message.toString()
            : null);
    this.detail = detail;
  }

}
