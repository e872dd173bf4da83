/*
 * Mutable holder for a payment outcome whose three fields start empty and can be reassigned.
 */
package com.zenronex.payment

data class PayResult(
    var memo: String = "",

    var result: String = "",

    var resultStatus: String = ""
)
