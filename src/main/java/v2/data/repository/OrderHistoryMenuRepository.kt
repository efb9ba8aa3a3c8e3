/*
 * Declares customer action calls: listing the available actions and executing one, with success
 * reported as a Boolean inside DataState.
 */
package v2.data.repository

import v2.data.network.model.DataState
import v2.data.network.model.orderhistorymenu.CustomerAction

interface OrderHistoryMenuRepository {
    suspend fun executeAction(action: CustomerAction): DataState<Boolean>

    suspend fun getCustomerActions(): DataState<List<CustomerAction>>
}
