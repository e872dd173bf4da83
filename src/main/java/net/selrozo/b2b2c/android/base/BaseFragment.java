/*
 * Shared base for fragments. onAttach stores the context, the application, the currency text and
 * the status bar height. The fragment then has one reusable loading dialog and a no-network block
 * whose reload button checks the connection and reports the outcome to newLoadNetworkListener.
 * onDestroyView closes the loading dialog.
 */
package net.selrozo.b2b2c.android.base;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;

/**
 * Base of the ButterKnife-era fragments. context and application are set when the fragment is
 * attached, so they can be used from onCreateView on.
 */
public class BaseFragment extends Fragment {

    /**
     * Simple name of the runtime class, so each subclass logs under its own name.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * List request kinds and result states, as in BaseActivity, each a distinct number from 1000
     * to 1005.
     */
    protected static final int NORMAL_REQUEST = 1000;
    protected static final int LOADMORE_REQUEST = 1001;
    protected static final int REFRESH_REQUEST = 1002;
    protected static final int HAS_DATE = 1003;
    protected static final int EMPTY_DATA = 1004;
    protected static final int REQUEST_ERROR = 1005;

    protected Context context;
    protected MyShopApplication application;
    //状态栏高度（px）
    protected int statusbarHeight;
    //货币符号
    protected String monetary_unit;

    private CustomProgressDialog loadingDialog;
    //无网络时显示的布局
    private RelativeLayout rlNoNetwork;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        application = MyShopApplication.getInstance();
        monetary_unit = context.getString(R.string.monetary_unit);
        // Looks up the platform's status_bar_height dimension by name. resId is 0 when no such
        // dimension exists, and the height is then 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusbarHeight = resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    protected void showLoadingDialog(Context context) {
        // Skipped when no context is given or the fragment is not added to its activity.
        if (context == null || !isAdded()) {
            return;
        }
        // Built once from the first caller's context and reused after that.
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog.createDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dissMissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Finds the no-network block (rlNoNetwork with its tvReload button) in the fragment's view. A
     * tap on tvReload loads the content again once the connection is back.
     */
    protected void setNoNetWorkContent(View view) {
        // The cast fails if the view with this id is not a RelativeLayout. A missing view leaves
        // the field null, and the show and hide methods then do nothing.
        rlNoNetwork = (RelativeLayout) view.findViewById(R.id.rlNoNetwork);
        TextView tvReload = (TextView) view.findViewById(R.id.tvReload);
        if (tvReload != null) {
            tvReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an application object the connection counts as absent.
                    boolean isNetWorked = application != null && application.checkConnection();
                    if (isNetWorked) {
                        initNetWorkContent();
                    } else if (context != null) {
                        TToast.showShort(context, "网络连接失败，请检查网络");
                    }
                    // The listener is told in both cases, so a subclass can reload or keep its
                    // error state.
                    newLoadNetworkListener(isNetWorked);
                }
            });
        }
    }

    //有网络：隐藏无网络布局
    public void initNetWorkContent() {
        if (rlNoNetwork != null) {
            rlNoNetwork.setVisibility(View.GONE);
        }
    }

    //无网络：显示无网络布局
    public void showNoNetWorkContent() {
        if (rlNoNetwork != null) {
            rlNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called after a tap on tvReload, with whether the connection is there.
     */
    protected void newLoadNetworkListener(boolean isNetWorked) {
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed before the view goes, so it does not stay up over a fragment that
        // has no view.
        dissMissLoadingDialog();
        super.onDestroyView();
    }
}
