package unnamed

fun walkBFS(
    root: ChannelSinkRef,
    source: NodeSource,
    followLinks: Boolean
): suspend ChannelScope.() -> Unit = {
    val stack = ChannelSink<ChannelSinkRef>()
    stack.addLast(root)
    while (stack.isNotEmpty()) {
        val node = stack.removeFirst()
        for (child in source.list(node)) {
            // Each child of the node is visited; deeper levels are reached through the stack.
            visitNode(source, stack, child, followLinks, false)
        }
    }
}
