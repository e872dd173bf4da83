/*
 * Callback contract that hands a submitted remark text to its listener.
 */
package com.zenronex.checkout.listener;

public interface OnRemarkListener{

    void onRemarkSubmit(String note);
}
