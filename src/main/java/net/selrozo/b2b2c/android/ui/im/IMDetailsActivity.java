/*
 * Chat screen with one store. It loads the whole message list for storeId, shows each message as a
 * two-line row, and after every successful send reloads the list instead of adding the message
 * locally. Text comes from the input, goods messages send a goods page address built from
 * commonId, and images go through PhotoBottomDialog, onActivityResult and a compressed upload
 * before their URL is sent. The smile grid appends smile titles into the input as plain text.
 */
package net.selrozo.b2b2c.android.ui.im;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.IMSmile;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.PhotoBottomDialog;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.Constants;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 与店铺客服聊天。启动时带 "sid"（店铺id），从商品详情进入时带 "gid"（商品commonId）和 "flag"=details
 */
public class IMDetailsActivity extends BaseActivity {

    XRecyclerView xrvIMDetails;
    RecyclerView rvSmiles;
    ImageView ivSmile;
    EditText etInput;
    ImageView ivSend;
    LinearLayout llBottom;
    TextView tvPic;
    TextView tvCamera;
    TextView tvFav;
    LinearLayout llMore;

    /**
     * Store id from the "sid" extra; it is 0 when the extra is missing and is sent with every
     * request.
     */
    private int storeId;
    /**
     * Stays 0 unless the screen was opened with flag "details"; a positive value shows the
     * send-goods entry and is attached to every message sent.
     */
    private int commonId;
    /**
     * One list reused across loads: each response clears it and refills it before it goes back to
     * the adapter.
     */
    private final List<IMBean> messages = new ArrayList<>();
    private RRecyclerAdapter<IMBean> adapter;
    /**
     * Created on first use and kept, because the camera result needs the image name this same
     * dialog chose.
     */
    private PhotoBottomDialog dialog;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_im_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extras are read before any view or request uses storeId or commonId.
        storeId = getIntent().getIntExtra("sid", 0);
        // The goods id is taken only from the goods detail entry; any other caller leaves commonId
        // at 0 even if it passes "gid".
        if ("details".equals(getIntent().getStringExtra("flag"))) {
            commonId = getIntent().getIntExtra("gid", 0);
        }
        setCommonHeader("店铺客服");
        tvFav.setText("发送商品");
        // The send-goods entry appears only when a goods id was received.
        tvFav.setVisibility(commonId > 0 ? View.VISIBLE : View.GONE);

