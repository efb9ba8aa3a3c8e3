/*
 * Starts a coroutine tied to the lifecycle that waits delayMs and then runs block. The returned
 * Job lets callers cancel it first.
 */
package v2.ui.createorder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun LifecycleOwner.launchWithDelay(delayMs: Long, block: () -> Unit): Job =
    lifecycleScope.launch {
        delay(delayMs)
        block()
    }
