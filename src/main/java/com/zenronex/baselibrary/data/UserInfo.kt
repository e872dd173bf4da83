/*
 * Holds a user's account and profile data and lets it travel between Android components as a
 * Parcelable. writeToParcel writes each field in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same sequence. Adding,
 * removing or reordering a field therefore means changing both places together.
 */
package com.zenronex.baselibrary.data

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var admin: Boolean = false,
    var chapterTops: List<String> = emptyList(),
    var collectIds: List<String> = ArrayList(),
    var email: String = "",
    var icon: String = "",
    var id: String = "",
    var nickName: String = "",
    var password: String = "",
    var token: String = "",
    var type: Int = 0,
    var userId: String = "",
    var username: String = "",
    var avatar: String = "",
    var mob1: String? = "",
    var mobile: String? = "",
    var memberNo: String = "",
    var isVip : Int? = 0,
    var isReal : Int? = 0,
    var createTime : String? = ""
):Parcelable {
    /**
     * Rebuilds a UserInfo by reading values in exactly the order writeToParcel wrote them. The !!
     * reads match fields whose Kotlin types are non-null, while mob1, mobile and createTime accept
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        // Nullable ints are written as a presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no Boolean write here, so admin is stored as 1 or 0, and the constructor
        // treats any nonzero value as true.
        parcel.writeInt(if (admin) 1 else 0)
        parcel.writeStringList(chapterTops)
        parcel.writeStringList(collectIds)
        parcel.writeString(email)
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeString(nickName)
        parcel.writeString(password)
        parcel.writeString(token)
        parcel.writeInt(type)
        parcel.writeString(userId)
        parcel.writeString(username)
        parcel.writeString(avatar)
        parcel.writeString(mob1)
        parcel.writeString(mobile)
        parcel.writeString(memberNo)
        // For example, isVip = 3 writes 1 and then 3, while null writes only 0, so the reader
        // consumes one or two ints.
        if (isVip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isVip!!)
        }
        if (isReal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isReal!!)
        }
        parcel.writeString(createTime)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        /**
         * Gives the Parcelable framework an all-null array of the requested size to fill.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
