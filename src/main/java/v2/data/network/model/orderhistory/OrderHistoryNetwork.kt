package v2.data.network.model.orderhistory

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header
import v2.data.network.model.orderhistorymenu.CustomerAction

/**
 * Paging fields stay null when the response omits them, so absent paging is distinct from a
 * reported zero; missing Items and Actions become empty lists.
 */
data class OrderHistoryNetwork(
    @SerializedName("Header")
    val header: Header = Header(),
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("Items")
    val items: List<OrderHistoryItem> = arrayListOf(),
    @SerializedName("Actions")
    val actions: List<CustomerAction> = arrayListOf(),
    @SerializedName("TotalCount")
    val totalCount: Int? = null,
    @SerializedName("TotalPages")
    val totalPages: Int? = null,
    @SerializedName("CurrentPage")
    val currentPage: Int? = null,
)
