package net.selrozo.b2b2c.android.custom.dialog;

/**
 * Called when the user confirms an NCDialog.
 */
public interface NCDialogConfirm {
    void onDialogConfirm();
}
