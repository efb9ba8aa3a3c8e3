/*
 * Keeps a lazily loaded in-memory cache of bank cards and QR cards from two card repositories, and
 * publishes combined lists through a shared flow. Both private loaders read the cache under a
 * mutex and fetch from the repository on a miss, storing only successful results. Edits,
 * deletions, additions and refreshes clear the affected cache slot on success and then emit the
 * reloaded combination. A settings observer started at construction clears both slots and emits a
 * list filtered by the enabled payment methods, and each new subscriber first gets the same
 * filtered list.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.externalmodel.QrInfo
import v2.data.externalmodel.UserCard
import v2.data.externalmodel.toNetwork
import v2.data.network.model.DataState
import v2.data.network.model.bankcards.toExternal
import v2.data.network.model.qrcards.QrCardNetwork
import v2.data.network.model.qrcards.toExternal
import v2.data.repository.BankCardsRepository
import v2.data.repository.QrCardsRepository
import v2.data.repository.RegionIdRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.UserCardsRepository

class DefaultUserCardsRepository @Inject constructor(
  private val bankCardsRepository: BankCardsRepository,
  private val qrCardsRepository: QrCardsRepository,
  private val settingsRepository: SettingsRepository,
  private val dispatchers: Dispatchers,
  private val regionIdRepository: RegionIdRepository,
  externalScope: CoroutineScope
) : UserCardsRepository {
  /**
   * Null means not loaded or the last load failed; a non-null list, even an empty one, is served
   * without fetching again.
   */
  private var bankCards: List<UserCard>? = null
  private var qrCards: List<UserCard>? = null
  /**
   * Guards only the reads and writes of the two cache fields; repository calls run outside it.
   */
  private val mutex = Mutex()
  /**
   * No replay or buffer, so an emit with no collector is dropped, and an emit with collectors
   * suspends until each has taken the value.
   */
  private val userCardsFlow = MutableSharedFlow<List<UserCard>>()

  init {
    // Every settings change drops the cached cards and republishes them
    externalScope.launch {
      // Runs for the lifetime of externalScope; clearing both slots first forces fresh fetches for
      // each enabled method.
      settingsRepository.observeSettings().collect { settings ->
        mutex.withLock {
          bankCards = null
          qrCards = null
        }
        // A disabled method contributes nothing; for example, bank enabled and QR disabled emits
        // only bank cards and never fetches QR cards.
        val payments = settings.settings.orderSettings.payments
        val result = mutableListOf<UserCard>()
        if (payments.isBankCardPaymentMethodEnabled.not()) {
          result += listOf<UserCard>()
        } else {
          result += getBankCards()
        }
        if (payments.isQrPaymentMethodEnabled.not()) {
          result += listOf<UserCard>()
        } else {
          result += getQrCards()
        }
        userCardsFlow.emit(result)
      }
    }
  }

  /**
   * Combines both caches, bank cards first, without consulting the payment settings.
   */
  override suspend fun getUserCards(): List<UserCard> {
    return getBankCards() + getQrCards()
  }

  override fun observeUserCards(): Flow<List<UserCard>> {
    // Since the shared flow replays nothing, onStart computes the settings-filtered list so a new
    // subscriber gets a value before any later emission.
    return userCardsFlow.asSharedFlow().onStart {
      val settings = settingsRepository.getSettings()
      val payments = settings.settings.orderSettings.payments
      val result = mutableListOf<UserCard>()
      if (payments.isBankCardPaymentMethodEnabled.not()) {
        result += listOf<UserCard>()
      } else {
        result += getBankCards()
      }
      if (payments.isQrPaymentMethodEnabled.not()) {
        result += listOf<UserCard>()
      } else {
        result += getQrCards()
      }
      emit(result)
    }.flowOn(dispatchers.io)
  }

  /**
   * On success the matching cache slot is cleared so the emitted list is reloaded; other subtypes
   * return false without emitting.
   */
  override suspend fun editUserCard(userCard: UserCard): Boolean {
    return when (userCard) {
      is UserCard.BankCard -> {
        updateBankCard {
          bankCardsRepository.updateCard(userCard.toNetwork())
        }
      }

      is UserCard.QrCard -> {
        updateQrCard {
          qrCardsRepository.updateCard(userCard.toNetwork())
        }
      }

      else -> {
        false
      }
    }
  }

  override suspend fun deleteUserCard(userCard: UserCard): Boolean {
    return when (userCard) {
      is UserCard.BankCard -> {
        updateBankCard {
          bankCardsRepository.deleteCard(userCard.toNetwork())
        }
      }

      is UserCard.QrCard -> {
        updateQrCard {
          qrCardsRepository.deleteCard(userCard.toNetwork())
        }
      }

      else -> {
        false
      }
    }
  }

  /**
   * The QR slot is cleared only on success, but a combined list is emitted either way and the
   * repository's result is returned unchanged.
   */
  override suspend fun addQrCard(qrInfo: QrInfo): DataState<Unit> {
    val qrCard = QrCardNetwork(
      cardGuid = qrInfo.qrCode,
      cardName = qrInfo.name,
      pinCode = qrInfo.pin,
      regionId = regionIdRepository.getRegionId(),
    )
    val newQrCard = qrCardsRepository.addCard(qrCard)
    if (newQrCard is DataState.Success) {
      mutex.withLock {
        qrCards = null
      }
    }
    userCardsFlow.emit(getBankCards() + getQrCards())
    return newQrCard;
  }

  /**
   * Reloads bank cards while keeping cached QR cards, then emits the combination.
   */
  override suspend fun updateBankCards() {
    withContext(dispatchers.io) {
      mutex.withLock {
        bankCards = null
      }
      userCardsFlow.emit(getBankCards() + getQrCards())
    }
  }

  /**
   * Emits an empty list rather than reloading, so the cache refills only on the next read.
   */
  override suspend fun clear() = withContext(dispatchers.io) {
    mutex.withLock {
      bankCards = null
      qrCards = null
    }
    userCardsFlow.emit(listOf())
  }

  /**
   * On error the cache is kept and the current combination is re-emitted; on success the QR slot
   * is cleared so that emit refetches QR cards.
   */
  private suspend fun updateQrCard(action: suspend () -> DataState<Unit>): Boolean {
    return when (action()) {
      is DataState.Error -> {
        userCardsFlow.emit(getBankCards() + getQrCards())
        false
      }

      is DataState.Success -> {
        mutex.withLock {
          qrCards = null
        }
        userCardsFlow.emit(getBankCards() + getQrCards())
        true
      }
    }
  }

  /**
   * Same flow as updateQrCard, applied to the bank card slot.
   */
  private suspend fun updateBankCard(action: suspend () -> DataState<Unit>): Boolean {
    return when (action()) {
      is DataState.Error -> {
        userCardsFlow.emit(getBankCards() + getQrCards())
        false
      }

      is DataState.Success -> {
        mutex.withLock {
          bankCards = null
        }
        userCardsFlow.emit(getBankCards() + getQrCards())
        true
      }
    }
  }

  private suspend fun getBankCards(): List<UserCard> = withContext(dispatchers.io) {
    // If another coroutine clears the slot between the two locked reads, the elvis yields an empty
    // list.
    if (mutex.withLock { bankCards } != null) {
      return@withContext mutex.withLock {
        bankCards ?: emptyList()
      }
    }
    // On error the slot stays null and an empty list is returned, so the next call retries and
    // callers see no cards.
    return@withContext when (val cards = bankCardsRepository.getCards()) {
      is DataState.Error -> {
        mutex.withLock {
          bankCards = null
        }
        emptyList()
      }

      is DataState.Success -> {
        mutex.withLock {
          bankCards = cards.data.map { it.toExternal() }
          bankCards ?: emptyList()
        }
      }
    }
  }

  /**
   * Mirrors getBankCards for the QR slot and repository.
   */
  private suspend fun getQrCards(): List<UserCard> = withContext(dispatchers.io) {
    if (mutex.withLock { qrCards } != null) {
      return@withContext mutex.withLock {
        qrCards ?: emptyList()
      }
    }
    return@withContext when (val cards = qrCardsRepository.getCards()) {
      is DataState.Error -> {
        mutex.withLock {
          qrCards = null
        }
        emptyList()
      }

      is DataState.Success -> {
        mutex.withLock {
          qrCards = cards.data.map { it.toExternal() }
          qrCards ?: emptyList()
        }
      }
    }
  }
}
