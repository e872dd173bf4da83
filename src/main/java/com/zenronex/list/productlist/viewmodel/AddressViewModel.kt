/*
 * Holds four LiveData fields for address screens to observe. Each method writes its argument
 * straight into one field through value, so callers must be on the main thread.
 */
package com.zenronex.list.productlist.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.viewmodel.BaseViewModel

class AddressViewModel : BaseViewModel(){

    var refreshAddress = MutableLiveData<List<Address>>()

    /**
     * Stores whatever boolean selectAddressNotNet receives, unchanged.
     */
    var selectAddressNoNet = MutableLiveData<Boolean>()

    var fristAddress = MutableLiveData<Address>()

    var unitNameValue = MutableLiveData<String>()

    fun refreshAddressList(list: List<Address>){
        refreshAddress.value = list
    }

    fun selectAddressNotNet(isNet: Boolean){
        selectAddressNoNet.value = isNet
    }

    fun fristAddress(address: Address){
        fristAddress.value = address
    }

    fun setUnitName(unitName:String){
        unitNameValue.value = unitName
    }
}
