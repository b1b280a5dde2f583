package unnamed

/**
 * Key read from the node's locals; a text input session is only started while it holds no value.
 */
val localSessionKey = LocalKey(DefaultValueFactory(2), 1)

/**
 * Starts a text input session for [node] through its owner and runs [session] in it.
 */
suspend fun establishTextInputSession(
    node: InputNode, session: suspend InputSessionScope.() -> Nothing
): Nothing {
    // Fails with IllegalStateException before the owner or locals are read.
    check(node.node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = requireOwner(node)
    val locals = requireLayoutNode(node).locals as LocalValues
    if (readLocal(locals, localSessionKey) == null) {
        startInputMethod(owner, session)
    } else {
        handleInterceptedSession()
    }
}

/**
 * The owner must be a PlatformOwner; any other owner fails with ClassCastException.
 */
suspend fun startInputMethod(owner: NodeOwner, session: suspend InputSessionScope.() -> Nothing): Nothing {
    (owner as PlatformOwner).runTextInputSession(session)
}
