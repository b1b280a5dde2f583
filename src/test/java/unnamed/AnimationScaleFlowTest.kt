/*
 * Runs AnimationScaleFlowBlock as a flow body under Robolectric against the global animator
 * duration scale setting. A channel holding two queued signals drives it. After each emission the
 * collector checks that exactly one observer is registered on the setting's uri, then changes the
 * value. The test expects 0.5 then 2, and no observer left once the flow completes.
 */
package unnamed

import android.database.ContentObserver
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationScaleFlowTest {
    @Test
    fun emitsTheScaleForEachChangeAndUnregistersAtTheEnd() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val resolver = context.contentResolver
        val uri = Settings.Global.getUriFor("animator_duration_scale")
        val observer = object : ContentObserver(null) {}
        val changes = Channel<Unit>(Channel.UNLIMITED)
        Settings.Global.putFloat(resolver, "animator_duration_scale", 0.5f)
        changes.trySend(Unit)
        changes.trySend(Unit)
        // Closing the channel after the two sends lets the flow complete, so toList returns and
        // the unregistration can be checked.
        changes.close()
        val scales = flow(AnimationScaleFlowBlock(resolver, uri, observer, changes, context))
            .onEach {
                assertEquals(1, shadowOf(resolver).getContentObservers(uri).size)
                Settings.Global.putFloat(resolver, "animator_duration_scale", 2f)
            }
            .toList()
        assertEquals(listOf(0.5f, 2f), scales)
        assertTrue(shadowOf(resolver).getContentObservers(uri).isEmpty())
    }
}
