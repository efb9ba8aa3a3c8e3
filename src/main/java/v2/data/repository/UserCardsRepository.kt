/*
 * Declares user card operations: a Flow for continuous observation next to a one-shot suspend
 * getter. Edits and deletes report success as a Boolean, while QR-based addition returns a
 * DataState.
 */
package v2.data.repository

import kotlinx.coroutines.flow.Flow
import v2.data.externalmodel.QrInfo
import v2.data.externalmodel.UserCard
import v2.data.network.model.DataState

interface UserCardsRepository {

    fun observeUserCards(): Flow<List<UserCard>>

    suspend fun getUserCards(): List<UserCard>

    suspend fun updateBankCards()

    suspend fun deleteUserCard(userCard: UserCard): Boolean

    suspend fun editUserCard(userCard: UserCard): Boolean

    suspend fun addQrCard(qrInfo: QrInfo): DataState<Unit>

    suspend fun clear()
}
