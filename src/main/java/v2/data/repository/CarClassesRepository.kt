/*
 * Declares a SharedFlow of class items and a suspending call that selects one.
 */
package v2.data.repository

import kotlinx.coroutines.flow.SharedFlow
import v2.data.externalmodel.ClassItem

interface CarClassesRepository {

    suspend fun selectCarClass(classItem: ClassItem)

    val carClassItems: SharedFlow<List<ClassItem>>
}
