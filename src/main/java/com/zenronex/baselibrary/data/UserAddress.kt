/*
 * Holds a member's receiver addresses as a single list in one data object.
 */
package com.zenronex.baselibrary.data

import java.util.ArrayList

data class UserAddress (val memberReceiverVOList:ArrayList<Address>) {
}
