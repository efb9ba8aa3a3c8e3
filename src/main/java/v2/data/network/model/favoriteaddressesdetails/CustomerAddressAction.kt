/*
 * Fixed action strings for customer address requests; each object supplies one value through the
 * shared action property.
 */
package v2.data.network.model.favoriteaddressesdetails

interface CustomerAddressAction {

    val action: String

    object Edit : CustomerAddressAction {

        override val action: String = "Enum|8B8380E3-4620-43EA-89C8-FF4D45C636FF|Edit|"
    }

    /**
     * Add sends the MarkFavorite value and Remove sends UnmarkFavorite; all three strings share
     * one prefix and differ only in that segment.
     */
    object Add : CustomerAddressAction {

        override val action: String = "Enum|8B8380E3-4620-43EA-89C8-FF4D45C636FF|MarkFavorite|"
    }

    object Remove : CustomerAddressAction {

        override val action: String = "Enum|8B8380E3-4620-43EA-89C8-FF4D45C636FF|UnmarkFavorite|"
    }
}
