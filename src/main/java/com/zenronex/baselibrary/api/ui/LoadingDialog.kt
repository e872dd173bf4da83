/*
 * A Dialog with the LoadDialogStyle theme that shows the progress layout, and that the user can
 * close with the back key or by tapping outside it.
 */
package com.zenronex.baselibrary.api.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.zenronex.R

class LoadingDialog : Dialog {

    /**
     * A null context throws straight away through the !! operator.
     */
    constructor(context: Context?) : super(context!!, R.style.LoadDialogStyle)

    protected constructor(
        context: Context?,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context!!, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_progress_dialog_view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
}
