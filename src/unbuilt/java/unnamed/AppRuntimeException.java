/*
 * Unchecked exception that carries only a message and passes it straight to RuntimeException.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1263998431033790599L;

    public AppRuntimeException(String triggerMessage) {
        super(triggerMessage);
    }
}
