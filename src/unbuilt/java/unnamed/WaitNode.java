package unnamed;

public final class WaitNode {
    /**
     * Shared marker built with the no-registration constructor, so it holds no waiting thread.
     */
    public static final WaitNode SENTINEL = new WaitNode(0);
    public volatile Thread waiter;
    public volatile WaitNode next;

    /**
     * Records the creating thread as the waiter.
     */
    public WaitNode() {
        CancellationFlags.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaitNode(int i) {}
}
