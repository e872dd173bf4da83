/*
 * Implements IOrderRouter and declares no members of its own.
 */
package com.zenronex.order

import com.zenronex.baselibrary.router.sub.IOrderRouter

class OrderRouter : IOrderRouter {
}
