/*
 * Mutable invoice submission fields; all five are non-null vars without defaults.
 */
package com.zenronex.baselibrary.data

data class SubmitInvoiceInfo (

        var invoiceType:String,
        var title:String,
        var companyName: String,
        var expressByPackage:Boolean,
        var taxpayerIdentityNo:String

)
