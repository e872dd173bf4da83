/*
 * Holds one parcel-tracking result as a value: the lookup outcome, current status and position,
 * courier contact details, and the trace history both as a flat list and grouped.
 */
package com.zenronex.order.model

/**
 * Every property is non-null and read-only, so a caller must supply all twenty-four values;
 * coordinates are kept as plain strings.
 */
data class KdNiaoLogisticsRes(
    val shipperCode: String,
    val logisticCode: String,
    val success: Boolean,
    val reason: String,
    val status: String,
    val stateEx: String,
    val location: String,
    val senderCityLatAndLng: String,
    val receiverCityLatAndLng: String,
    val coordinatesLatAndLng: String,
    val preCoordinatesLocation: String,
    val preCoordinatesLatAndLng: String,
    val estimatedDeliveryTime: String,
    val routeMapUrl: String,
    val orderCode: String,
    val callback: String,
    val cityIsNull: Boolean,
    val station: String,
    val stationTel: String,
    val deliveryMan: String,
    val deliveryManMobile: String,
    val nextCity: String,
    val traces: List<Traces>,
    val groupedTraces: List<GroupTraces>
) {
}
