/*
 * Shows a full-screen dialog with a live room's goods, loaded from the server one page at a time.
 * onCreate sizes the window, binds the views and shows the loading image. It then sets up the list
 * and the load-more hook and requests page 1. Each response is parsed, switches between the list
 * and an image, updates hasMore and the list footer, passes the page to the adapter, and sets the
 * title and EventBus event from the total. Failed loads go through onLoadFailed, and go-to-speak
 * clicks in the list reach the listener set on the dialog.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.newcnr.adapter.NewTXGoodsListAdapter;
import net.selrozo.b2b2c.newcnr.bean.LiveGoodsNumBean;
import net.selrozo.b2b2c.newcnr.bean.TXLiveGoodsBean;
import net.selrozo.b2b2c.newcnr.bean.TXVideoBean;

import okhttp3.Call;

public class NewTXLiveGoodsDialog extends Dialog {
  /**
   * These view fields are filled by the binding during onCreate and stay null until then.
   */
  TextView newTxLiveGoodsDialogTitle;
  RecyclerView newTxLiveGoodsList;
  TwinklingRefreshLayout newTxLiveGoodsRefresh;
  LinearLayout newTxLiveGoodsDialogClose;
  ImageView newTxLiveGoodsLoading;
  private Unbinder mUnbinder;
  private Context context;
  /**
   * One-based number of the latest page requested; it goes up on load-more and back down when that
   * load fails.
   */
  private int page = 1;
  /**
   * Starts true so the first load-more may ask for page 2; each successful response overwrites it.
   */
  private boolean hasMore = true;
  private MyShopApplication application;
  private CustomProgressDialog customProgressDialog = null;
  /**
   * Holds only the most recent page's items, not all pages loaded so far.
   */
  private List<TXLiveGoodsBean.LiveRoomGoodsCommonListBean> liveRoomGoodsCommonList;
  private PullBottomView pullBottomView;
  private PullBottomViewEmpty pullBottomViewEmpty;
  private NewTXGoodsListAdapter txGoodsListAdapter;
  private TXVideoBean mTxVideoBean;
  private OnDialogGotoSpeakClickListener listener;
  private TXLiveGoodsBean txLiveGoodsBean;
  /**
   * txVideoBean may be null or lack a live room; then no request is sent and the no-goods image is
   * shown.
   */
  public NewTXLiveGoodsDialog(Context context, MyShopApplication shopApplication, TXVideoBean txVideoBean) {
    super(context, R.style.GoodsDialog);
    this.context = context;
    this.application = shopApplication;
    this.mTxVideoBean = txVideoBean;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_new_tx_live_goods);
    // Full opacity and zero dim keep the screen behind the dialog undarkened; width and height
    // take the screen size in pixels.
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = 1.0f;
    lp.dimAmount = 0f;
    lp.width = ScreenUtil.getScreenSize(context).x;
    lp.height = ScreenUtil.getScreenSize(context).y;
    getWindow().setAttributes(lp);
    // Binding must come before the calls below, which all touch bound views.
    mUnbinder = ButterKnife.bind(this);
    showDialogLoading(true, false);
    initView();
    initRefresh();
    initGoodsData();
  }

  /**
   * With isVisible true, the list is hidden and the image shown: no-goods if isEmpty, else
   * loading, as in the (true, false) call from onCreate. With isVisible false, the list is shown,
   * the image hidden and isEmpty ignored.
   */
  private void showDialogLoading(boolean isVisible, boolean isEmpty) {
    if (isVisible) {
      if (isEmpty) {
        newTxLiveGoodsLoading.setImageResource(R.drawable.new_tx_live_no_goods);
      } else {
        newTxLiveGoodsLoading.setImageResource(R.drawable.new_tx_live_loading_goods);
      }
      newTxLiveGoodsRefresh.setVisibility(View.GONE);
      newTxLiveGoodsLoading.setVisibility(View.VISIBLE);
    } else {
      newTxLiveGoodsRefresh.setVisibility(View.VISIBLE);
      newTxLiveGoodsLoading.setVisibility(View.GONE);
    }
  }

  private void initRefresh() {
    // Pull-to-refresh is off and load-more starts by itself at the bottom, so reaching the end of
    // the list is the only way to fetch more pages.
    newTxLiveGoodsRefresh.setAutoLoadMore(true);
    newTxLiveGoodsRefresh.setEnableRefresh(false);
    newTxLiveGoodsRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (hasMore) {
          // The page is lowered again if this request fails, so the next load-more asks for it
          // again.
          page = page + 1;
          initGoodsData();
        } else {
          // With no pages left, only the footer's loading state is ended.
          newTxLiveGoodsRefresh.finishLoadmore();
        }
      }
    });
  }

  /**
   * May be left unset; go-to-speak clicks are then dropped.
   */
  public void setOnDialogGotoSpeakClickListener(OnDialogGotoSpeakClickListener listener) {
    this.listener = listener;
  }
  private void initView() {
    // Two footers: the normal one while pages remain and the empty one once the server reports
    // none; each response picks one.
    pullBottomView = new PullBottomView(context);
    pullBottomViewEmpty = new PullBottomViewEmpty(context);
    newTxLiveGoodsRefresh.setBottomView(pullBottomView);
    newTxLiveGoodsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    txGoodsListAdapter = new NewTXGoodsListAdapter(getContext());
    txGoodsListAdapter.setOnGoToSpeakClickListener(new NewTXGoodsListAdapter.OnGoToSpeakClickListener() {
      @Override
      public void gotoSpeak(String content) {
        if(listener != null){
          listener.gotoDialogSpeak(content);
        }
      }
    });
    newTxLiveGoodsList.setAdapter(txGoodsListAdapter);

  }

  /**
   * Posts token, roomId and page to the goods list address; all later work happens in the callback
   * below.
   */
  private void initGoodsData() {

    if (mTxVideoBean != null && mTxVideoBean.getLiveRoom() != null) {
      Map<String, String> map = new HashMap<>();
      map.put("token", application.getToken());
      map.put("roomId", mTxVideoBean.getLiveRoom().getRoomId());
      map.put("page", String.valueOf(page));
      OkHttpUtil.postAsyn(context, WJConstantUrl.GOODS_COMMON_LIST, new BeanCallback<String>() {
        @Override
        public void response(String s) {
          // A null body changes nothing but still ends the load-more below.
          if (s != null) {
            try {
              txLiveGoodsBean = (TXLiveGoodsBean) JsonUtil.toBean(s,
                  new TypeToken<TXLiveGoodsBean>() {
                  }.getType());
              // A response that parses but carries no goods list is handled as a failure.
              if (txLiveGoodsBean != null && txLiveGoodsBean.getLiveRoomGoodsCommonList() != null) {
                liveRoomGoodsCommonList = txLiveGoodsBean.getLiveRoomGoodsCommonList();
                // An empty first page shows the no-goods image and hides the list.
                if(liveRoomGoodsCommonList.size() > 0) {
                  // An empty list after the first page leaves the view as it was, so goods already
                  // shown stay visible.
                  showDialogLoading(false, false);
                }else if (page == 1) {
                  showDialogLoading(true, true);
                }
                // A null page entity means there are no more pages.
                hasMore = txLiveGoodsBean.getPageEntity() != null && txLiveGoodsBean.getPageEntity().isHasMore();
                if (hasMore) {
                  newTxLiveGoodsRefresh.setBottomView(pullBottomView);
                } else {
                  newTxLiveGoodsRefresh.setBottomView(pullBottomViewEmpty);
                }
                // The page goes to the adapter together with the member id, user sig, user name,
                // avatar and SDK app id from the application.
                setAdapterData(mTxVideoBean, liveRoomGoodsCommonList);
                if(!TextUtils.isEmpty(txLiveGoodsBean.getTotal())){
                  // For a total of "12" the title becomes "全部商品12", and the same total is posted
                  // as a LiveGoodsNumBean.
                  newTxLiveGoodsDialogTitle.setText("全部商品"+txLiveGoodsBean.getTotal());
                  EventBus.getDefault().post(new LiveGoodsNumBean(String.valueOf(txLiveGoodsBean.getTotal())));
                }
              } else {
                onLoadFailed();
              }
            } catch (Exception e) {
              // Any exception while parsing or updating views also counts as a failed load.
              onLoadFailed();
            }
          }
          // Runs for both null and non-null bodies, so the footer never stays in its loading state
          // after a reply.
          newTxLiveGoodsRefresh.finishLoadmore();
        }

        @Override
        public void onError(Call call, Exception e, int id) {
          super.onError(call, e, id);
          newTxLiveGoodsRefresh.finishLoadmore();
          onLoadFailed();
        }

        @Override
        public void fail(String message) {
          super.fail(message);
          newTxLiveGoodsRefresh.finishLoadmore();
          onLoadFailed();
        }
      }, map);

    } else {
      // Skipped when the refresh view is not bound.
      if(newTxLiveGoodsRefresh != null) {
        newTxLiveGoodsRefresh.finishLoadmore();
        showDialogLoading(true, true);
      }
    }
  }

  /**
   * Both branches pass the same data to setData; the first also creates the adapter and its
   * forwarding listener when none exists.
   */
  private void setAdapterData(TXVideoBean txVideoBean, List<TXLiveGoodsBean.LiveRoomGoodsCommonListBean> beanList) {
    if (txGoodsListAdapter == null) {
      txGoodsListAdapter = new NewTXGoodsListAdapter(getContext());
      txGoodsListAdapter.setOnGoToSpeakClickListener(new NewTXGoodsListAdapter.OnGoToSpeakClickListener() {
        @Override
        public void gotoSpeak(String content) {
          if(listener != null){
            listener.gotoDialogSpeak(content);
          }
        }
      });
      txGoodsListAdapter.setData(txVideoBean, beanList, application.getMemberID(), application.getUserSig(),
          application.getUserName(), application.getAvatar(), application.getSdkAppID());
    } else {
      txGoodsListAdapter.setData(txVideoBean, beanList, application.getMemberID(), application.getUserSig(),
          application.getUserName(), application.getAvatar(), application.getSdkAppID());
    }
  }

  @Override
  public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
    super.setOnDismissListener(listener);
  }

  /**
   * On the first page, a failed load shows the no-goods image instead of changing the page number.
   * For example, a failure while page is 1 leaves page at 1.
   */
  private void onLoadFailed() {
    if (page > 1) {
      page = page - 1;
    } else {
      showDialogLoading(true, true);
    }
  }

  /**
   * Receives the content passed by the goods adapter's go-to-speak click.
   */
  public interface OnDialogGotoSpeakClickListener {
    void gotoDialogSpeak(String content);
  }

  /**
   * Only the close container dismisses the dialog; clicks from the refresh layout also arrive here
   * but match no case.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.new_tx_live_goods_dialog_close:
        dismiss();
        break;
    }
  }
}
