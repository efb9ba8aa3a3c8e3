/*
 * Implements the dispatcher interface with kotlinx.coroutines' global Main, IO and Default
 * dispatchers, as one shared object.
 */
package v2.coroutines.impl

import kotlinx.coroutines.CoroutineDispatcher
import v2.coroutines.Dispatchers

object DefaultCoroutineDispatchers : Dispatchers {
    /**
     * Fully qualified because the imported interface name Dispatchers shadows the kotlinx object.
     */
    override val main: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
    override val io: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    override val default: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
