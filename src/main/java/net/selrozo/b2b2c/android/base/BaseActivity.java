/*
 * Shared base for activities. onCreate sets the common fields, lets the subclass set its layout,
 * binds views with ButterKnife and registers with EventBus only when onEvent methods exist;
 * onDestroy takes down the dialog, the banner and that registration. The class also keeps the
 * optional common header views, one reusable loading dialog, a top banner that explains a
 * permission request and a bottom sheet that leads to the app's settings.
 * requestPermissionWithRationale and onRequestPermissionsResult share rationaleRequestCode, so
 * only the answer to the latest such request reaches onGranted or onDenied.
 */
package net.selrozo.b2b2c.android.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypy.eventbus.EventBus;

import java.lang.reflect.Method;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;

/**
 * Base of the ButterKnife-era screens. A subclass sets its layout in setView, which runs inside
 * onCreate before the views are bound, so the subclass can use its bound views right after
 * super.onCreate returns. The common header views are all optional.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the runtime class, so each subclass gets its own tag.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Codes for the kind of a list request (normal, load more, refresh) and the state of its
     * result (has data, empty, error). Each is a different number from 1000 to 1005.
     */
    protected static final int NORMAL_REQUEST = 1000;
    protected static final int LOADMORE_REQUEST = 1001;
    protected static final int REFRESH_REQUEST = 1002;
    protected static final int HAS_DATE = 1003;
    protected static final int EMPTY_DATA = 1004;
    protected static final int REQUEST_ERROR = 1005;

    protected Context context;
    protected MyShopApplication application;
    //货币符号
    protected String monetary_unit;
    /**
     * Created in onCreate for this activity, so subclasses can request permissions through it.
     */
    protected RxPermissions rxPermissions;
    protected SwipeBackHelper mSwipeBackHelper;

    //公共头部
    protected RelativeLayout rlHeader;
    protected ImageButton btnMore;
    protected TextView btnClear;
    protected ImageView btnBack;
    protected TextView tvCommonTitle;
    protected ImageView ivSearch;
    protected RelativeLayout rlMore;
    protected View vhintMenu;
    protected ImageView baseIvShare;

    private CustomProgressDialog loadingDialog;
    private PopupWindow notionalWindow;
    private boolean onDestroy = false;
    private boolean eventRegistered = false;
    /**
     * Request code of the request made by requestPermissionWithRationale that is still waiting for
     * its answer, or -1 when none is waiting.
     */
    private int rationaleRequestCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set first, so setView and anything it calls can already use it.
        context = this;
        application = MyShopApplication.getInstance();
        monetary_unit = getString(R.string.monetary_unit);
        rxPermissions = new RxPermissions(this);
        mSwipeBackHelper = new SwipeBackHelper();
        // setView must set the content view before ButterKnife.bind, because bind looks the
        // annotated views up in that layout.
        setView();
        ButterKnife.bind(this);
        // EventBus refuses a subscriber without onEvent methods, so only those screens register.
        if (hasEventMethods(getClass())) {
            EventBus.getDefault().register(this);
            eventRegistered = true;
        }
    }

    //设置布局
    protected abstract void setView();

    //抽取公共名头
    protected void setCommonHeader(String title) {
        // When the layout has no common title view, the title goes to the activity's own title
        // instead.
        if (tvCommonTitle != null) {
            tvCommonTitle.setText(title);
        } else {
            setTitle(title);
        }
    }

    //隐藏头部
    protected void hideHeader() {
        if (rlHeader != null) {
            rlHeader.setVisibility(View.GONE);
        }
    }

    //显示头部
    protected void showHeader() {
        if (rlHeader != null) {
            rlHeader.setVisibility(View.VISIBLE);
        }
    }

    //有网络：隐藏无网络布局
    protected void initNetWorkContent() {
        // The view is looked up on each call, so a layout without rlNoNetwork is simply left
        // alone.
        View rlNoNetwork = findViewById(R.id.rlNoNetwork);
        if (rlNoNetwork != null) {
            rlNoNetwork.setVisibility(View.GONE);
        }
    }

    //右上角更多按钮
    protected void setBtnMoreVisible(boolean visible) {
        if (btnMore != null) {
            btnMore.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // vhintMenu is only ever hidden here together with the button; showing the button again
        // does not bring it back.
        if (vhintMenu != null && !visible) {
            vhintMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the right part of the header and its text button. A null text keeps the text
     * the layout gives.
     */
    protected void setRightVisible(boolean rightVisible, boolean clearVisible, String clearText) {
        if (rlMore != null) {
            rlMore.setVisibility(rightVisible ? View.VISIBLE : View.GONE);
        }
        if (btnClear != null) {
            btnClear.setVisibility(clearVisible ? View.VISIBLE : View.GONE);
            if (clearText != null) {
                btnClear.setText(clearText);
            }
        }
    }

    protected void showLoadingDialog(Context context) {
        // A dialog shown on the window of a finishing or destroyed activity would fail, so the
        // call is skipped.
        if (isAcDestory()) {
            return;
        }
        // The dialog is built once, from the context of the first call; later calls reuse it
        // whatever context they pass.
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog.createDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dissMissLoadingDialog() {
        // Does nothing when no dialog was built or it is already closed, so the method may be
        // called more than once.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * True once the activity is finishing or destroyed, so callbacks must not touch its views.
     */
    public boolean isAcDestory() {
        return isFinishing() || isDestroyed();
    }

    public boolean isOnDestroy() {
        // Set only in onDestroy, so unlike isAcDestory it stays false while the activity is merely
        // finishing.
        return onDestroy;
    }

    /**
     * Shows a banner at the top that tells why a permission is asked for. It does not take
     * touches; colseNotional closes it.
     */
    public void showNotional(String title, String content) {
        try {
            // Any earlier banner is closed first, so at most one shows at a time.
            colseNotional();
            notionalWindow = new PopupWindow(this);
            notionalWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            View popupView = LayoutInflater.from(this).inflate(R.layout.permission_top_popup_layout, null);
            TextView tvTitle = (TextView) popupView.findViewById(R.id.tvTitle);
            TextView tvcontent = (TextView) popupView.findViewById(R.id.tvcontent);
            tvTitle.setText(title);
            tvcontent.setText(content);
            notionalWindow.setContentView(popupView);
            notionalWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            notionalWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            notionalWindow.setOutsideTouchable(false);
            // The banner is not touchable, so touches go to the screen underneath while it is up.
            notionalWindow.setTouchable(false);
            notionalWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void colseNotional() {
        if (notionalWindow != null && notionalWindow.isShowing()) {
            notionalWindow.dismiss();
        }
    }

    /**
     * Asks the user to open the app's settings page, for a permission that was refused for good.
     */
    public void showDialogNotionalSetting() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.zenronex_bottom_sheet_layout, null);
        TextView tvnotallow = (TextView) view.findViewById(R.id.tvnotallow);
        TextView tvgosetting = (TextView) view.findViewById(R.id.tvgosetting);
        tvnotallow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colseNotional();
                dialog.dismiss();
            }
        });
        tvgosetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colseNotional();
                // This action with a package: uri opens this app's own details page in the system
                // settings; its result comes back with request code 5.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + getPackageName()));
                localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivityForResult(localIntent, 5);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Touching outside does not close the sheet, so the user closes it with one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Asks for a permission while the banner at the top tells why. The answer of that request comes
     * to onGranted or onDenied.
     */
    public void requestPermissionWithRationale(Activity activity, String permission, String rationale, int requestCode) {
        // Only one such request is tracked. A second call before the answer replaces the stored
        // code, and the answer to the first request is then ignored.
        rationaleRequestCode = requestCode;
        showNotional("权限请求", rationale);
        // The answer reaches this activity's onRequestPermissionsResult only when activity is this
        // activity.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to other requests, e.g. code 8 while 7 is stored, go only to super.
        if (requestCode != rationaleRequestCode) {
            return;
        }
        // The code is cleared before the callbacks run, so a repeated answer with the same code is
        // ignored.
        rationaleRequestCode = -1;
        colseNotional();
        // Only the first result is checked, which matches the single permission asked for. An
        // empty result, as when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onGranted();
        } else {
            onDenied();
        }
    }

    /**
     * Results of a permission request made for this screen; a subclass acts on them.
     */
    public void onGranted() {
    }

    public void onDenied() {
    }

    @Override
    protected void onDestroy() {
        onDestroy = true;
        dissMissLoadingDialog();
        colseNotional();
        // Only a registration that onCreate made is undone, so EventBus is never asked to
        // unregister a screen it never registered.
        if (eventRegistered) {
            EventBus.getDefault().unregister(this);
            eventRegistered = false;
        }
        super.onDestroy();
    }

    private static boolean hasEventMethods(Class<?> cls) {
        // getMethods lists public methods, inherited ones included, so a public one-parameter
        // onEvent method in any superclass also counts; private ones do not.
        for (Method method : cls.getMethods()) {
            if (method.getName().startsWith("onEvent") && method.getParameterTypes().length == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves the screen the way a swipe back does: the keyboard is closed, then the activity
     * finishes.
     */
    public class SwipeBackHelper {
        public void backward() {
            View focus = getCurrentFocus();
            if (focus != null) {
                // The keyboard is hidden through the focused view's window token before finish, so
                // it does not stay open after the screen closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
            finish();
        }
    }
}
