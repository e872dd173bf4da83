/*
 * Base for full-screen dialogs anchored to the right edge. A subclass supplies its layout in
 * setView, and onCreate binds the shared header views afterwards. The header fields are protected
 * so subclasses can wire them. setCommonHeader and hideHeader change the title and the header's
 * visibility.
 */
package net.selrozo.b2b2c.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;

/**
 * 右侧划入Dailog
 */

public abstract class BaseAnimationRightDialog extends Dialog {

    protected RelativeLayout rlHeader;

    protected Context context;
    protected MyShopApplication application;

    protected ImageButton btnMore;
    protected TextView btnClear;
    protected ImageView btnBack;
    protected TextView tvCommonTitle;
    protected ImageView ivSearch;
    protected RelativeLayout rlMore;
    protected View vhintMenu;

    public BaseAnimationRightDialog(Context context) {
        super(context,R.style.CommonDialog);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = MyShopApplication.getInstance();
        // The layout must be set before binding, because the lookups search the dialog's window.
        setView();
        ButterKnife.bind(this);
        // -1 equals MATCH_PARENT, so the window spans the whole width and height.
        getWindow().setLayout(-1,-1);
        getWindow().setWindowAnimations(R.style.AnimationFade);
        getWindow().setGravity(Gravity.RIGHT);
    }
    //抽取公共名头
    protected void setCommonHeader(String title){
        // tvCommonTitle is bound optionally, so this throws if the layout omits it. hideHeader has
        // the same requirement for rlHeader.
        tvCommonTitle.setText(title);
    }

    //设置布局
    protected abstract void setView();

    //隐藏头部
    protected void hideHeader(){
        rlHeader.setVisibility(View.GONE);
    }
}
