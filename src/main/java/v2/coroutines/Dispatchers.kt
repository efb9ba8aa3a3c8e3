/*
 * Groups the main, IO and default coroutine dispatchers behind one interface that classes can take
 * as a dependency.
 */
package v2.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface Dispatchers {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
