/*
 * A suspend block run in a CoroutineScope whose behaviour is fixed when it is built: the owner
 * constructor always picks variant 1, and the other constructor takes the variant from its caller.
 * Variant 0 waits on source, then emits a press and its release into collector. Variant 1 runs the
 * owner's pending action, then applies collector to source. Any other variant uses source as a
 * slot holding the current press. Each branch casts the untyped fields to the types it expects, so
 * the variant must match what the constructor stored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of three press sequences for [position], chosen by [variant].
 */
class FlowStateUpdater : suspend (CoroutineScope) -> Unit {
    val variant: Byte
    val position: Long
    val source: Any?
    val collector: Any?
    private val owner: Any?

    constructor(owner: ActionOwner, position: Long, target: ActionTarget, value: ActionValue) {
        variant = 1
        this.owner = owner
        this.position = position
        source = target
        collector = value
    }

    constructor(source: Any, position: Long, collector: InteractionSink?, variant: Byte) {
        this.variant = variant
        this.source = source
        this.position = position
        this.collector = collector
        // Only branch 1 reads owner, so this constructor leaves it null.
        owner = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val sink = collector as InteractionSink
                (source as Awaitable).await()
                // The press is built only after the await returns, so nothing is emitted if the
                // wait never completes.
                val press = PressEvent(position)
                // The release wraps this exact press instance, pairing the two events.
                val release = ReleaseEvent(press)
                sink.emit(press)
                sink.emit(release)
            }
            1 -> {
                (owner as ActionOwner).pendingAction?.invoke()
                (source as ActionTarget).applyValue(collector as ActionValue)
            }
            else -> {
                // The sink is optional here; with no sink the slot is still updated, but no events
                // go out.
                val sink = collector as InteractionSink?
                val state = source as MutableSlot
                // A press that is still held is cancelled before the new one starts
                val previous = state.value as PressEvent?
                if (previous != null) {
                    val cancel = CancelEvent(previous)
                    if (sink != null) {
                        sink.emit(cancel)
                    }
                    state.value = null
                }
                val press = PressEvent(position)
                if (sink != null) {
                    sink.emit(press)
                }
                // Storing the press lets the next run of this branch find it and cancel it.
                state.value = press
            }
        }
    }
}
