/*
 * Holds no data; only its type picks the seven-days row binder.
 */
package com.zenronex.goods.item.starvip

class GoodsDetailSevenDays
