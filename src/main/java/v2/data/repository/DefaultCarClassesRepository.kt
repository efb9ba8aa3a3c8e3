/*
 * Keeps the car class list in a replayed shared flow. A coroutine launched in externalScope at
 * construction maps every settings emission into ClassItems. selectCarClass first records the
 * chosen type in OrderRepository, then re-emits the current list with only items of that type
 * marked selected, all on the IO dispatcher.
 */
package v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.externalmodel.ClassItem
import v2.data.network.model.common.toClassItem
import v2.data.network.model.settingsnetwork.classes

class DefaultCarClassesRepository @Inject internal constructor(
    private val externalScope: CoroutineScope,
    private val settingsRepository: SettingsRepository,
    private val orderRepository: OrderRepository,
    private val dispatchers: Dispatchers,
) : CarClassesRepository {

    /**
     * The last list is replayed, so selectCarClass and a collector that subscribes later start
     * from it.
     */
    private val mutableCarClassItems: MutableSharedFlow<List<ClassItem>> = MutableSharedFlow(replay = 1)
    /**
     * Exposes a read-only view, so collectors cannot emit into the list.
     */
    override val carClassItems: SharedFlow<List<ClassItem>>
        get() = mutableCarClassItems.asSharedFlow()

    init {
        // Runs for as long as externalScope lives, and each settings emission replaces the whole
        // list with a freshly mapped one.
        externalScope.launch {
            settingsRepository.observeSettings().collect { settings ->
                mutableCarClassItems.emit(
                    settings.classes.map { network -> network.toClassItem() }
                )
            }
        }
    }

    override suspend fun selectCarClass(classItem: ClassItem) =
        withContext(dispatchers.io) {
            orderRepository.setTransportClassType(classItem.type)

            // first() suspends until some list has been emitted, so a selection made before
            // settings arrive waits for them. For example, types [1, 2, 3] with chosen type 2
            // yield isSelected false, true, false, and any item that shares the chosen type is
            // also marked selected.
            mutableCarClassItems.emit(
                mutableCarClassItems.first()
                    .toMutableList()
                    .apply {
                        forEachIndexed { index, item ->
                            set(index, item.copy(isSelected = item.type == classItem.type))
                        }
                    })
        }
}
