/*
 * Shortcut from an Item to the Address its AddressNetwork parsed.
 */
@file:JvmName("ItemKt")

package v2.data.network.model.goecodingnetwork

import v2.data.externalmodel.address.Address

val Item.address: Address
    get() = addressNetworks.address
