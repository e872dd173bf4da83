/*
 * Shows a full-screen popup holding a two-column grid of TrySortBean categories and tracks which
 * one is selected. The constructor builds the popup, setDatas fills the grid and marks its first
 * item as the prior choice, and show anchors the popup to a view. Tapping a cell moves the
 * selected flag from the previous bean to the tapped one, reports it through OnItemClick, redraws
 * the grid and closes the popup. A touch reaching the root view or a tap on the llDialog container
 * also closes it.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.TrySortBean;
import net.selrozo.b2b2c.android.common.PopupWindowHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

public class TrySortDialog {
    private Context context;
    private RecyclerView rvSort;
    public PopupWindow popupWindow;
    private RRecyclerAdapter<TrySortBean> adapter;
    /**
     * Bean whose selected flag is cleared on the next tap. setDatas sets it first, then each click
     * replaces it, so setDatas must run before any cell can be tapped.
     */
    private TrySortBean preSortBean;

    public TrySortDialog(Context context) {
        this.context = context;
        if (popupWindow == null) {
            initPopupWindowView();
        } else {
            popupWindow.dismiss();
        }
    }
    /**
     * Callback that receives the tapped bean after its selected flag has been set.
     */
    public interface OnItemClick {
        void onItemClick(TrySortBean sortBean);
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void initPopupWindowView() {
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_trygood_sort, null);
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set, here built from a null bitmap, alongside the
        // outside-touchable and focusable flags so that touches outside the popup and the back key
        // can close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置点击其他地方消失
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Returning false leaves the touch unconsumed, so closing the popup does not
                // swallow the event.
                return false;
            }
        });
        LinearLayout llDialog = (LinearLayout) customView.findViewById(R.id.llDialog);
        rvSort = (RecyclerView) customView.findViewById(R.id.rvSort);
        // Two columns, filled top to bottom.
        GridLayoutManager recyclerLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
        rvSort.setLayoutManager(recyclerLayoutManager);
        adapter = new RRecyclerAdapter<TrySortBean>(context, R.layout.dialog_trygood_sort_recyclerview_item) {
            @Override
            public void convert(RecyclerHolder holder, final TrySortBean trySortBean, int position) {
                TextView tvName = (TextView) holder.getView(R.id.tvName);
                tvName.setText(trySortBean.getCategoryName());
                // The view's selected state drives how it looks, so rebinding after
                // notifyDataSetChanged shows the new choice.
                tvName.setSelected(trySortBean.isSelected());
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flags are swapped before the redraw so that rebound rows read the
                        // new state. Tapping the cell that is already selected clears and then
                        // sets the same bean, so it stays selected.
                        preSortBean.setSelected(false);
                        trySortBean.setSelected(true);
                        preSortBean = trySortBean;
                        if (onItemClick != null) {
                            onItemClick.onItemClick(trySortBean);
                        }
                        notifyDataSetChanged();
                        popupWindow.dismiss();
                    }
                });
            }
        };
        rvSort.setAdapter(adapter);
        llDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }



    /**
     * Replaces the adapter's items and treats the first one as the current choice without changing
     * its flag. The list must not be empty, because get(0) throws on an empty list.
     */
    public void setDatas(List<TrySortBean> bannerBeans) {
        adapter.setDatas(bannerBeans);
        preSortBean = bannerBeans.get(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands placement to PopupWindowHelper with the activity and the anchor view. The popup
     * already exists because the constructor built it.
     */
    public void show(Activity context, View v) {
        PopupWindowHelper.showAsDropDown(context, popupWindow, v);
    }


}
