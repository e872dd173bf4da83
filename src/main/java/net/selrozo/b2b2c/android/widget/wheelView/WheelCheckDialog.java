/*
 * Bottom sheet with a non-cyclic wheel of the channels' names, built once in onCreate from the
 * list given to the constructor. The wheel's index lines up with the list's index, so the position
 * handed to the listener can be used straight on the caller's list.
 */
package net.selrozo.b2b2c.android.widget.wheelView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.material.bean.MulLineBean;
import net.selrozo.b2b2c.android.widget.wheelView.adapter.ArrayWheelAdapter;
import net.selrozo.b2b2c.android.widget.wheelView.view.WheelView;

/**
 * 频道选择：a wheel of the TV channels' names; 确定 hands the chosen position (an index into the
 * list given) to OnDialogSureClickListener.
 */
public class WheelCheckDialog extends Dialog {

    private final Context context;
    private final List<MulLineBean> channels;
    private OnDialogSureClickListener listener;
    private WheelView wheelView;

    public WheelCheckDialog(Context context, List<MulLineBean> channels) {
        super(context, R.style.CommonDialog);
        this.context = context;
        // A null list becomes an empty one, so onCreate and the click handler never need a null
        // check.
        this.channels = channels == null ? new ArrayList<MulLineBean>() : channels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        List<String> names = new ArrayList<>();
        for (MulLineBean channel : channels) {
            names.add(channel.getName());
        }
        wheelView = new WheelView(context);
        wheelView.setAdapter(new ArrayWheelAdapter<>(names));
        // Non-cyclic, so scrolling stops at the first and last channel instead of wrapping around.
        wheelView.setCyclic(false);
        root.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button sure = new Button(context);
        sure.setText(context.getResources().getString(R.string.sure));
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no channels the wheel still shows one blank row at index 0, so no position
                // is reported. The dialog closes either way.
                if (listener != null && !channels.isEmpty()) {
                    listener.clickSure(wheelView.getCurrentItem());
                }
            }
        });
        root.addView(sure);
        setContentView(root);
        // The window is set up after setContentView: full width, content height, pinned to the
        // bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setOnDialogSureClickListener(OnDialogSureClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogSureClickListener {
        void clickSure(int position);
    }
}
