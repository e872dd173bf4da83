/*
 * Shows one list that merges the member's message classes with the stores the member has chatted
 * with. Every onResume sends two independent requests, and each response rebuilds only its own
 * half, classItems or storeItems. showItems then joins the two halves into items with classes
 * first and stores after, whichever answer arrives first. A tap reads the row's storeId to choose
 * between the chat screen and the message list of that class.
 */
package net.selrozo.b2b2c.android.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.home.MessageListActivity;
import net.selrozo.b2b2c.android.ui.home.ProjectMessageItemBean;
import net.selrozo.b2b2c.android.ui.im.IMBean;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 消息：the member's message classes (交易、物流、资产… with the unread count and the latest
 * message) and the stores the member has chatted with. A class opens its messages, a store the
 * chat with it.
 */
public class ChatListActivity extends BaseActivity {

    RecyclerView rvChatList;
    TextView tvChatEmpty;

    /**
     * Filled only by loadMessageClasses. It is kept apart from storeItems so that one response can
     * replace its own rows without wiping the other half.
     */
    private final List<ChatItem> classItems = new ArrayList<>();
    private final List<ChatItem> storeItems = new ArrayList<>();
    /**
     * The merged rows as they are displayed. The click listener indexes this list by adapter
     * position, so its order must match what the adapter was given.
     */
    private final List<ChatItem> items = new ArrayList<>();
    private RRecyclerAdapter<ChatItem> adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_chat_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("消息");
        rvChatList = (RecyclerView) findViewById(R.id.rvChatList);
        tvChatEmpty = (TextView) findViewById(R.id.tvChatEmpty);
        adapter = new RRecyclerAdapter<ChatItem>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, ChatItem item, int position) {
                holder.setText(android.R.id.text1, item.title);
                holder.setText(android.R.id.text2, item.content);
            }
        };
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ChatItem item = items.get(position);
                Intent intent;
                // Class rows never set storeId, so it keeps its default of 0 and they take the
                // else branch. Any row whose storeId is 0 or negative opens a message list.
                if (item.storeId > 0) {
                    intent = new Intent(context, IMDetailsActivity.class);
                    intent.putExtra("sid", item.storeId);
                } else {
                    intent = new Intent(context, MessageListActivity.class);
                    intent.putExtra("id", item.messageClassId);
                }
                startActivity(intent);
            }
        });
        rvChatList.setLayoutManager(new LinearLayoutManager(context));
        rvChatList.setAdapter(adapter);
        // Runs before any data arrives, while both halves are still empty, so the empty hint shows
        // from the start.
        showItems();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so unread counts and latest messages are fetched again
        // when the member comes back from a chat or a message list.
        loadMessageClasses();
        loadStores();
    }

    private void loadMessageClasses() {
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_PROJECT_MESSAGE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<ProjectMessageItemBean> list = JsonUtil.toBean(data, "messageClassVoList",
                        new TypeToken<ArrayList<ProjectMessageItemBean>>() {
                        }.getType());
                // Cleared before the null check, so a response without messageClassVoList removes
                // the old class rows instead of keeping them.
                classItems.clear();
                if (list != null) {
                    for (ProjectMessageItemBean bean : list) {
                        ChatItem item = new ChatItem();
                        item.messageClassId = bean.getId();
                        // Example: a class named 交易 with 3 unread messages gets the title
                        // 交易（3条未读）. With 0 unread it shows the bare name.
                        item.title = bean.getMessageUnreadCount() > 0
                                ? bean.getName() + "（" + bean.getMessageUnreadCount() + "条未读）" : bean.getName();
                        // A class with no latest member message shows 暂无消息 in place of content.
                        item.content = bean.getMemberMessage() == null ? "暂无消息" : bean.getMemberMessage().getMessageContent();
                        classItems.add(item);
                    }
                }
                showItems();
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    private void loadStores() {
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_IM_STORE_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<IMBean> list = JsonUtil.toBean(data, "storeList", new TypeToken<ArrayList<IMBean>>() {
                }.getType());
                // Follows the same replace-all rule as the class half: a response without
                // storeList leaves no store rows.
                storeItems.clear();
                if (list != null) {
                    for (IMBean bean : list) {
                        ChatItem item = new ChatItem();
                        item.storeId = bean.getStoreId();
                        item.title = bean.getStoreName();
                        item.content = bean.getLastMessage();
                        storeItems.add(item);
                    }
                }
                showItems();
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    /**
     * Called from onCreate and from both responses. It always rebuilds from scratch, so a response
     * arriving twice cannot duplicate rows.
     */
    private void showItems() {
        items.clear();
        items.addAll(classItems);
        items.addAll(storeItems);
        adapter.setDatas(items);
        // The hint shows only when both the class half and the store half are empty.
        tvChatEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * One row: a message class (messageClassId) or a store chat (storeId).
     */
    static class ChatItem {
        String title;
        String content;
        int messageClassId;
        int storeId;
    }
}
