package net.selrozo.b2b2c.android.interfac;

/**
 * Called when a dialog is closed with its cancel button.
 */
public interface INCOnDialogCancel {
    void onDialogCancel();
}
