/*
 * A bottom-anchored, full-width dialog that lists TV goods. The constructor stores the broadcast
 * begin and end times and the channel id. onCreate sets up the window and views, then requests the
 * list through MaterialPresenter with the app token. A success with a non-empty list fills the
 * adapter; a failure, null result or empty list leaves it unchanged. The close icon, an outside
 * tap or back dismisses it, and a static helper reads the screen width.
 */
package net.selrozo.b2b2c.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.MulTVGoodsAdapter;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.MulTVGoodsResultBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.TVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.view.GetMulTVGoodsListView;

/**
 * description：TV商品列表对话框
 */

public class MulTVGoodsDialog extends Dialog {
    private Context mContext;
    private ImageView mIv_close;
    private RecyclerView mRvGoodsList;
    private MulTVGoodsAdapter mMulTVGoodsAdapter;
    /**
     * The begin and end times are sent in the request exactly as given.
     */
    private final String bdBtime;
    private final String bdEtime;
    private final int tvChannelId;

    public MulTVGoodsDialog(Context context, String bdBtime,
                            String bdEtime, int tvChannelId) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
        this.bdBtime = bdBtime;
        this.bdEtime = bdEtime;
        this.tvChannelId = tvChannelId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mul_tv_goods);
        // ButterKnife binds any annotated members; the views used below are looked up by hand in
        // initView.
        ButterKnife.bind(this);
        //设置窗口大小、弹出方式和动画
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With match_parent width and wrap_content height, the dialog spans the screen width at
        // the bottom edge and is as tall as its content.
        getWindow().setGravity(android.view.Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.main_menu_animStyle);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //初始化
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        mIv_close = (ImageView) this.findViewById(R.id.iv_close);
        mRvGoodsList = (RecyclerView) this.findViewById(R.id.rvGoodsList);

        mIv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MulTVGoodsDialog.this.dismiss();
            }
        });
        //初始化商品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mRvGoodsList.setLayoutManager(linearLayoutManager);
        // The adapter is attached before the request, so a later result only needs setDataList.
        mMulTVGoodsAdapter = new MulTVGoodsAdapter(mContext);
        mRvGoodsList.setAdapter(mMulTVGoodsAdapter);
        //获取商品列表
        getGoodsList();
    }

    private void getGoodsList() {
        MaterialPresenter materialPresenter = new MaterialPresenter(
                new GetMulTVGoodsListView() {
                    @Override
                    public void getMulTVGoodsListSuccess(MulTVGoodsResultBean mulTVGoodsResultBean) {
                        if (mulTVGoodsResultBean != null) {
                            List<TVLivingItemBean> cnrTvGoodsList =
                                    mulTVGoodsResultBean.getCnrTvGoodsList();
                            // A null bean or an empty list is skipped, so the adapter keeps its
                            // earlier data, which is empty on first load.
                            if (cnrTvGoodsList != null && cnrTvGoodsList.size() > 0) {
                                mMulTVGoodsAdapter.setDataList(cnrTvGoodsList);
                            }
                        }
                    }

                    @Override
                    public void getMulTVGoodsListFail(String msg) {

                    }
                }
        );
        // The token is read at request time; the channel id is sent as a decimal string, e.g. 7
        // becomes "7".
        materialPresenter.getMulTVGoodsList(mContext, MyShopApplication.getInstance().getToken(),
                bdBtime, bdEtime,tvChannelId+"");
    }

    /**
     * 获取屏幕宽度
     */
    public static int getMobileWidth(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException; the width is in
        // pixels of the default display.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;// 它表示屏幕宽度
        return screenWidth;
    }
}
