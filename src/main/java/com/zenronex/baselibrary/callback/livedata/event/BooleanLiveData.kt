/*
 * MutableLiveData of Boolean whose getValue returns false while no value is set.
 */
package com.zenronex.baselibrary.callback.livedata.event

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }
}
