/*
 * Hosts the chat screen. It builds a chat fragment from the launch extras, fills the input-panel
 * function lists from user and config switches, and routes panel taps by drawable id to image
 * picking, camera capture, video, evaluation, questions or a web page. Through onChatSession the
 * fragment switches between a robot-only panel and the stored lists, and through onMessageBoxClick
 * it stacks a message-box fragment. On API 23 and up, image and camera actions wait on
 * JXPermissionUtil, and permissionRequestCode records which one is pending. A new intent either
 * shows a message box or finishes and relaunches JXInitActivity from onDestroy.
 */
package net.selrozo.b2b2c.jx.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import com.jxccp.im.chat.manager.JXImManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.jx.JXUiHelper;
import net.selrozo.b2b2c.jx.listeners.JXChatGeneralCallback;
import net.selrozo.b2b2c.jx.utils.JXNotificationUtils;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;

/**
 * @描述 聊天处理主要业务的Activity，包含了聊天的消息展示列表，输入栏，对应的附加功能面板等
 */
public class JXChatUIActivity extends JXBaseFragmentActivity implements JXChatGeneralCallback, JXPermissionUtil.OnPermissionCallback {
    /**
     * Tag of the main chat fragment in fl_container; the message box uses the tag "messageBox"
     * instead.
     */
    public static final String TAG = "chat";
    private JXChatFragment chatFragment;//聊天界面的Fragment
    /**
     * Kept parallel with functionName: entry i of each list makes one panel item. Built in
     * functionConfig, possibly extended later by GetQuickQuestionTask, and restored to the panel
     * whenever a non-robot session starts.
     */
    private List<Integer> functionImages = new ArrayList<Integer>();//输入面板上的图片
    private List<String> functionName = new ArrayList<String>();//输入面板上的名字
    /**
     * Holds the drawable id of the item waiting on a permission, so onGranted and onDenied know
     * which action to run. The initial 1 matches no item.
     */
    private int permissionRequestCode = 1;//权限请求类型判断
    private JXPermissionUtil mJXPermissionUtil;
    /**
     * Set by onNewIntent for any chat type except 32; onDestroy then starts JXInitActivity with
     * the three reStart values below.
     */
    private boolean reStart = false;//在会话恢复中需要重新进入一次会话时候使用
    private String reStartKey;
    private String reStartSuboryId;
    private String reStartTitleKey;
    private GetQuickQuestionTask getQuickQuestionTask;
    /**
     * Non-null once a message box has been opened here; isMessagebox also checks that the
     * "messageBox" fragment is still attached.
     */
    private JXChatFragment messageBoxFragment = null;//留言
    /**
     * Read by GetQuickQuestionTask so a late result doesn't overwrite the robot panel.
     */
    private boolean robotSession = false;//当前是否为机器人会话

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; a window feature cannot be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_activity_chat);
        chatFragment = new JXChatFragment();
        //传值数据到fragment里面
        Bundle bundle = new Bundle();
        // Type 24 is the default when the extra is missing; elsewhere in this class, type 32 means
        // the message box.
        bundle.putInt("EXTRA_CHAT_TYPE", getIntent().getIntExtra("EXTRA_CHAT_TYPE", 24));
        bundle.putString("EXTRA_CHAT_KEY", getIntent().getStringExtra("EXTRA_CHAT_KEY"));
        bundle.putString("EXTRA_CHAT_TITLE_KEY", getIntent().getStringExtra("EXTRA_CHAT_TITLE_KEY"));
        bundle.putString("EXTRA_CHAT_EXTEND_DATE", getIntent().getStringExtra("EXTRA_CHAT_EXTEND_DATE"));
        String suborgId = getIntent().getStringExtra("EXTRA_SUBORG_ID_KEY");
        // An empty or missing id leaves any previously stored suborg id in place in both holders.
        if (!TextUtils.isEmpty(suborgId)) {
            JXUiHelper.getInstance().setSuborgId(suborgId);//保存分组id
            JXImManager.McsUser.getInstance().setSuborgId(suborgId);//保存用户对应的分组id
        }

        // Fills the lists before they are handed to the fragment below; a quick-question item may
        // still be appended asynchronously.
        functionConfig();
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, chatFragment, TAG).commit();
        //聊天界面的输入面板配置
        chatFragment.configFunctionPanel(functionImages, functionName);
        chatFragment.setJXChatGeneralCallback(this);
        JXUiHelper.getInstance().setChatPage(true);
        mJXPermissionUtil = new JXPermissionUtil();

    }

    /**
     * Items are added in a fixed order: image and photo, video, evaluation, common question,
     * online advice. For example, with only pictures and visitor evaluation enabled, the lists
     * become image, take photo, evaluate. When local common questions are off, no item is added
     * here. Instead the task checks for server quick questions and, if some exist, appends the
     * item after everything else, even after advice.
     */
    private void functionConfig() {
        if (JXImManager.McsUser.getInstance().canSendPic()) {
            functionImages.add(R.drawable.jx_bg_image_click);
            functionImages.add(R.drawable.jx_bg_take_photo_click);
            functionName.add(getString(R.string.jx_image));
            functionName.add(getString(R.string.jx_take_photo));
        }
        if (JXImManager.McsUser.getInstance().canSendVideo()) {
            functionImages.add(R.drawable.jx_bg_function_video);
            functionName.add(getString(R.string.jx_videomsg));
        }
        if (JXImManager.McsUser.getInstance().isVisitorSatisfyOpen()) {
            functionImages.add(R.drawable.jx_bg_evaluate_click);
            functionName.add(getString(R.string.jx_satisfaction_evaluate));
        }
        //HKBN配置下不显示常见问题
        if (!JXImManager.Config.getInstance().isHKBN()) {
            if (JXUiHelper.getInstance().isUseCommonQuestion()) {
                functionImages.add(R.drawable.jx_bg_quick_question_click);
                functionName.add(getString(R.string.jx_common_question));
            } else {
                getQuickQuestionTask = new GetQuickQuestionTask(this);
                getQuickQuestionTask.execute();
            }
        }
        if (JXImManager.Config.getInstance().robotSatisfyEnable()) {
            functionImages.add(R.drawable.jx_bg_advice);
            functionName.add(getString(R.string.jx_online_advice));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears all notifications, and the page is marked as chat again because onStop clears
        // that flag.
        JXNotificationUtils.cancelAllNotifty();
        JXUiHelper.getInstance().setChatPage(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getQuickQuestionTask != null) {
            // cancel(true) keeps onPostExecute from running, so a finished fetch can't touch this
            // activity after it is destroyed.
            getQuickQuestionTask.cancel(true);
        }
        mJXPermissionUtil = null;
        // The restart is launched here, after finish(), so the new session starts only once this
        // one is torn down.
        if (reStart) {//如果是要重新会话，则传递必要信息到新的Activity
            Intent intent = new Intent();
            intent.setClass(this, JXInitActivity.class);
            intent.putExtra("EXTRA_CHAT_KEY", reStartKey);
            intent.putExtra("EXTRA_SUBORG_ID_KEY", reStartSuboryId);
            intent.putExtra("EXTRA_CHAT_TITLE_KEY", reStartTitleKey);
            startActivity(intent);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        JXUiHelper.getInstance().setChatPage(false);
    }




    /**
     * True while the message-box fragment added by this activity is still in the manager;
     * otherwise the chat fragment reports its own state.
     */
    public boolean isMessagebox(){
        if((messageBoxFragment != null) && (getSupportFragmentManager().findFragmentByTag("messageBox") != null)){
            return true;
        }else {
            if (chatFragment != null) {
                return chatFragment.isMessagebox();
            } else {
                return false;
            }
        }
    }

    public boolean isVisiable(){
        if(chatFragment != null){
            return chatFragment.isVisiable;
        }else{
            return false;
        }
    }

    //输入面板的item点击
    @Override
    public void onFunctionItemClick(int position, int res) {
        if (res == R.drawable.jx_bg_image_click) {//从SD卡图片
            permissionRequestCode = R.drawable.jx_bg_image_click;
            // On API 23 and up, the action waits for JXPermissionUtil to call onGranted or
            // onDenied with permissionRequestCode already set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                mJXPermissionUtil.requestPermissions(this, permissionRequestCode, permissions, this);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                chatFragment.startActivityForResult(intent, 16);
            }

        } else if (res == R.drawable.jx_bg_take_photo_click) {//拍照
            permissionRequestCode = R.drawable.jx_bg_take_photo_click;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String permissions[] = {Manifest.permission.CAMERA};
                mJXPermissionUtil.requestPermissions(this, permissionRequestCode, permissions, this);
            } else {
                takePhoto();
            }
        } else if (res == R.drawable.jx_bg_function_video) {//视频留言
            chatFragment.navToVideo();
        } else if (res == R.drawable.jx_bg_evaluate_click) {//满意度评价

            chatFragment.chatPresenter.fetchEvaluateInfo(null, false);

        } else if (res == R.drawable.jx_bg_quick_question_click) {//常用问题
            if (JXUiHelper.getInstance().isUseCommonQuestion()) {//本地化配置的常用问题
                chatFragment.showCommonQuestionListWindows();
            } else {//快捷问题
                chatFragment.chatPresenter.fetchQuickQuestion();
            }
        } else if (res == R.drawable.jx_bg_advice) {//在线建议
            // The link is the configured self-service base plus the user's parameter string,
            // joined directly with no separator.
            String url = JXUiHelper.getInstance().getSelfServiceOrderUrl() + JXImManager.McsUser.getInstance().getSelfServiceParameter();
            startActivity(new Intent(this, JXWebViewActivity.class).putExtra("EXTRA_WEBVIEW_URL", url));//打开网页
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//先交给fragment处理
        // The fragment sees the key first; the activity's default handling runs only when the
        // fragment returns false.
        if (chatFragment.onKeyDown(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onChatSession(boolean isRobotSession) {
        // Stored even when chatFragment is null, so the quick-question task can still check it.
        robotSession = isRobotSession;
        if (chatFragment != null) {
            // The robot panel is built fresh: the quick-question item comes first, with its label
            // depending on isUseCommonQuestion, then image and photo if allowed for robots, then
            // advice. For example, with robot images on and advice off it shows quick question,
            // image, take photo.
            if (isRobotSession) {//动态修改输入面板功能
                List<Integer> imageRes = new ArrayList<Integer>();
                List<String> name = new ArrayList<String>();
                imageRes.add(R.drawable.jx_bg_quick_question_click);
                if (JXUiHelper.getInstance().isUseCommonQuestion()) {
                    name.add(getString(R.string.jx_common_question));
                } else {
                    name.add(getString(R.string.jx_function_quick_question));
                }
                if (JXUiHelper.getInstance().sendImgToRobotEnable()) {
                    imageRes.add(R.drawable.jx_bg_image_click);
                    name.add(getString(R.string.jx_image));
                    imageRes.add(R.drawable.jx_bg_take_photo_click);
                    name.add(getString(R.string.jx_take_photo));
                }
                if (JXImManager.Config.getInstance().robotSatisfyEnable()) {
                    imageRes.add(R.drawable.jx_bg_advice);
                    name.add(getString(R.string.jx_online_advice));
                }
                chatFragment.configFunctionPanel(imageRes, name);
            } else {
                // Going back to a human session restores the shared lists, including any item the
                // task has appended.
                chatFragment.configFunctionPanel(functionImages, functionName);
            }
        }
    }

    @Override
    public void onMessageBoxClick() {
        messageBoxFragment = new JXChatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_CHAT_TYPE", 32);
        bundle.putString("EXTRA_CHAT_TITLE_KEY", getString(R.string.jx_message_center));
        messageBoxFragment.setArguments(bundle);
        // add rather than replace keeps the chat fragment underneath, and the back-stack entry
        // lets Back remove the message box and return to chat.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, messageBoxFragment, "messageBox").addToBackStack("messageBox").commit();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        JXChatFragment newChatFragment = new JXChatFragment();
        Bundle bundle = new Bundle();
        int chatType = intent.getIntExtra("EXTRA_CHAT_TYPE", 24);
        // Type 32 shows a message box in this activity; any other type restarts the whole chat
        // through finish and onDestroy.
        if (chatType == 32) {
            //打开留言界面
            bundle.putInt("EXTRA_CHAT_TYPE", chatType);
            bundle.putString("EXTRA_CHAT_KEY", intent.getStringExtra("EXTRA_CHAT_KEY"));
            bundle.putString("EXTRA_CHAT_TITLE_KEY", intent.getStringExtra("EXTRA_CHAT_TITLE_KEY"));
            newChatFragment.setArguments(bundle);
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = fm.findFragmentByTag("messageBox");
            if (fragment != null) {
                // Pops the message-box entry synchronously before the old fragment is removed and
                // a new one is stacked under the same tag.
                fm.popBackStackImmediate();//弹出会话
                fm.beginTransaction().remove(fragment).commit();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, newChatFragment, "messageBox").addToBackStack("messageBox").commit();
            } else {
                // With no message box showing, the new fragment replaces the main chat fragment
                // without a back-stack entry.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, newChatFragment, "messageBox").commit();
            }
        } else {
            reStart = true;
            reStartKey = intent.getStringExtra("EXTRA_CHAT_KEY");
            reStartSuboryId = intent.getStringExtra("EXTRA_SUBORG_ID_KEY");
            reStartTitleKey = intent.getStringExtra("EXTRA_CHAT_TITLE_KEY");
            // finish leads to onDestroy, which starts JXInitActivity because reStart is now true.
            finish();
        }

    }

    @Override
    public void onGranted() {
        // Runs the same actions as the pre-API-23 branches of onFunctionItemClick once the pending
        // permission is granted.
        if (permissionRequestCode == R.drawable.jx_bg_image_click) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            chatFragment.startActivityForResult(intent, 16);
        }
        if (permissionRequestCode == R.drawable.jx_bg_take_photo_click) {
            takePhoto();
        }
    }


    @Override
    public void onDenied() {
        if (permissionRequestCode == R.drawable.jx_bg_image_click) {
            Toast.makeText(getApplicationContext(), getString(R.string.jx_storage_permission_denied), Toast.LENGTH_SHORT).show();
        }
        if (permissionRequestCode == R.drawable.jx_bg_take_photo_click) {
            Toast.makeText(getApplicationContext(), getString(R.string.jx_camera_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        System.out.println("activity permission code  = " + requestCode);
        // The result goes to both the permission helper and the fragment, so permissions the
        // fragment requests itself still reach it.
        mJXPermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(chatFragment != null){
            chatFragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    /**
     * Requires mounted external storage. The photo goes to the app's JXCameraPhoto directory,
     * named by the current millisecond time with a .jpg ending. The file is stored on
     * chatFragment.cameraPhoto so the fragment's result handler for code 20 can read it. Any
     * exception, such as getExternalFilesDir returning null, shows the directory-not-found toast
     * instead.
     */
    public void takePhoto() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                File updir = getExternalFilesDir("JXCameraPhoto");
                if (!updir.exists()) {
                    updir.mkdirs();
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                chatFragment.cameraPhoto = new File(updir, System.currentTimeMillis() + ".jpg");
                Uri fileUri;
                // Up to API 23 a file Uri works. From API 24, passing file Uris to another app
                // throws, so a FileProvider Uri is used. Its authority, the package name plus
                // ".fileprovider", must match a provider declared in the manifest.
                if (Build.VERSION.SDK_INT <= 23) {//检查版本
                    fileUri = Uri.fromFile(chatFragment.cameraPhoto);
                } else {
                    fileUri = FileProvider.getUriForFile(JXChatUIActivity.this, getApplication().getPackageName() + ".fileprovider", chatFragment.cameraPhoto);
                }
                intent.putExtra("orientation", 0);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                chatFragment.startActivityForResult(intent, 20);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.jx_storage_dir_not_found), Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(this, getString(R.string.jx_sdcard_not_found), Toast.LENGTH_LONG).show();
        }
    }

    //获取常用问题
    static class GetQuickQuestionTask extends AsyncTask<Boolean, Boolean, Boolean> {
        private WeakReference<JXChatUIActivity> weakAty;

        public GetQuickQuestionTask(JXChatUIActivity aty) {
            super();
            weakAty = new WeakReference<JXChatUIActivity>(aty);
        }

        @Override
        protected Boolean doInBackground(Boolean... booleen) {
            List<String> list = JXImManager.McsUser.getInstance().getQuickQuestions(JXUiHelper.getInstance().getSuborgId());
            // The fetch itself cannot be stopped, so cancellation is checked once it returns.
            if (isCancelled()) {
                return false;
            }
            // True only for a non-null, non-empty list; a null or empty result adds no panel item.
            if (list != null && list.size() > 0) {
                return true;
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            JXChatUIActivity activity = weakAty.get();
            // Runs on the main thread; it skips any update once the activity is finishing, or, on
            // API 17 and up, destroyed.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
            }
            activity = weakAty.get();
            if (activity != null && result) {
                // Appends quick question after all other items and pushes the updated lists to the
                // fragment unless a robot session is showing.
                activity.functionImages.add(R.drawable.jx_bg_quick_question_click);
                activity.functionName.add(activity.getString(R.string.jx_function_quick_question));
                if (!activity.robotSession) {
                    activity.chatFragment.configFunctionPanel(activity.functionImages, activity.functionName);
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Called instead of onPostExecute after cancel, for example from onDestroy.
            Log.i("Mytask", "执行了取消");
        }

    }
}
