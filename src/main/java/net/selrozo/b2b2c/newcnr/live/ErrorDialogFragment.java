package net.selrozo.b2b2c.newcnr.live;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the viewer the live room cannot go on (the "errorMsg" argument) and closes the room's
 * screen when confirmed.
 */
public class ErrorDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String errorMsg = getArguments() == null ? null : getArguments().getString("errorMsg");
        return new AlertDialog.Builder(requireActivity())
                .setTitle("提示")
                .setMessage(errorMsg)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                })
                .create();
    }
}
