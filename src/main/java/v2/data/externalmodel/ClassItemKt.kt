/*
 * Lists four preset class options with empty prices and no description, with Standard the only one
 * selected. displayOrder runs 1 to 4 from Express to Minivan, while the type codes 50, 10, 40, 30
 * follow no order, so sorting by type gives a different list than sorting by displayOrder.
 */
@file:JvmName("ClassItemKt")

package v2.data.externalmodel

val presetClassItems: List<ClassItem> = listOf(
    ClassItem(
        type = 50,
        displayOrder = 1,
        name = "Express",
        description = null,
        price = "",
        priceWithoutDiscount = "",
        isSelected = false,
        isLoading = false
    ),
    ClassItem(
        type = 10,
        displayOrder = 2,
        name = "Standard",
        description = null,
        price = "",
        priceWithoutDiscount = "",
        isSelected = true,
        isLoading = false
    ),
    ClassItem(
        type = 40,
        displayOrder = 3,
        name = "Comfort",
        description = null,
        price = "",
        priceWithoutDiscount = "",
        isSelected = false,
        isLoading = false
    ),
    ClassItem(
        type = 30,
        displayOrder = 4,
        name = "Minivan",
        description = null,
        price = "",
        priceWithoutDiscount = "",
        isSelected = false,
        isLoading = false
    ),
)
