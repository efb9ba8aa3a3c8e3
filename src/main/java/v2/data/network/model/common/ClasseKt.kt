package v2.data.network.model.common

import v2.data.externalmodel.ClassItem

/**
 * Prices start empty; loading and selection flags start false.
 */
fun Classe.toClassItem(): ClassItem {
    return ClassItem(
        type = this.type,
        displayOrder = this.displayOrder,
        name = this.name,
        description = this.description,
        price = "",
        priceWithoutDiscount = "",
        isLoading = false,
        isSelected = false
    )
}
