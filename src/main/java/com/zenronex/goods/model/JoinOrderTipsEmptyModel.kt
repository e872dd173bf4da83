/*
 * Has no members, so instances differ only by identity.
 */
package com.zenronex.goods.model

class JoinOrderTipsEmptyModel
