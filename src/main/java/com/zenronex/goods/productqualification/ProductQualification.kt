/*
 * Wraps the image strings that ProductQualificationHolder shows in its horizontal row.
 */
package com.zenronex.goods.productqualification

data class ProductQualification(var imgs: List<String>)
