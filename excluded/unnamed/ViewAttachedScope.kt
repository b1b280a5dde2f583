package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * The coroutine context comes from parentScope by delegation.
 */
class ViewAttachedScope(
    val view: View,
    val observer: TextInputBridge,
    val parentScope: CoroutineScope
) : CoroutineScope by parentScope {

    /**
     * Starts empty and is handed to every CancellingSessionBlock, so successive sessions share one
     * slot.
     */
    val pendingJob = AtomicReference<Job?>(null)

    /**
     * Runs the input session for [request] inside a new coroutine scope; it never returns normally.
     */
    suspend fun collectWhenAttached(request: InputMethodRequest): Nothing {
        val initializer = SessionInitializer(request, this, 1)
        val work = SessionWork(this, null, 2)
        coroutineScope(CancellingSessionBlock(initializer, pendingJob, work, null))
    }
}
