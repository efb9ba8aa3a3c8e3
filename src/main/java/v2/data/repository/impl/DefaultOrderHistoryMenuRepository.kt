/*
 * Reads the list of customer actions returned by the order history call and executes one of them,
 * both through getOrdersHistory on the IO dispatcher. Each request carries the locale's language
 * and the user's session id, and executeAction also sends the action's identity. Results come back
 * as DataState, with Error holding the response header message when there is one.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.LocalizationDataSource
import v2.data.datasource.OrderHistoryDataSource
import v2.data.datasource.UserDataSource
import v2.data.network.model.DataState
import v2.data.network.model.orderhistory.OrderHistoryConfig
import v2.data.network.model.orderhistory.isSuccessful
import v2.data.network.model.orderhistorymenu.CustomerAction
import v2.data.repository.OrderHistoryMenuRepository

class DefaultOrderHistoryMenuRepository @Inject constructor(
    private val orderHistoryDataSource: OrderHistoryDataSource,
    private val userDataSource: UserDataSource,
    private val localizationSource: LocalizationDataSource,
    private val dispatchers: Dispatchers,
) : OrderHistoryMenuRepository {

    override suspend fun getCustomerActions(): DataState<List<CustomerAction>> {
        return withContext(dispatchers.io) {
            // Exceptions from building the config or from the call become null, and so a
            // DataState.Error with a null message.
            val result = runCatching {
                orderHistoryDataSource.getOrdersHistory(
                    OrderHistoryConfig(
                        true,
                        culture = localizationSource.getLocale().language,
                        sessionId = userDataSource.getUser().sessionId,
                    )
                )
            }
                .getOrNull()
                ?.body()
            // Only the actions field of a successful body is returned; the rest of the response is
            // dropped.
            return@withContext if (result != null && result.isSuccessful()) {
                DataState.Success(result.actions)
            } else {
                DataState.Error(result?.header?.msg)
            }
        }
    }

    override suspend fun executeAction(action: CustomerAction): DataState<Boolean> {
        return withContext(dispatchers.io) {
            val result = runCatching {
                // Same request as getCustomerActions apart from the action field, so one endpoint
                // both lists actions and performs them.
                orderHistoryDataSource.getOrdersHistory(
                    OrderHistoryConfig(
                        true,
                        culture = localizationSource.getLocale().language,
                        sessionId = userDataSource.getUser().sessionId,
                        action = action.identity,
                    )
                )
            }
                .getOrNull()
                ?.body()
            // The body is only checked for success; any data it returns is discarded.
            return@withContext if (result != null && result.isSuccessful()) {
                DataState.Success(true)
            } else {
                DataState.Error(result?.header?.msg)
            }
        }
    }
}
