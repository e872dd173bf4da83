/*
 * Base for bottom-anchored dialogs. A subclass supplies its layout in setView. onCreate then binds
 * the title and close views, sizes the window to full width and 1200 pixels tall at the bottom,
 * and makes the close image dismiss the dialog.
 */
package net.selrozo.b2b2c.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;

public abstract class BaseAnimationBottomDialog extends Dialog {

    TextView tvTitle;

    ImageView tvOut;

    protected Context context;
    protected MyShopApplication application;

    public BaseAnimationBottomDialog(Context context) {
        super(context,R.style.CommonDialog);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = MyShopApplication.getInstance();
        // setView must install the content before binding, since the lookups search the dialog's
        // window. The layout must also contain tvOut, because its listener is attached without a
        // null check.
        setView();
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 1200);
        getWindow().setGravity(Gravity.BOTTOM);
        tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    //抽取公共名头
    protected void setTitle(String title){
        // A String argument selects this overload rather than Dialog's setTitle(CharSequence).
        // tvTitle is bound optionally, so it must exist in the layout.
        tvTitle.setText(title);
    }

    //设置布局
    protected abstract void setView();
}
