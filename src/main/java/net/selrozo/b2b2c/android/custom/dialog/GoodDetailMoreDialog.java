/*
 * Drop-down menu for the goods detail screen. The constructor fills four rows (home, cart, my
 * mall, messages) and builds and shows an inner PopupWindow under clickView. A CommonAdapter binds
 * each row, and a row click passes the row's drawable id to setOnClick. setOnClick uses that id as
 * the menu key, broadcasts to and opens the main screen or the chat list, then dismisses the
 * window. Touching the content view dismisses the window and clears the popupWindow field, so
 * getPopupWindow returns null afterwards.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.util.Global;

/**
 * 商品详情更多popupwindow
 */
public class GoodDetailMoreDialog extends PopupWindow {
    /**
     * The window actually displayed; showing and dismissing go through this inner instance rather
     * than through this object itself.
     */
    private PopupWindow popupWindow;
    /**
     * Menu rows in display order. Each drawable id appears once, so it also serves as the action
     * key in setOnClick.
     */
    private List<ShowItem> datas;
    private ListView llChoosens;
    private Context context;

    private MyShopApplication application;

    public GoodDetailMoreDialog(Context context, MyShopApplication application, View clickView) {
        this.context = context;
        this.application = application;
        datas = new ArrayList<>();
        datas.add(new ShowItem(R.drawable.home_w, "首页", false));
        // The cart and unread hint flags are read from Global only here. A change after the menu
        // is built does not update the red marker.
        datas.add(new ShowItem(R.drawable.cart_w_meitu_2, "购物车", Global.isCart));
        datas.add(new ShowItem(R.drawable.mine_w_meitu_4, "我的商城", false));
        datas.add(new ShowItem(R.drawable.message_w_meitu_3, "消息", Global.isUnreadMessage));
        if (popupWindow == null) {
            initmPopupWindowView();
            popupWindow.showAsDropDown(clickView);
        } else {
            popupWindow.dismiss();
        }


    }

    /**
     * Must run after datas is filled, because the adapter takes the list here. The window is a
     * fixed 400 pixels wide, and its height follows its content.
     */
    public void initmPopupWindowView() {
        // 获取自定义布局文件的视图
        View customView = LayoutInflater.from(context).inflate(R.layout.choose_dialog, null, false);
        // 创建PopupWindow实例,含有内部布局的customView
        popupWindow = new PopupWindow(customView, 400, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 消除边框
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        // Outside-touch and focus settings let a tap elsewhere, or the back key, close the window.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 触摸内容视图时关闭弹窗
        customView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The null check is needed because this listener nulls the field after dismissing.
                // Returning false leaves the touch unconsumed.
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }

        });

        llChoosens = (ListView) customView.findViewById(R.id.llChoosens);
        // Each row shows its drawable and label, and shows or hides the vhint view according to
        // isHintShow.
        CommonAdapter<ShowItem> commonAdapter = new CommonAdapter<ShowItem>(context, datas, R.layout.follow_item_dialog) {

            @Override
            public void convert(ViewHolder holder, final ShowItem item) {
                holder.setImage(R.id.ivFlag, item.getImgUrl()).setText(R.id.tvText, item.getItemText()).setVisibleIn(R.id.vhint, item.isHintShow());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The drawable id, not the list position, is the key, so reordering datas
                        // does not change which action a row runs.
                        setOnClick(item.getImgUrl());
                    }
                });
            }
        };

        llChoosens.setAdapter(commonAdapter);
    }

    /**
     * The parameter named position holds a drawable resource id that is matched against the four
     * menu icons. An id matching none of them does nothing and leaves the window open.
     */
    private void setOnClick(int position) {
        switch (position) {
            // Cart and messages open their screen only when the user is logged in. In every case
            // the menu is dismissed.
            case R.drawable.cart_w_meitu_2: // 购物车
                //判断是否登录状态
                if (ShopHelper.isLogin(context)) {
                    Intent intent = new Intent(context, MainFragmentManager.class);
                    // The action string is broadcast before MainFragmentManager starts. The home
                    // and my-mall cases follow the same pattern with their own strings.
                    application.sendBroadcast(new Intent("3"));
                    context.startActivity(intent);
                }
                popupWindow.dismiss();
                break;
            case R.drawable.home_w: // 首页
                Intent intent2 = new Intent(context, MainFragmentManager.class);
                application.sendBroadcast(new Intent("1"));
                context.startActivity(intent2);
                popupWindow.dismiss();
                break;
            case R.drawable.message_w_meitu_3: // 消息
                if (ShopHelper.isLogin(context)) {
                    //进入消息页
                    Intent intent3 = new Intent(context, ChatListActivity.class);
                    context.startActivity(intent3);
                }
                popupWindow.dismiss();
                break;
            case R.drawable.mine_w_meitu_4: // 我的商城
                    //进入我的页
                    Intent intent4 = new Intent(context, MainFragmentManager.class);
                application.sendBroadcast(new Intent("4"));
                    context.startActivity(intent4);
                popupWindow.dismiss();
                break;
        }
    }


    /**
     * One menu row: the icon's resource id, its label, and whether the hint marker is shown.
     */
    private class ShowItem {

        private int imgUrl;
        private String itemText;
        private boolean isHintShow;

        public ShowItem(int imgUrl, String itemText, boolean isHintShow) {
            this.imgUrl = imgUrl;
            this.itemText = itemText;
            this.isHintShow = isHintShow;
        }

        public int getImgUrl() {
            return imgUrl;
        }


        public String getItemText() {
            return itemText;
        }

        public boolean isHintShow() {
            return isHintShow;
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