        adapter = new RRecyclerAdapter<IMBean>(context, android.R.layout.simple_list_item_2) {
            @Override
            public void convert(RecyclerHolder holder, IMBean item, int position) {
                // fromType 0 is the member, shown as "我"; any other value shows the store name.
                // The send time follows after two spaces.
                holder.setText(android.R.id.text1, (item.getFromType() == 0 ? "我" : item.getStoreName()) + "  " + item.getAddTime());
                // Image messages show a placeholder; every other type goes through smile
                // formatting of its content.
                if ("image".equals(item.getType())) {
                    holder.setText(android.R.id.text2, "[图片]");
                } else {
                    holder.setText(android.R.id.text2, ShopHelper.getFormatSmileString(context, item.getContent()));
                }
            }
        };
        xrvIMDetails.setLayoutManager(new LinearLayoutManager(context));
        // The whole history arrives in one response, so there is no paging; onLoadMore only ends
        // the loading state.
        xrvIMDetails.setLoadingMoreEnabled(false);
        xrvIMDetails.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadMessages();
            }

            @Override
            public void onLoadMore() {
                xrvIMDetails.loadMoreComplete();
            }
        });
        xrvIMDetails.setAdapter(adapter);

        final RRecyclerAdapter<IMSmile> smileAdapter = new RRecyclerAdapter<IMSmile>(context, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(RecyclerHolder holder, IMSmile item, int position) {
                holder.setText(android.R.id.text1, item.getTitle());
            }
        };
        // The grid shares the static SmilesData list; when that list is empty, the grid is empty.
        smileAdapter.setDatas(SmilesData.smiliesLists);
        smileAdapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Appends the smile's title text at the end of the input, not at the cursor.
                etInput.append(SmilesData.smiliesLists.get(position).getTitle());
            }
        });
        // Seven smiles per row; the grid starts hidden and ivSmile toggles it.
        rvSmiles.setLayoutManager(new GridLayoutManager(context, 7));
        rvSmiles.setAdapter(smileAdapter);
        rvSmiles.setVisibility(View.GONE);

        // Initial load; pull-to-refresh and each successful send call the same method again.
        loadMessages();
    }

    private void loadMessages() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("storeId", storeId + "");
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_IM_MESSAGE_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Ends the refresh spinner first, so it stops even when the list turns out empty.
                xrvIMDetails.refreshComplete();
                List<IMBean> list = JsonUtil.toBean(data, "messageList", new TypeToken<ArrayList<IMBean>>() {
                }.getType());
                // The header switches to the store name only when the response carries a non-empty
                // one; otherwise it keeps "店铺客服".
                String storeName = JsonUtil.toString(data, "storeName");
                if (!TextUtils.isEmpty(storeName)) {
                    setCommonHeader(storeName);
                }
                // A missing messageList empties the screen instead of keeping old rows.
                messages.clear();
                if (list != null) {
                    messages.addAll(list);
                }
                adapter.setDatas(messages);
                if (!messages.isEmpty()) {
                    // Scrolls to the end of the list so the newest message is in view.
                    xrvIMDetails.scrollToPosition(messages.size());
                }
            }
        }, params);
    }

    private void sendMessage(String type, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("storeId", storeId + "");
        params.put("type", type);
        params.put("content", content);
        // The goods id goes with every message once the screen was opened from goods details, not
        // only with goods messages.
        if (commonId > 0) {
            params.put("commonId", commonId + "");
        }
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_IM_MESSAGE_SEND, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // A successful send refreshes the full list from the server.
                loadMessages();
            }
        }, params);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSmile:
                rvSmiles.setVisibility(rvSmiles.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ivSend:
                // Leading and trailing spaces are trimmed, so an input of only spaces counts as
                // empty and is not sent.
                String text = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    TToast.showShort(context, "请输入消息内容");
                    return;
                }
                // The input is cleared before the request goes out.
                etInput.setText("");
                sendMessage("text", text);
                break;
        }
    }

    public void onLLMoreClick(View v) {
        switch (v.getId()) {
            case R.id.tvPic:
            case R.id.tvCamera:
                // Both picture and camera open the same dialog, which lets the user choose the
                // source.
                if (dialog == null) {
                    dialog = new PhotoBottomDialog(this);
                }
                dialog.show();
                break;
            case R.id.tvFav:
                // The content is the goods page base URL with the id appended, for example
                // commonId 1024 adds "1024".
                sendMessage("goods", ConstantUrl.WAP_GOODS_URL + commonId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture ends here without an upload.
        if (resultCode != RESULT_OK) {
            return;
        }
        String imagePath = null;
        // A gallery pick returns its Uri in the result Intent, which is resolved to a file path.
        if (requestCode == PhotoBottomDialog.REQUEST_FILE && data != null) {
            Uri uri = data.getData();
            imagePath = LoadImage.getPath(context, uri);
        } else if (requestCode == PhotoBottomDialog.REQUEST_CAMERA && data == null && dialog != null) {
            imagePath = Constants.APP_DIR + "/" + dialog.getImageName();
        }
        if (imagePath == null) {
            return;
        }
        // The image is compressed and uploaded first, and only its returned URL is sent as an
        // image message.
        ShopHelper.postImageWithCompress(context, new File(imagePath), new ShopHelper.PostImage() {
            @Override
            public void postImageSuccess(ImageFile imageFile) {
                sendMessage("image", imageFile.getUrl());
            }

            @Override
            public void postImageFail() {
                TToast.showShort(context, "图片上传失败");
            }
        });
    }
}
