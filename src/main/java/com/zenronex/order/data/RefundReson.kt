/*
 * Holds one refund reason's id and text, and makes it Parcelable so it can be written to and
 * rebuilt from an Android Parcel.
 */
package com.zenronex.order.data

import android.os.Parcel
import android.os.Parcelable

data class RefundReson(var id: String? = null,
					   var reason: String? = null) :Parcelable {
	/**
	 * Reads id first and reason second, matching the order writeToParcel writes them; otherwise
	 * the two fields would swap.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(reason)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RefundReson> {
		override fun createFromParcel(parcel: Parcel): RefundReson {
			return RefundReson(parcel)
		}

		override fun newArray(size: Int): Array<RefundReson?> {
			return arrayOfNulls(size)
		}
	}


}
