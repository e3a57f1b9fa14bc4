/*
 * Subclasses attach metadata to a request, given the request's details, an executor and an
 * applier.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class RequestCredentials
{
    public abstract void applyRequestMetadata(final RequestMetadataInfo requestInfo, final Executor executor, final RequestMetadataApplier applier);
}
