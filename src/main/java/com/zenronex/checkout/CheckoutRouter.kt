/*
 * Declares the checkout router as an ICheckoutRouter implementation with no members of its own.
 */
package com.zenronex.checkout

import com.zenronex.baselibrary.router.sub.ICheckoutRouter

class CheckoutRouter : ICheckoutRouter
