/*
 * Declares PaymentRouter as an IPaymentRouter implementation with an empty body.
 */
package com.zenronex.payment

import com.zenronex.baselibrary.router.sub.IPaymentRouter

class PaymentRouter : IPaymentRouter {
}
