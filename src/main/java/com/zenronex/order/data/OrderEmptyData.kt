/*
 * An empty class with no state, so only its type sets it apart.
 */
package com.zenronex.order.data

class OrderEmptyData {

}
