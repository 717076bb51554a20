/*
 * Holds one ad slot's type, position id and priority as an immutable value.
 */
package com.branevan.game.business.data

data class AdBean(
    val adType: Int,
    val positionId: String,
    val priority: Int
)
