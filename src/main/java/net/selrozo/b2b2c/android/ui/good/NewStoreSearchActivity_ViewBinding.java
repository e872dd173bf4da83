/*
 * Binds the store search layout to the activity: the constructor looks up each id in source, casts
 * it to the field's type and assigns it on the target. For the eight clickable views it also
 * installs a listener that forwards to onViewClicked. Those eight views are kept in this object so
 * unbind can detach their listeners. unbind then clears all sixteen view fields on the target, so
 * the activity must not use its views after that.
 */
package net.selrozo.b2b2c.android.ui.good;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets this binding serve NewStoreSearchActivity or a subclass while writing
 * the activity's package-level fields directly.
 */
public class NewStoreSearchActivity_ViewBinding<T extends NewStoreSearchActivity> extends BaseActivity_ViewBinding<T> {

	/**
	 * Each of these holds a view that was given a click listener; it is kept only so unbind can
	 * remove that listener and drop the reference.
	 */
	private View ivSearchBackView;
	private View ivSearchMoreView;
	private View tvReloadView;
	private View tvDefaultSortView;
	private View tvSaleSortView;
	private View tvCollectSortView;
	private View llSearchGoodsView;
	private View tvSearchView;

	public NewStoreSearchActivity_ViewBinding(final T target, View source) {
		super(target, source);

		// findRequiredViewAsType throws if the id is not in source or the view has another type,
		// and the quoted text names the field in that error.
		target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
		View view;
		// Clickable views are looked up first and cast separately, so the same View object is both
		// stored on the target and given the listener.
		view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'mIvSearchBack' and method 'onViewClicked'");
		target.mIvSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
		ivSearchBackView = view;
		// DebouncingOnClickListener drops a click that arrives before the previous one has been
		// handled, so a double tap does not start two searches.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTitleBarSearch = Utils.findRequiredViewAsType(source, R.id.title_bar_search, "field 'mTitleBarSearch'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_search_more, "field 'mIvSearchMore' and method 'onViewClicked'");
		target.mIvSearchMore = Utils.castView(view, R.id.iv_search_more, "field 'mIvSearchMore'", ImageView.class);
		ivSearchMoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
		target.mSearchStoreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_store_refresh_layout, "field 'mSearchStoreRefreshLayout'", TwinklingRefreshLayout.class);
		target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
		target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
		// The reload view sits in the network-error layout; onViewClicked restarts the search from
		// page 1 when it is tapped.
		view = Utils.findRequiredView(source, R.id.tvReload, "field 'mTvReload' and method 'onViewClicked'");
		target.mTvReload = Utils.castView(view, R.id.tvReload, "field 'mTvReload'", TextView.class);
		tvReloadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
		// The edit text gets no listener; its text is read only when the search button is clicked.
		target.et_search_store = Utils.findRequiredViewAsType(source, R.id.et_search_store, "field 'et_search_store'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_default_sort, "field 'mTvDefaultSort' and method 'onViewClicked'");
		target.mTvDefaultSort = Utils.castView(view, R.id.tv_default_sort, "field 'mTvDefaultSort'", TextView.class);
		tvDefaultSortView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sale_sort, "field 'mTvSaleSort' and method 'onViewClicked'");
		target.mTvSaleSort = Utils.castView(view, R.id.tv_sale_sort, "field 'mTvSaleSort'", TextView.class);
		tvSaleSortView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_collect_sort, "field 'mTvCollectSort' and method 'onViewClicked'");
		target.mTvCollectSort = Utils.castView(view, R.id.tv_collect_sort, "field 'mTvCollectSort'", TextView.class);
		tvCollectSortView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The goods-search layout and the more icon are wired to onViewClicked in the same way as
		// the other clickable views.
		view = Utils.findRequiredView(source, R.id.ll_search_goods, "field 'll_search_goods' and method 'onViewClicked'");
		target.ll_search_goods = Utils.castView(view, R.id.ll_search_goods, "field 'll_search_goods'", LinearLayout.class);
		llSearchGoodsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
		target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
		tvSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		// The target is copied before super.unbind, so the clearing below does not depend on what
		// the base unbind does with that field.
		NewStoreSearchActivity target = this.target;

		super.unbind();

		// Nulling the fields releases the views from the activity; any later use of them from the
		// activity would meet null.
		target.mRightTv = null;
		target.mIvSearchBack = null;
		target.mTitleBarSearch = null;
		target.mIvSearchMore = null;
		target.mRvRecommend = null;
		target.mSearchStoreRefreshLayout = null;
		target.mTvNoData = null;
		target.mRlEmptyLayout = null;
		target.mTvReload = null;
		target.mRlNoNetwork = null;
		target.et_search_store = null;
		target.mTvDefaultSort = null;
		target.mTvSaleSort = null;
		target.mTvCollectSort = null;
		target.ll_search_goods = null;
		target.tv_search = null;

		// Each listener is removed before its reference is dropped, so the view no longer reaches
		// the activity through the forwarding listener.
		ivSearchBackView.setOnClickListener(null);
		ivSearchBackView = null;
		ivSearchMoreView.setOnClickListener(null);
		ivSearchMoreView = null;
		tvReloadView.setOnClickListener(null);
		tvReloadView = null;
		tvDefaultSortView.setOnClickListener(null);
		tvDefaultSortView = null;
		tvSaleSortView.setOnClickListener(null);
		tvSaleSortView = null;
		tvCollectSortView.setOnClickListener(null);
		tvCollectSortView = null;
		llSearchGoodsView.setOnClickListener(null);
		llSearchGoodsView = null;
		tvSearchView.setOnClickListener(null);
		tvSearchView = null;
	}
}
