/*
 * Holds an account deletion outcome: a result flag plus separate error and success messages.
 */
package com.belralix.mine.model

data class AccountDeleteModel(
    val errorMessage: String,
    val successMessage: String,
    val result: Boolean
)
