/*
 * A RecyclerView that forwards scroll events to an optional MyListener and asks it to load more
 * when scrolling stops at the end of the list. onScrolled records whether the latest scroll moved
 * toward the end, and onScrollStateChanged, on reaching idle, compares the last fully visible
 * position with the item count. Only one onLoadMore is issued at a time: the flag it clears is
 * restored only by completeLoad, so callers must call completeLoad after every load, or paging
 * stops. getScollYDistance estimates the vertical scroll offset from the first visible item.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

public class MyRecycleView extends RecyclerView {

    private MyListener myListener;
    /**
     * Gate that lets only one onLoadMore be outstanding. It is cleared when a load fires and set
     * again by completeLoad.
     */
    private boolean isStartLoadMore = true;//初始可加载

    public MyRecycleView(Context context) {
        super(context);
        init(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Direction of the most recent onScrolled delta, read when scrolling goes idle so that a
     * backward stop on the last item does not trigger a load.
     */
    private boolean isSlidingToLast;

    private void init(Context context) {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (myListener != null) myListener.onScrollStateChanged(recyclerView, newState);

                // Load-more detection is skipped without a listener or when needLoadMore returns
                // false, which is the base MyListener default. Scroll state is still forwarded
                // above.
                if (myListener == null || !myListener.needLoadMore()) return;

                LayoutManager layoutManager = recyclerView.getLayoutManager();
                //当停止滚动加载更多
                //滚动的状态
                //SCROLL_STATE_IDLE时，它指示没有滚动发生
                //SCROLL_STATE_DRAGGING时，它指示视图正在被外部拖动
                //SCROLL_STATE_SETTLING时，它表示正在自动滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    int itemCount = layoutManager.getItemCount();

                    // Stays 0 for layout managers other than the linear and staggered kinds. With
                    // an empty list, itemCount 0 triggers a load anyway.
                    int lastPosition = 0;
                    if (layoutManager != null) {
                        // GridLayoutManager subclasses LinearLayoutManager, so grids also take
                        // this branch.
                        if (layoutManager instanceof LinearLayoutManager) {
                            lastPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                            // One slot per span is filled with that span's last completely visible
                            // position. For example, spans reporting {7, 9} give 9.
                            int[] into = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                            int[] ints = ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(into);
                            // The largest position across all spans is taken.
                            if (ints.length > 1) {
                                lastPosition = ints[0];
                                for (int p : ints) lastPosition = Math.max(lastPosition, p);
                            } else if (ints.length == 1) {
                                lastPosition = ints[0];
                            }
                        }
                    }

                    //列表为空的时候也要判断是否加载更多
                    if (itemCount == 0 || (lastPosition == itemCount - 1 && isSlidingToLast)) {
                        //加载更多
                        if (isStartLoadMore) {
                            // The flag is cleared before the callback runs, so a re-entrant or
                            // repeated idle event cannot fire a second load. For example, with 20
                            // items, a last position of 19 and a forward scroll, one load starts
                            // and later ones wait for completeLoad.
                            isStartLoadMore = false;
                            myListener.onLoadMore();
                        }
                    }


                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (myListener != null) myListener.onScrolled(recyclerView, dx, dy);

                //dx x轴滚动的距离
                //dy y轴滚动的距离
                if (dy > 0) {
                    //大于零表示向列表末尾滑动
                    isSlidingToLast = true;
                } else {
                    // A zero delta also counts as not moving toward the end.
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * Listener with no-op defaults, so subclasses override only what they need. Load-more stays
     * off unless needLoadMore is overridden to return true.
     */
    public static class MyListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            //滚动类型
        }

        public boolean needLoadMore() {

            //是否需要加载更多
            return false;
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            //滚动的距离
        }

        public void onLoadMore() {
            //加载更多
        }
    }

    /**
     * Re-arms load-more detection. Call it once the data requested by onLoadMore has arrived, or
     * after it has failed.
     */
    public void completeLoad() {
        //加载完成
        isStartLoadMore = true;
    }

    /**
     * @return 返回列表滚动的距离px
     */
    public int getScollYDistance() {//this方法获得竖直方向(水平方向一样可以计算)滚动的距离
        // The estimate assumes every item has the height of the first visible one. For example,
        // position 3, height 200 and top -50 give 3*200 - (-50) = 650 px.
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager.getChildCount() > 0) {
            int firstVisibleItem = 0;
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Only the first span's position is used for staggered layouts.
                int[] firstVisiblePostion = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
                firstVisibleItem = firstVisiblePostion[0];

            } else if (layoutManager instanceof GridLayoutManager) {

            }

            // The result is 0 when the view for that position is not currently laid out.
            View firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItem);
            if (firstVisibleItemView == null)
                return 0;//item为空，即没有任何一个item展现在界面上
            int itemHeight = firstVisibleItemView.getHeight();//获得每项item的高度
            int itemPostion = firstVisibleItem;//获取当前第一个item的位置
            int offset = firstVisibleItemView.getTop();//获得当前项item顶部的位置
            return itemPostion * itemHeight - offset;//如果在第一项offset为top到出去的距离，如果在其他项，就是(向上滑动item条数乘以item高度加上通过offset得到的已滑动出屏幕的部分)
        } else {
            return 0;
        }
    }


    /**
     * Replaces any previous listener. Passing null turns off forwarding and load-more.
     */
    public void setMyListener(MyListener myListener) {
        this.myListener = myListener;
    }
}
