/*
 * Shows a small popup whose single tap target copies a string, fixed at construction, to the
 * system clipboard and then closes. init inflates the layout, sets a transparent background and
 * outside-touch dismissal, then wires the tap.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import net.selrozo.b2b2c.R;

public class CopyPopWindow extends PopupWindow {

    private Context mContext;
    private View mView;

    private String content;

    public CopyPopWindow(Context context, String content) {
        super(context);
        mContext = context;
        this.content = content;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService ( Context.LAYOUT_INFLATER_SERVICE );
        mView = inflater.inflate(R.layout.pop_copy_text,null);
        // The background drawable is what lets outside touches dismiss the popup on older platform
        // releases, so it pairs with setOutsideTouchable.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        this.setContentView(mView);
        initView();

    }

    private void initView() {
        RelativeLayout mRl_copy = (RelativeLayout)mView.findViewById(R.id.rl_copy);

        mRl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Uses a null label; only the plain text goes on the clipboard.
                    ClipData mClipData = ClipData.newPlainText(null, content);
                    cm.setPrimaryClip(mClipData);
                    // Dismiss comes after the copy, so if any exception is thrown the popup stays
                    // open and the error is silently ignored.
                    dismiss();
                } catch (Exception e) {
                }
            }
        });
    }

}
