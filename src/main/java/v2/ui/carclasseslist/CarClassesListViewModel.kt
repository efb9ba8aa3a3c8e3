/*
 * Keeps a StateFlow of car class rows for a list screen, built from three sources: the class list
 * in settings, the selected class type in the order, and the fares from the order cost repository.
 * Each source is collected in its own coroutine in viewModelScope and writes into the same
 * MutableStateFlow through update, so each handler rewrites only its own fields: selection, prices
 * and loading flags, or the whole list. A settings change rebuilds the list and then requests a
 * new cost. A click writes the class type into the order, and the new selection comes back through
 * orderFlow.
 */
package v2.ui.carclasseslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v2.data.externalmodel.ClassItem
import v2.data.network.model.common.Classe
import v2.data.network.model.common.TransportClassType
import v2.data.network.model.common.toClassItem
import v2.data.network.model.settingsnetwork.classes
import v2.data.repository.OrderCostRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.util.PriceTextFormatter

@HiltViewModel
class CarClassesListViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val orderCostRepository: OrderCostRepository,
    private val priceTextFormatter: PriceTextFormatter,
    private val orderRepository: OrderRepository
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(CarClassesListUiState())
    val uiState: StateFlow<CarClassesListUiState> = mutableUiState.asStateFlow()

    init {
        // The first settings snapshot loads in a coroutine, so the collectors started below may
        // run before the list exists, and until setClasses fills it they map over an empty list.
        viewModelScope.launch {
            setClasses(settingsRepository.getSettings().classes)
        }
        handleSettingsChanges()
        handleFareChanges()
        handleOrderChanges()
    }

    fun onClassClicked(classItem: ClassItem) {
        viewModelScope.launch {
            // Selection is not set on the list here; it returns through orderFlow and is applied
            // in handleOrderChanges.
            orderRepository.setTransportClassType(classItem.type)
        }
    }

    private fun handleOrderChanges() {
        viewModelScope.launch {
            orderRepository.orderFlow.collect {
                mutableUiState.update { state ->
                    val updatedList = state.classItems.map { item ->
                        item.copy(
                            isSelected = item.type == it.selectedClassType
                        )
                    }
                    // indexOfFirst gives -1 when no row matches the order's class type, for
                    // example while the list is still empty.
                    val selectedItemIndex = updatedList.indexOfFirst { it.isSelected }

                    state.copy(
                        classItems = updatedList,
                        selectedPosition = selectedItemIndex
                    )
                }
            }
        }
    }

    private fun handleSettingsChanges() {
        viewModelScope.launch {
            settingsRepository.observeSettings().collect {
                // setClasses replaces the whole list, which drops prices and loading flags until
                // the fetched cost is collected in handleFareChanges.
                setClasses(it.classes)
                orderCostRepository.fetchOrderCost()
            }
        }
    }

    private fun handleFareChanges() {
        viewModelScope.launch {
            // The currency is read once, when this collector starts, and is reused for every later
            // cost.
            val currency = settingsRepository.currency
            orderCostRepository
                .orderCost
                .onStart {
                    // As soon as collection begins, every current row shows as loading, before any
                    // cost has arrived.
                    mutableUiState.update {
                        val classItems = it.classItems.map { classItem -> classItem.copy(isLoading = true) }
                        it.copy(classItems = classItems)
                    }
                }
                .collect { orderCost ->
                    // The "MDL" currency code is shown as "L"
                    val currencyString = if (currency == "MDL") "L" else currency
                    mutableUiState.update { state ->
                        if (orderCost.fares.isEmpty()){
                            // An empty fare list clears the prices and the description but
                            // keeps the current item order.
                            val initialClassItems = state.classItems.map { classItem ->
                                classItem.copy(
                                    price = "",
                                    priceWithoutDiscount = "",
                                    isLoading = false
                                )
                            }
                            state.copy(
                                classItems = initialClassItems,
                                promoDescription = ""
                            )
                        }else{
                            // Each row finds its fare by class type, and a row with no fare gets
                            // empty price strings. The sort puts EXPRESS first because false
                            // orders before true, then orders the rest by displayOrder. For
                            // example, rows with displayOrder 1 and 2 plus an EXPRESS row with
                            // displayOrder 3 sort as EXPRESS, 1, 2.
                            val classItems = state.classItems.map { classItem ->
                                val fare = orderCost.fares.find { it.classType == classItem.type }
                                classItem.copy(
                                    price = fare?.let { fare -> priceTextFormatter.regularPriceText(fare, currencyString) }  ?: "",
                                    priceWithoutDiscount = fare?.let { fare -> priceTextFormatter.discountPriceText(fare, "") }  ?: "",
                                    isLoading = false
                                )
                            }.sortedWith(
                                compareBy<ClassItem> { it.type != TransportClassType.EXPRESS.value }
                                    .thenBy { it.displayOrder }
                            )

                            // The promo text comes from the first fare only and is empty when that
                            // fare has no description.
                            state.copy(
                                classItems = classItems,
                                promoDescription = orderCost.fares.firstOrNull()?.description ?: ""
                            )
                        }
                    }
                }
        }
    }




    private suspend fun setClasses(classes: List<Classe>) {
        val classItems = classes.map {
            // The selection mark for each class is taken from the current order, so the list
            // matches the order even before orderFlow emits.
            it.toClassItem().copy(isSelected = it.type == orderRepository.getOrder().selectedClassType)
        }
        mutableUiState.update {
            it.copy(
                classItems = classItems,
                selectedPosition = classItems.indexOfFirst { classItem -> classItem.isSelected }
            )
        }
    }


}
