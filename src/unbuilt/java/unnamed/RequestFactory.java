/*
 * Single-method factory that turns a RequestSpec into a PendingRequest.
 */
package unnamed;

public interface RequestFactory {
   PendingRequest createRequest(RequestSpec spec);
}
