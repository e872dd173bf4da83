/*
 * Fieldless item type that GoodsDetailEvaluteHolder is declared to bind.
 */
package com.zenronex.goods.item.evaluate

class GoodsDetailEvalute
