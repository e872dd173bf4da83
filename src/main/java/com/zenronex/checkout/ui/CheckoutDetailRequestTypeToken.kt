/*
 * Captures the generic type CheckoutDetailRequest so Gson can read it back by reflection.
 */
package com.zenronex.checkout.ui

import com.zenronex.baselibrary.data.CheckoutDetailRequest
import com.google.gson.reflect.TypeToken

internal class CheckoutDetailRequestTypeToken : TypeToken<CheckoutDetailRequest>()
