/*
 * Checked exception that carries only a message and no cause.
 */
package unnamed;

public final class ResourceException extends Exception {

	private static final long serialVersionUID = 1L;

	public ResourceException(String message) {
		super(message);
	}

}
