/*
 * Declares an empty class with no properties or behavior.
 */
package com.zenronex.goods.item.image

class GoodsDetailImage
