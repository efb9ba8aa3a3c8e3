/*
 * Derived flag for whether express transport is offered.
 */
@file:JvmName("OrderSettingsKt")

package v2.data.network.model.settingsnetwork

import v2.data.network.model.common.TransportClassType

/**
 * True when any class entry's type equals TransportClassType.EXPRESS.value; false for an empty
 * list.
 */
val OrderSettings.doesSupportExpress: Boolean
    get() = classes.classes.any { it.type == TransportClassType.EXPRESS.value }
