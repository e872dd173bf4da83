/*
 * Wraps a mutable ArrayList of PaymentInfo entries in one data object.
 */
package com.zenronex.checkout.model

import java.util.ArrayList

data class PaymentList(
    var list:ArrayList<PaymentInfo>
)
