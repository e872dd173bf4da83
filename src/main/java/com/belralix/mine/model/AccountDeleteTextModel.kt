/*
 * Wraps one string, the tip text shown about deleting the account.
 */
package com.belralix.mine.model

data class AccountDeleteTextModel(
    val deleteAccountTip: String
)
