package unnamed;

/**
 * Resolver wrapper. c() also queues a task on the owner's serial executor, and every result is
 * wrapped in a ServiceHolder bound to this instance.
 */
public final class ManagerHolder extends ResolverBase {
    public final DnsResolver owner;
    public final SerialExecutor2 serializer;
    public static final ResultKey2 resolutionResultListenerKey = new ResultKey2("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");

    public ManagerHolder(ResolverContext resolver, DnsResolver resolutionRunner, SerialExecutor2 syncContext) {
        super(resolver);
        this.owner = resolutionRunner;
        this.serializer = syncContext;
    }

    @Override // unnamed.ResolverBase
    public final void c() {
        super.c();
        DnsResolver dnsResolver = this.owner;
        SerialExecutor2 serialExecutor2 = dnsResolver.b;
        serialExecutor2.d();
        serialExecutor2.execute(new DispatchRunnable(dnsResolver, 5));
    }

    @Override // unnamed.ResolverBase
    public final void d(ResolutionResult resolutionResult) {
        // The base class receives the ServiceHolder, not the raw result.
        super.d(new ServiceHolder(this, resolutionResult));
    }
}
