/*
 * Bottom sheet that shows which backend environment the app is set to and lets the user switch it.
 * The current choice is a boolean in shared preferences, read when the view is built; a missing
 * value counts as the dev environment. Tapping either option writes the flag, logs it, shows a
 * toast and dismisses the sheet. It then restarts the app by launching its entry activity in a
 * fresh task and ending the process, so the app comes back up in a new process.
 */
package net.selrozo.b2b2c.android.ui.mine.widget;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class DebugSheet extends BottomSheetDialogFragment {

    private OnClickSelectListener listener;
    private Activity mActivity;
    public Unbinder mUnbinder;

    TextView tv_now_env;
    TextView tv_debug_api;//dev环境
    TextView tv_release_api;//生产环境

    /**
     * The activity is used to open the preferences and to supply the application context for the
     * toast.
     */
    public DebugSheet(OnClickSelectListener listener, Activity activity) {
        this.listener = listener;
        this.mActivity = activity;
    }

    /**
     * Used by the framework when it re-creates the sheet; onCreate then takes the activity it is
     * attached to.
     */
    public DebugSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the sheet was created through the no-argument constructor, the activity it is
        // attached to is used instead.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_switching_environment, container, false);
        tv_now_env = (TextView) view.findViewById(R.id.tv_now_env);
        tv_debug_api = (TextView) view.findViewById(R.id.tv_debug_api);
        tv_release_api = (TextView) view.findViewById(R.id.tv_release_api);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        convert(view);
    }

    private void convert(View view) {

        // Mode 0 is Context.MODE_PRIVATE.
        final SharedPreferences sp = mActivity.getSharedPreferences("sysini", 0);
        boolean isDebug = sp.getBoolean(ConstantUrl.IS_DEBUG, true);
        String env = "";
        if (isDebug) {
            env = "dev开发环境";
        } else {
            env = "release生产环境";
        }
        tv_now_env.setText("当前环境:" + env);
        tv_debug_api.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sp.edit().putBoolean(ConstantUrl.IS_DEBUG, true).apply();
                sp.edit().commit();
                LogHelper.d("切换完成isDebug =" + sp.getBoolean(ConstantUrl.IS_DEBUG, true));
                Toast.makeText(mActivity.getApplicationContext(), "切换成功, 请关进程重启App", Toast.LENGTH_LONG).show();
                dismiss();
                // exitToLogin must come last because it ends the process, so nothing placed after
                // it would run.
                exitToLogin();
            }
        });

        tv_release_api.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.edit().putBoolean(ConstantUrl.IS_DEBUG, false).apply();
                sp.edit().commit();
                Toast.makeText(mActivity.getApplicationContext(), "切换成功, 请关进程重启App", Toast.LENGTH_LONG).show();
                dismiss();
                LogHelper.d("切换完成isDebug =" + sp.getBoolean(ConstantUrl.IS_DEBUG, true));
                // Runs after the toast and dismiss, and before the process is ended.
                exitToLogin();
            }
        });
    }

    // 切换环境重启app
    private void exitToLogin() {
        Context context = getContext();
        reboot(context);
    }

    /**
     * Builds a restart intent from the package's launch activity. makeRestartActivityTask clears
     * the existing task so only that activity remains, and System.exit(0) then stops the current
     * process, so the app starts again in a new one.
     */
    private void reboot(Context context) {
        // 创建重启意图
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName componentName = intent.getComponent();
        // 清除当前，执行重启的intent
        Intent mainIntent = Intent.makeRestartActivityTask(componentName);
        context.startActivity(mainIntent);
        // 杀死当前进程
        System.exit(0);
    }

    /**
     * Callback type taken by the two-argument constructor.
     */
    public interface OnClickSelectListener {
        void onCancel();
    }
}
