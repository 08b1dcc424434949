/*
 * Holds id, otp, brokerId and a list of CODE_CO and COUNT pairs as strings; in the outer class
 * only orderList has no default, so callers must pass it.
 */
package com.lansavo.sahamedalat.repository.model.order

data class UpdateOrderRequestModel(
        var id: Long? = 0L,
        var otp: String? = "",
        var brokerId: Long? = 0L,
        var orderList: List<OrderList>
) {
    data class OrderList(
            var CODE_CO: String? = "",
            var COUNT: String? = ""
    )
}
