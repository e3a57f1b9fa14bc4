package unnamed

fun walkBFS(
    root: ChannelSinkRef,
    source: NodeSource,
    followLinks: Boolean
): suspend ChannelScope.() -> Unit = {
    val stack = ChannelSink<ChannelSinkRef>()
    stack.addLast(root)
    for (child in source.list(root)) {
        // Each direct child of the root is visited; deeper levels are reached through the stack.
        visitNode(source, stack, child, followLinks, false)
    }
}
