/*
 * Shows special-sale rows in a vertical RecyclerView and tells an optional listener whether that
 * list is scrolling. Views are bound with ButterKnife in onCreateView and unbound in
 * onDestroyView. A tap on the share image reaches onViewClicked through the view binding.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;

public class SpecialSaleItemFragment extends BaseFragment {
    /**
     * Package-private so the view binding can assign them; they are null after onDestroyView.
     */
    RecyclerView mSsItemRecyclerView;
    ImageView mIvShare;
    private Unbinder mUnbinder;
    private SpecialSaleItemAdapter mSpecialSaleItemAdapter;
    private OnRecyclerViewIsScrollingListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_special_sale_item, null);
        // Must run before initView, which uses mSsItemRecyclerView.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mSsItemRecyclerView.setLayoutManager(manager);
        mSpecialSaleItemAdapter = new SpecialSaleItemAdapter(context);
        mSsItemRecyclerView.setAdapter(mSpecialSaleItemAdapter);
        mSsItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The listener hears false when the list comes to rest and true while it is
                // dragged or settling; when no listener is set, changes are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (listener != null) {
                        listener.listIsScrolling(false);
                    }
                } else {
                    if (listener != null) {
                        listener.listIsScrolling(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Called with no arguments by the debounced click handler on iv_share.
     */
    public void onViewClicked() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, since the fragment can outlive its view.
        mUnbinder.unbind();
    }

    /**
     * Used by the framework when it re-creates the fragment; onAttach then sets the context.
     */
    public SpecialSaleItemFragment() {
    }

    /**
     * Stores the given context in the base class field that inflation and the adapter use.
     */
    public SpecialSaleItemFragment(Context context) {
        this.context = context;
    }

    public interface OnRecyclerViewIsScrollingListener {
        void listIsScrolling(boolean isScrolling);
    }

    public void setOnRecyclerViewIsScrollingListener(OnRecyclerViewIsScrollingListener listener) {
        this.listener = listener;
    }
}
