/*
 * Shows a single customer-service chat or, for the message-box type, the list of conversations,
 * both in the same ListView. onViewCreated reads the type, key and title from the arguments and
 * builds the presenter that every later action goes through. Each refresh copies the presenter's
 * current messages or conversations into local lists and notifies the adapter. Sends, picker
 * results and dialog choices all end in a presenter send, which calls refreshMessages back. The
 * function panel entries come from configFunctionPanel, and taps on them are passed to the general
 * callback.
 */
package net.selrozo.b2b2c.jx.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UriUtils;
import com.jxccp.im.chat.common.entity.JXCommonQuestion;
import com.jxccp.im.chat.common.message.JXConversation;
import com.jxccp.im.chat.common.message.JXMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.jx.JXUiHelper;
import net.selrozo.b2b2c.jx.listeners.JXChatGeneralCallback;
import net.selrozo.b2b2c.jx.presenter.JXChatPresenter;
import net.selrozo.b2b2c.jx.utils.JXCommonUtils;
import net.selrozo.b2b2c.jx.utils.JXSmileUtils;
import net.selrozo.b2b2c.jx.view.adapter.JXCommonQuestionListAdapter;
import net.selrozo.b2b2c.jx.view.adapter.JXConversationAdatpter;

/**
 * @描述 聊天界面：消息列表、输入栏和功能面板；类型32为留言（消息中心），显示会话列表
 */
public class JXChatFragment extends Fragment implements View.OnClickListener {

    /**
     * Values for the EXTRA_CHAT_TYPE argument; isMessagebox treats every value other than 32 as a
     * chat.
     */
    public static final int TYPE_CHAT = 24;
    public static final int TYPE_MESSAGE_BOX = 32;
    /**
     * Request codes matched in onActivityResult, each deciding how the returned data becomes a
     * file path.
     */
    private static final int REQUEST_PICK_IMAGE = 16;
    private static final int REQUEST_VIDEO = 18;
    private static final int REQUEST_TAKE_PHOTO = 20;

    /**
     * Created in onViewCreated. While it is null, refreshMessages returns early and the click
     * handlers must not run.
     */
    public JXChatPresenter chatPresenter;
    /*
     * 拍照保存的文件，拍照返回后发送
     */
    public File cameraPhoto;
    /**
     * True between onResume and onPause.
     */
    public boolean isVisiable;

    /**
     * Stays a chat when the arguments are missing or lack a type.
     */
    private int chatType = TYPE_CHAT;
    private String chatKey;
    private String title;
    private JXChatGeneralCallback generalCallback;
    /**
     * Parallel lists in which the icon and name of entry i share index i. configFunctionPanel
     * replaces both at once.
     */
    private List<Integer> functionImages = new ArrayList<>();
    private List<String> functionNames = new ArrayList<>();

    private ListView lvMessages;
    private TextView tvEmpty;
    private EditText etInput;
    private GridView gvFunction;
    private FunctionAdapter functionAdapter;
    private MessageAdapter messageAdapter;
    private JXConversationAdatpter conversationAdapter;
    /**
     * Snapshots that each refresh refills. The adapters read these lists, not the presenter.
     */
    private final List<JXMessage> messages = new ArrayList<>();
    private final List<JXConversation> conversations = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jx_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are optional; without them the type stays chat, and the key and title stay
        // null until the fallback below.
        Bundle bundle = getArguments();
        if (bundle != null) {
            chatType = bundle.getInt("EXTRA_CHAT_TYPE", TYPE_CHAT);
            chatKey = bundle.getString("EXTRA_CHAT_KEY");
            title = bundle.getString("EXTRA_CHAT_TITLE_KEY");
        }
        // A missing or empty key falls back to the global service-group id, which may itself be
        // null.
        if (TextUtils.isEmpty(chatKey)) {
            chatKey = JXUiHelper.getInstance().getSuborgId();
        }
        // Must be created before the refreshMessages call at the end of this method, which does
        // nothing while the presenter is null.
        chatPresenter = new JXChatPresenter(this, chatKey);

        ((TextView) view.findViewById(R.id.tv_actionTitle)).setText(title);
        view.findViewById(R.id.iv_left).setOnClickListener(this);
        TextView tvMessageBox = view.findViewById(R.id.tv_message_box);
        tvMessageBox.setOnClickListener(this);
        lvMessages = view.findViewById(R.id.lv_messages);
        tvEmpty = view.findViewById(R.id.tv_empty);
        etInput = view.findViewById(R.id.et_input);
        gvFunction = view.findViewById(R.id.gv_function);
        Button btnSend = view.findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
        view.findViewById(R.id.tv_more).setOnClickListener(this);

