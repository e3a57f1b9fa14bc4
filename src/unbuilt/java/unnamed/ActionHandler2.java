/*
 * Handler contract: reports whether it is active and maps an ActionRequest to an ActionResult.
 */
package unnamed;

public interface ActionHandler2 {
    boolean isActive();

    ActionResult handle(ActionRequest request);
}
