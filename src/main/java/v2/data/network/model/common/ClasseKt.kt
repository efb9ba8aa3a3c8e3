package v2.data.network.model.common

import v2.data.externalmodel.ClassItem

/**
 * Duration and price start empty; loading and selection flags start false.
 */
fun Classe.toClassItem(): ClassItem {
    return ClassItem(
        classType = this.type,
        displayOrder = this.displayOrder,
        name = this.name,
        description = this.description,
        duration = "",
        price = "",
        isLoading = false,
        isSelected = false
    )
}