        if (isMessagebox()) {
            // 留言界面只列出会话，没有输入栏
            tvMessageBox.setVisibility(View.GONE);
            view.findViewById(R.id.ll_input).setVisibility(View.GONE);
            // The adapter holds the same list object that refreshMessages clears and refills, so
            // notifyDataSetChanged shows the new contents.
            conversationAdapter = new JXConversationAdatpter(getContext(), conversations);
            lvMessages.setAdapter(conversationAdapter);
            lvMessages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // The conversation's subject becomes the chat key, group id and title of a new
                    // chat screen opened with type 24.
                    JXConversation conversation = conversations.get(position);
                    Intent intent = new Intent(getActivity(), JXChatUIActivity.class);
                    intent.putExtra("EXTRA_CHAT_TYPE", TYPE_CHAT);
                    intent.putExtra("EXTRA_CHAT_KEY", conversation.getSubject());
                    intent.putExtra("EXTRA_SUBORG_ID_KEY", conversation.getSubject());
                    intent.putExtra("EXTRA_CHAT_TITLE_KEY", conversation.getSubject());
                    startActivity(intent);
                }
            });
        } else {
            // In chat mode the message-box entry is shown only while JXUiHelper enables it, which
            // is the default.
            tvMessageBox.setVisibility(JXUiHelper.getInstance().isMsgBoxEnable() ? View.VISIBLE : View.GONE);
            messageAdapter = new MessageAdapter();
            lvMessages.setAdapter(messageAdapter);
            functionAdapter = new FunctionAdapter();
            gvFunction.setAdapter(functionAdapter);
            gvFunction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // The panel closes before the callback runs, so it ends up hidden whatever the
                    // callback does.
                    gvFunction.setVisibility(View.GONE);
                    if (generalCallback != null) {
                        // Passes the tapped index and the icon resource at that index. getCount
                        // never exceeds the shorter list, so the lookup stays in range.
                        generalCallback.onFunctionItemClick(position, functionImages.get(position));
                    }
                }
            });
            // 没有机器人客服，会话直接由人工客服接待
            if (generalCallback != null) {
                // Only a callback set before the view was created receives this call; one set
                // later misses it.
                generalCallback.onChatSession(false);
            }
        }
        // First load of the list; onResume reloads it each time the fragment becomes visible
        // again.
        refreshMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisiable = true;
        // Reloads after returning from a picker, the camera or another screen shown on top.
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisiable = false;
    }

    /**
     * 配置输入面板的功能，图片和名字按下标一一对应
     */
    public void configFunctionPanel(List<Integer> images, List<String> names) {
        // The lists are stored by reference, so later changes the caller makes to them appear
        // after the next notify.
        functionImages = images;
        functionNames = names;
        // The adapter exists only after onViewCreated in chat mode. A configuration made earlier
        // is stored and shown once the adapter is created.
        if (functionAdapter != null) {
            functionAdapter.notifyDataSetChanged();
        }
    }

    public void setJXChatGeneralCallback(JXChatGeneralCallback callback) {
        this.generalCallback = callback;
    }

    public boolean isMessagebox() {
        return chatType == TYPE_MESSAGE_BOX;
    }

    /**
     * 刷新消息列表（留言界面刷新会话列表）
     */
    public void refreshMessages() {
        // The views and presenter are null before onViewCreated, so earlier calls do nothing.
        if (lvMessages == null || chatPresenter == null) {
            return;
        }
        if (isMessagebox()) {
            conversations.clear();
            conversations.addAll(chatPresenter.getConversations());
            conversationAdapter.notifyDataSetChanged();
            tvEmpty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            messages.clear();
            messages.addAll(chatPresenter.getMessages());
            messageAdapter.notifyDataSetChanged();
            tvEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            if (!messages.isEmpty()) {
                // Jumps to the newest message, which is the last entry; with 3 messages it selects
                // index 2.
                lvMessages.setSelection(messages.size() - 1);
            }
        }
    }

    /**
     * 录制视频留言
     */
    public void navToVideo() {
        // The recording comes back in onActivityResult under REQUEST_VIDEO.
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO);
    }

    public void showCommonQuestionListWindows() {
        chatPresenter.fetchCommonQuestion();
    }

    public void showCommonQuestions(List<JXCommonQuestion> questions) {
        // A null or empty list only shows a toast naming what is missing.
        if (questions == null || questions.isEmpty()) {
            Toast.makeText(getContext(), "暂无" + getString(R.string.jx_common_question), Toast.LENGTH_SHORT).show();
            return;
        }
        ListView listView = new ListView(getContext());
        // Each call builds a new ListView and dialog. The adapter gets its own copy of the
        // questions plus the presenter.
        listView.setAdapter(new JXCommonQuestionListAdapter(getContext(), new ArrayList<>(questions), chatPresenter));
        // A null listener on the confirm button only closes the dialog.
        new AlertDialog.Builder(getContext()).setTitle(R.string.jx_common_question).setView(listView)
                .setPositiveButton(R.string.jx_confirm, null).show();
    }

    public void showQuickQuestions(final List<String> questions) {
        if (questions == null || questions.isEmpty()) {
            Toast.makeText(getContext(), "暂无" + getString(R.string.jx_function_quick_question), Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(getContext()).setTitle(R.string.jx_function_quick_question)
                .setItems(questions.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row. It indexes questions directly because the item
                        // array was built from that list in the same order.
                        chatPresenter.sendTextMessage(questions.get(which));
                    }
                }).show();
    }

    public void showEvaluateDialog() {
        // The chosen phrase is sent as a plain text message made of the evaluate label, a
        // full-width colon and the phrase, for example 满意度评价：满意.
        final String[] scores = {"非常满意", "满意", "一般", "不满意", "非常不满意"};
        new AlertDialog.Builder(getContext()).setTitle(R.string.jx_satisfaction_evaluate)
                .setItems(scores, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chatPresenter.sendTextMessage(getString(R.string.jx_satisfaction_evaluate) + "：" + scores[which]);
                    }
                }).show();
    }

    /**
     * 返回键先收起功能面板
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Not an override, so the host activity must call it. It returns true only when Back was
        // used up to close the open panel; otherwise the host handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && gvFunction != null && gvFunction.getVisibility() == View.VISIBLE) {
            gvFunction.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send) {
            // Trimmed, so input made only of whitespace is not sent and the box is left as it was.
            String text = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // The box is cleared before the send, which refreshes the list through the presenter.
            etInput.setText("");
            chatPresenter.sendTextMessage(text);
        } else if (id == R.id.tv_more) {
            // Each tap flips the panel between shown and hidden.
            gvFunction.setVisibility(gvFunction.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_message_box) {
            if (generalCallback != null) {
                generalCallback.onMessageBoxClick();
            }
        } else if (id == R.id.iv_left) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, camera or recorder returns here with no effect.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The gallery and the recorder hand back a content uri; the message takes its file's path.
        if (requestCode == REQUEST_PICK_IMAGE && data != null && data.getData() != null) {
            chatPresenter.sendImageMessage(UriUtils.uri2File(data.getData()).getAbsolutePath());
        } else if (requestCode == REQUEST_TAKE_PHOTO && cameraPhoto != null && cameraPhoto.exists()) {
            // The camera returns no data uri, so the photo is read from cameraPhoto. That file
            // must be assigned before the capture starts and must exist afterwards.
            chatPresenter.sendImageMessage(cameraPhoto.getAbsolutePath());
        } else if (requestCode == REQUEST_VIDEO && data != null && data.getData() != null) {
            chatPresenter.sendVideoMessage(UriUtils.uri2File(data.getData()).getAbsolutePath());
        }
    }

    /**
     * Reads the fragment's messages list directly, one row per message with a relative time and a
     * content line.
     */
    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public JXMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a layout is inflated only when there is no view to reuse, and
            // every field is set again for the new position.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jx_chat_message_item, parent, false);
            }
            JXMessage message = messages.get(position);
            TextView tvTime = convertView.findViewById(R.id.tv_time);
            TextView tvContent = convertView.findViewById(R.id.tv_content);
            tvTime.setText(JXCommonUtils.readableTimeDifferenceFull(parent.getContext(), message.getTime()));
            // Image and video messages show a fixed label instead of their content; every other
            // type shows its text.
            switch (message.getType()) {
                case IMAGE:
                    tvContent.setText(R.string.jx_image_message);
                    break;
                case VIDEO:
                    tvContent.setText(R.string.jx_video_message);
                    break;
                default:
                    tvContent.setText(JXSmileUtils.getSmiledText(parent.getContext(), message.getContent()));
                    break;
            }
            return convertView;
        }
    }

    /**
     * getCount takes the shorter of the two lists; with 5 icons and 4 names the grid shows 4
     * entries.
     */
    private class FunctionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return Math.min(functionImages.size(), functionNames.size());
        }

        @Override
        public Object getItem(int position) {
            return functionNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jx_function_item, parent, false);
            }
            ((ImageView) convertView.findViewById(R.id.iv_function)).setImageResource(functionImages.get(position));
            ((TextView) convertView.findViewById(R.id.tv_function)).setText(functionNames.get(position));
            return convertView;
        }
    }
}
