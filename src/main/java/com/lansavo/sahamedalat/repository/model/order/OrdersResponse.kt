/*
 * Describes the JSON body of an order-history response for Gson: a status and message wrap one
 * OrderHistory, whose orderElementList holds elements that each nest their own list of CODE_CO and
 * COUNT pairs. Each @SerializedName pins the JSON key, so renaming a Kotlin property leaves
 * parsing unchanged.
 */
package com.lansavo.sahamedalat.repository.model.order

import com.google.gson.annotations.SerializedName

data class OrdersResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: OrderHistory
) {
    data class OrderHistory(
        @SerializedName("totalCanSell")
        val totalCanSell: Int,
        @SerializedName("detailCanSell")
        val detailCanSell: Int,
        @SerializedName("percentDetailCanSell")
        val percentDetailCanSell: Int,
        @SerializedName("orderElementList")
        val orderElementList: List<OrderElementList>
    ) {
        /**
         * createdDate is read as a JSON number while lastUpdatedDate is read as a string, so the
         * two dates need different handling.
         */
        data class OrderElementList(
            @SerializedName("id")
            val id: Int,
            @SerializedName("status")
            val status: String,
            @SerializedName("createdDate")
            val createdDate: Int,
            @SerializedName("lastUpdatedDate")
            val lastUpdatedDate: String,
            @SerializedName("totalOrderValue")
            val totalOrderValue: Int,
            @SerializedName("totalOrderCount")
            val totalOrderCount: Int,
            @SerializedName("totalOrderElement")
            val totalOrderElement: Int,
            @SerializedName("totalValue")
            val totalValue: Int,
            @SerializedName("totalCount")
            val totalCount: Int,
            @SerializedName("totalElement")
            val totalElement: Int,
            @SerializedName("canUpdate")
            val canUpdate: Boolean,
            @SerializedName("canDelete")
            val canDelete: Boolean,
            @SerializedName("orderListDto")
            val orderListDto: List<OrderListDto>
        ) {
            data class OrderListDto(
                @SerializedName("CODE_CO")
                val cODE_CO: Int,
                @SerializedName("COUNT")
                val cOUNT: Int
            )
        }
    }
}
