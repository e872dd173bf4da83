/*
 * Shows a paged, pull-to-refresh list of GoodsMaterial items for the goods entry given by
 * commonId. onCreateView reads the arguments set by newInstance, binds the views, builds the list
 * and adapter, and fetches the first page. Each reply to getEvaluateList either replaces the list
 * (page 1) or appends to it, turns load-more on or off from the reply's page info, and falls back
 * to an empty panel when page 1 has no items. The adapter's save callbacks show and hide a
 * blocking progress dialog. setWapShareUrl must be called before the view is created for its value
 * to reach the adapter.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.MaterialAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.GoodsMaterial;
import net.selrozo.b2b2c.android.bean.PageEntity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class GoodDetailsMaterialFragment extends BaseFragment {

    private Unbinder mUnbinder;
    private int commonId;
    private String goodsName;
    private String goodsImageUrl;
    private String jingle;
    private String wapShareUrl;

    /**
     * The four values travel in the arguments Bundle, which onCreateView reads back by the same
     * keys.
     */
    public static GoodDetailsMaterialFragment newInstance(int commonId, String goodsName, String goodsImageUrl, String jingle) {
        GoodDetailsMaterialFragment goodDetailsMaterialFragment = new GoodDetailsMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("commonId", commonId);
        bundle.putString("goodsName", goodsName);
        bundle.putString("goodsImageUrl", goodsImageUrl);
        bundle.putString("jingle", jingle);
        goodDetailsMaterialFragment.setArguments(bundle);
        return goodDetailsMaterialFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gooddetails_material, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Missing keys fall back to 7 for commonId and to empty strings for the three texts.
        commonId = getArguments().getInt("commonId", 7);
        goodsName = getArguments().getString("goodsName", "");
        goodsImageUrl = getArguments().getString("goodsImageUrl", "");
        jingle = getArguments().getString("jingle", "");
        // initRecyclerView only registers listeners that call getEvaluateList later. So materials
        // can still be assigned after it, but it must exist before the first fetch below.
        initRecyclerView();
        materials = new ArrayList<>();
        getEvaluateList();
        return view;
    }

    private MaterialAdapter adapter;
    private List<GoodsMaterial> materials;


    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    XRecyclerView rvMaterial;

    private PageEntity pageEntity;
    private int page = 1;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMaterial.setLayoutManager(layoutManager);
        // The adapter receives the share URL held at this moment. A later setWapShareUrl changes
        // only the fragment's field.
        adapter = new MaterialAdapter(context, goodsName, goodsImageUrl, jingle,wapShareUrl);
        // The hosting activity must be a GoodDetailsActivity; any other host fails here with a
        // ClassCastException.
        adapter.setGoodMaterial(((GoodDetailsActivity) getActivity()).goodDetailVo);
        adapter.setWapShareUrl(wapShareUrl);
        adapter.setOnSaveClickListener(new MaterialAdapter.OnSaveClickListener() {
            @Override
            public void onSaveClickStart() {
                showLoadingDialog(context);
            }

            @Override
            public void onSaveClickEnd() {
                dissMissLoadingDialog();
            }
        });
        rvMaterial.setAdapter(adapter);
        rvMaterial.setRefreshProgressStyle(22);
        rvMaterial.setLoadingMoreProgressStyle(22);
        // Refresh goes back to page 1, whose reply clears the list, while load-more moves on to
        // the next page, whose reply is appended. For example, after pages 1 and 2 are shown, a
        // refresh sets page to 1 and the next reply replaces every item.
        rvMaterial.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getEvaluateList();
            }

            @Override
            public void onLoadMore() {
                page++;
                getEvaluateList();
            }
        });
    }


    /**
     * This is used only when the first page has no items. The list is hidden, and the panel shows
     * a fixed icon and title with its button hidden.
     */
    private void showEmpty() {
        rvMaterial.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
        imgEmptyLogo.setImageResource(R.drawable.nc_icon_mine_order_4);
        tvEmptyTitle.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsmaterialfragment0));
        btnChoose.setVisibility(View.GONE);
    }


    private void getEvaluateList() {
        // The page number is read when the call is made and captured in requestPage, so the reply
        // can be matched to its request.
        String url = ConstantUrl.URL_Material + "?commonId=" + commonId + "&page=" + page;
        final int requestPage = page;
        OkHttpUtil.getAsyn(getActivity(), url, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                // A reply for a page that is no longer the current one is ignored.
                if (requestPage != page) {
                    // For example, load-more sends page 2, then a refresh sets page back to 1
                    // before that reply arrives. The page-2 reply is dropped, so it is not
                    // appended to the fresh list.
                    return;
                }
                List<GoodsMaterial> goodsMaterial = (List<GoodsMaterial>) JsonUtil.toBean(json, "list", new TypeToken<List<GoodsMaterial>>() {
                }.getType());
                pageEntity = (PageEntity) JsonUtil.toBean(json, "pageEntity", new TypeToken<PageEntity>() {
                }.getType());
                // layoutEmpty is null once the bindings are cleared, so a reply that arrives after
                // onDestroyView changes nothing. A reply missing either parsed part is skipped the
                // same way.
                if (goodsMaterial != null && pageEntity != null && layoutEmpty != null) {
                    if (pageEntity.isHasMore()) {
                        rvMaterial.setLoadingMoreEnabled(true);
                    } else {
                        rvMaterial.setLoadingMoreEnabled(false);
                    }
                    // Only page 1 clears the list, so later pages build up in the same list that
                    // is handed to the adapter.
                    if (page == 1) {
                        materials.clear();
                    }
                    // Both calls are made whichever action started the request, which ends
                    // whichever progress indicator is running.
                    rvMaterial.refreshComplete();
                    rvMaterial.loadMoreComplete();
                    // An empty later page does not count as empty: it adds nothing and keeps the
                    // current items visible.
                    if (goodsMaterial.isEmpty() && page == 1) {
                        showEmpty();
                    } else {
                        rvMaterial.setVisibility(View.VISIBLE);
                        layoutEmpty.setVisibility(View.GONE);
                        materials.addAll(goodsMaterial);
                        adapter.setDatas(materials);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields. A second call throws, because the binding is already
        // cleared.
        mUnbinder.unbind();
    }

    private CustomProgressDialog mCustomProgressDialog;

    @Override
    protected void showLoadingDialog(Context context) {
        // A dialog that is already showing is kept, so overlapping save starts show only one
        // dialog. A dialog that was dismissed is replaced by a new one.
        if (mCustomProgressDialog != null) {
            if (mCustomProgressDialog.isShowing()) {
                return;
            }
        }
        mCustomProgressDialog = CustomProgressDialog.createDialog(context);
        mCustomProgressDialog.setMessage("");
        // Neither touch nor back can cancel it, so it stays until onSaveClickEnd leads to
        // dissMissLoadingDialog.
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.show();
    }

    @Override
    protected void dissMissLoadingDialog() {
        // Does nothing when no dialog was ever created or when it is already dismissed.
        if (null != mCustomProgressDialog) {
            if (mCustomProgressDialog.isShowing()) {
                mCustomProgressDialog.dismiss();
            }
        }
    }

    public void setWapShareUrl(String wapShareUrl) {
        this.wapShareUrl = wapShareUrl;
    }
}
