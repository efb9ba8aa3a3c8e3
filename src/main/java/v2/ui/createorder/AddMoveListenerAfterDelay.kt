/*
 * Re-attaches the map move listener after a 1.5-second pause; nothing happens if the map is null
 * by then.
 */
package v2.ui.createorder

import kotlinx.coroutines.delay

suspend fun CreateOrderFragmentV2.addMoveListenerAfterDelay() {
    delay(1500)
    map?.addOnMoveListener(onMoveListener)
}
