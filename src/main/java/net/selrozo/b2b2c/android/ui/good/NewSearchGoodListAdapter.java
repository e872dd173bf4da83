/*
 * Binds search-result goods into list or grid rows and runs two network flows that start from each
 * row. convert fills the name, price, sales, badges and model tags for one GoodsVo. Its
 * add-to-cart icon posts the goods' commonId to the detail endpoint, picks a default SKU from the
 * reply and opens NewGoodDetailsSpecDialog, whose cart callback is passed on to the listener set
 * through setOnAddGoodsToCartClickListener. Its store icon fetches store ratings and shows a popup
 * inside the same row. One progress dialog field is shared by every row: it is shown before the
 * detail request and dismissed in each callback, and the context must be an Activity because both
 * that dialog and the spec dialog sizing cast it.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.EvaluateStoreVo;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.bean.Goods;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.bean.SpecJsonVo;
import net.selrozo.b2b2c.android.bean.SpecValueListVo;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.custom.textview.MyImageSpan;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import okhttp3.Call;

/**
 * Extends RRecyclerAdapter; context, application and monetary_unit used below are inherited, since
 * this class does not declare them.
 */
public class NewSearchGoodListAdapter extends RRecyclerAdapter<GoodsVo> {
    /**
     * One loading dialog for the whole adapter; showLoadingDialog reuses it while it is showing,
     * so a second tap does not stack another.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Holds the commonId of the row whose store popup was last opened, and is reset to 0 from the
     * popup's llStoreOther click.
     */
    private int selectedCommonId = 0;
    /**
     * Rating colors are resolved once in the constructor: green marks a store score whose arrow is
     * "low", red marks any other arrow.
     */
    private int greenColorId = 0;
    private int redColorId = 0;
    /**
     * Receives the per-unit price and cart id when the spec dialog adds goods to the cart; it may
     * stay null.
     */
    private OnAddGoodsToCartClickListener listener;
    /**
     * Layout mode, compared against "list" and "grid" to pick tag backgrounds and to hide views
     * that grid cells omit.
     */
    private String itemType;
    /**
     * Search text highlighted in goods names; an empty or null value means no highlight.
     */
    private String keyword;

    public NewSearchGoodListAdapter(Context context, int layoutId, String itemType, String keyword) {
        super(context, layoutId);
        this.greenColorId = ContextCompat.getColor(context, R.color.gooddetails_store_low);
        this.redColorId = ContextCompat.getColor(context, R.color.nc_red);
        this.itemType = itemType;
        this.keyword = keyword;
    }

    /**
     * Fills one holder for goodsVo. Each flag below is set both visible and hidden in its
     * branches, so a holder reused for another item keeps no state from the earlier one.
     */
    @Override
    public void convert(final RecyclerHolder holder, final GoodsVo goodsVo, int position) {
        //设置商品名称
        TextView tvGoodName = (TextView) holder.getView(R.id.tvGoodName);
        // The two leading spaces give index 0 a slot for the model icon span added further down,
        // and they shift every keyword offset by two. Example: name "Red Tea" with keyword "Tea"
        // becomes "  Red Tea", so indexOf returns 6 and the color span covers 6 to 9.
        String goodsName = "  " + goodsVo.getGoodsName();
        SpannableString sgoodsName = new SpannableString(goodsName);
        if (TextUtils.isEmpty(keyword)) {
            tvGoodName.setText(goodsName);
        } else {
            //判断搜索内容是否存在商品名称中，如果存在则标记，如果不存在则不标记
            LogUtils.e("goodsName.indexOf(keyword)" + goodsName.indexOf(keyword));
            // Only the first, case-sensitive occurrence is colored; a name without the keyword is
            // shown plain.
            if (goodsName.indexOf(keyword) >= 0) {
                sgoodsName.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6E52")), goodsName.indexOf(keyword), goodsName.indexOf(keyword) + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvGoodName.setText(sgoodsName);
            } else {
                tvGoodName.setText(goodsName);
            }
        }

        // The sales suffix stays empty when the unit name equals the literal "aaa"; otherwise the
        // unit name is appended after the count.
        String unitName = "";
        if (!goodsVo.getUnitName().equals("aaa")) {
            unitName = goodsVo.getUnitName();
        }

        // The price goes through getPriceSpannableString so the currency symbol, integer part and
        // decimal part get separate text styles; BufferType.SPANNABLE keeps those spans.
        holder.setText(R.id.tvGoodJingle, Common.isEmpty(goodsVo.getJingle()) ? "" : goodsVo.getJingle())//设置商品广告词
                .setText(R.id.tvGoodPrice, getPriceSpannableString(monetary_unit + ShopHelper.getPriceString(goodsVo.getAppPriceMin())), TextView.BufferType.SPANNABLE)//设置商品价格
                .setText(R.id.tvGoodSalenum, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_searchgoodlistadapter0) + goodsVo.getGoodsSaleNum() + unitName)//设置商品销售量
                .setText(R.id.tvFavorableRate, goodsVo.getGoodsRate() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_searchgoodlistadapter1))//设置好评率
                .setImage(R.id.ivGoodPic, goodsVo.getImageSrc());//设置商品图片

        // With no sales, the count view becomes INVISIBLE, which keeps its layout space, and gets
        // a different string resource; the rating is hidden too. Any other count shows both.
        if (goodsVo.getGoodsSaleNum() == 0) {
            holder.getView(R.id.tvGoodSalenum).setVisibility(View.INVISIBLE);
            holder.setText(R.id.tvGoodSalenum, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_searchgoodlistadapter2) + unitName);
            holder.setVisible(R.id.tvFavorableRate, false);//隐藏好评率
        } else {
            holder.setVisible(R.id.tvGoodSalenum, true)
                    .setVisible(R.id.tvFavorableRate, true);//显示好评率
        }

        //设置商品添加购物车点击事件
        holder.getView(R.id.iv_add_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until response, error or fail dismisses it.
                showLoadingDialog(context);
                String urlGetGoodSubjectVideo = ConstantUrl.URL_GOOD_DETAILS;

                Map<String, String> params = new HashMap<>();
                // The token is sent only when the application holds one; without it the request
                // carries commonId alone.
                if (!Common.isEmpty(application.getToken())) {
                    params.put("token", application.getToken());
                }
                params.put("commonId", goodsVo.getCommonId() + "");
                OkHttpUtil.postAsyn(context, urlGetGoodSubjectVideo, new BeanCallback<String>() {
                    @Override
                    public void response(String jsonData) {
                        LogUtils.e(jsonData);
                        dissMissLoadingDialog();
                        // goodsDetail and luckyDrawGoods are read as separate top-level keys of
                        // the same reply.
                        GoodDetailVo goodDetailVo = (GoodDetailVo) JsonUtil.toBean(jsonData, "goodsDetail", new TypeToken<GoodDetailVo>() {
                        }.getType());
                        boolean luckyDrawGoods = (Boolean) JsonUtil.toBean(jsonData, "luckyDrawGoods", new TypeToken<Boolean>() {
                        }.getType());
                        Goods goodsItem = null;
                        List<Goods> goodList = goodDetailVo.getGoodsList();
                        List<SpecJsonVo> specJsonVos = goodDetailVo.getSpecJson();
                        // Builds the SKU key from the first value of each spec. Example: colors
                        // [12, 13] and sizes [30, 31] give "12,30,", and dropping the trailing
                        // comma yields "12,30", which is matched against each goods' specValueIds.
                        StringBuffer sb = new StringBuffer("");
                        if (specJsonVos.size() > 0) {
                            for (int i = 0; i < specJsonVos.size(); i++) {
                                SpecJsonVo specJsonVo = specJsonVos.get(i);
                                for (int j = 0; j < specJsonVo.getSpecValueList().size(); j++) {
                                    SpecValueListVo specValueListVo = specJsonVo.getSpecValueList().get(j);

                                    if (j == 0) {
                                        sb.append(specValueListVo.getSpecValueId() + ",");
                                    }
                                }
                            }
                            for (Goods goods : goodDetailVo.getGoodsList()) {
                                if (sb.toString().substring(0, sb.length() - 1).equals(goods.getSpecValueIds())) {
                                    goodsItem = goods;
                                    break;
                                }
                            }
                        } else {
                            // Goods without specs default to the first SKU.
                            goodsItem = goodList.get(0);
                        }
                        // Falls back to the first SKU when no goods matched the key.
                        if (goodsItem == null) {
                            goodsItem = goodList.get(0);
                        }

                        // The image list, read from goodsDetail.goodsImageShowList, can override
                        // the SKU picked above.
                        List<GoodImageItemShowBean> goodsShowImageList = (List<GoodImageItemShowBean>) JsonUtil.toBean(jsonData, "goodsDetail", "goodsImageShowList", new TypeToken<ArrayList<GoodImageItemShowBean>>() {
                        }.getType());
                        if (goodsShowImageList != null && goodsShowImageList.size() > 0) {
                            // -1000 marks that no image is flagged firstDefault. The loop does not
                            // break, so the last flagged image decides the color.
                            final int colorId_1000 = -1000;
                            int goodsColorId = colorId_1000;
                            for (GoodImageItemShowBean goodImageItemShowBean : goodsShowImageList) {
                                if (goodImageItemShowBean.getFirstDefault() == 1)
                                    goodsColorId = goodImageItemShowBean.getColorId();
                            }
                            if (goodsColorId != colorId_1000 && goodList != null) {
                                int size = -1;
                                boolean isFindGood = false;
                                //优先选择默认颜色且有库存的规格
                                for (int index = 0; index < goodList.size(); ++index) {
                                    if (goodsColorId == goodList.get(index).getColorId() && goodList.get(index).getGoodsStorage() > 0) {
                                        size = index;
                                        isFindGood = true;
                                        break;
                                    }
                                }

                                //否则选择第一个有库存的规格
                                if (!isFindGood) {
                                    // Otherwise the first SKU with any storage; size stays -1 when
                                    // all are out of stock, and index 0 is used. Example: storages
                                    // [0, 0, 5] with the default color only at index 0 selects
                                    // index 2.
                                    for (int index = 0; index < goodList.size(); ++index) {
                                        if (goodList.get(index).getGoodsStorage() > 0) {
                                            size = index;
                                            break;
                                        }
                                    }
                                }

                                goodsItem = goodList.get(size > -1 ? size : 0);
                            }
                        }
                        // Re-flags the images so only those of the chosen SKU's color carry
                        // firstDefault 1, keeping the image flags in step with the selected SKU.
                        if (goodsItem != null && goodsShowImageList != null) {
                            for (int index = 0; index < goodsShowImageList.size(); ++index) {
                                if (goodsShowImageList.get(index).getColorId() == goodsItem.getColorId()) {
                                    goodsShowImageList.get(index).setFirstDefault(1);
                                }else {
                                    goodsShowImageList.get(index).setFirstDefault(0);
                                }
                            }
                        }
                        // The dialog gets the parsed detail, an empty PreGoods map, the chosen SKU
                        // and the lucky-draw flag.
                        NewGoodDetailsSpecDialog dialogSpec = new NewGoodDetailsSpecDialog(context, goodDetailVo, new HashMap<Integer, PreGoods>(), goodsItem, 1, luckyDrawGoods);
                        // The dialog's cart callback is relayed to the adapter listener; with no
                        // listener set, the event is dropped.
                        dialogSpec.setOnGotoCartClickListener(new NewGoodDetailsSpecDialog.OnGotoCartClickListener() {
                            @Override
                            public void onAddCartClick(BigDecimal eachPrice, String cartId) {
                                if (listener != null) listener.addCartClick(eachPrice, cartId);
                            }
                        });
                        // Anchored to the bottom and dismissible by the back key or an outside
                        // touch.
                        Window dialogWindow = dialogSpec.getWindow();
                        dialogWindow.setGravity(Gravity.BOTTOM);
                        dialogSpec.setCanceledOnTouchOutside(true);
                        dialogSpec.setCancelable(true);
                        dialogSpec.show();

                        // The width is set after show() to the full screen width from the
                        // Activity's display metrics, keeping the dialog's own height.
                        DisplayMetrics dm = new DisplayMetrics();
                        // The adapter's context is the Activity that lists the goods
                        // (InventedCartActivity, SearchGoodsShowActivity).
                        WindowManager windowManager = ((Activity) context).getWindowManager();
                        Display display = windowManager.getDefaultDisplay();
                        display.getMetrics(dm);
                        dialogWindow.setLayout(dm.widthPixels, dialogWindow.getAttributes().height);
                    }

                    // Network error and server failure both run the base handling first and then
                    // close the loading dialog, so it does not outlive a request that went wrong.
                    @Override
                    public void error(Call call, Exception e, int id) {
                        super.error(call, e, id);
                        dissMissLoadingDialog();
                    }

                    @Override
                    public void fail(String error_msg) {
                        super.fail(error_msg);
                        dissMissLoadingDialog();
                    }
                }, params);


            }
        });

        //设置自营店铺标志
        if (goodsVo.getIsOwnShop() == 1) {
            holder.setVisible(R.id.tvOwnShop, true);//自营
        } else {
            holder.setVisible(R.id.tvOwnShop, false);//自营
        }

        // goodsModal picks the name icon and tag text: 1 shows the bare name, 2 to 4 put a
        // half-scaled icon at index 0 of the padded name and set tvModel, and other values leave
        // the name as set above.
        int goodsModal = goodsVo.getGoodsModal();
        // Range 0 to 1 is the first of the two padding spaces added to the name.
        sgoodsName.setSpan(new MyImageSpan(context, null), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        switch (goodsModal) {
            case 1:
                // Case 1 drops the padding and any keyword highlight, showing the raw name.
                tvGoodName.setText(goodsVo.getGoodsName());
                break;
            case 2:
                holder.setText(R.id.tvModel, context.getResources().getString(R.string.model_wholesale));
                // In list mode the tag gets a colored background; grid keeps the layout's default.
                if (itemType.equals("list"))
                    holder.setBackgroundRes(R.id.tvModel, R.drawable.bg_round_blue);
                // The drawable is turned into a bitmap and scaled to half its width and height
                // before use as the inline icon.
                Bitmap bpf = LoadImage.scale(LoadImage.drawableToBitmap(context.getResources().getDrawable(R.drawable.pf)), 0.5f, 0.5f);
                sgoodsName.setSpan(new MyImageSpan(context, bpf), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvGoodName.setText(sgoodsName);
                break;
            case 3:
                holder.setText(R.id.tvModel, context.getResources().getString(R.string.model_virtual));
                if (itemType.equals("list"))
                    holder.setBackgroundRes(R.id.tvModel, R.drawable.bg_round_green);
                Bitmap bxn = LoadImage.scale(LoadImage.drawableToBitmap(context.getResources().getDrawable(R.drawable.xn)), 0.5f, 0.5f);
                sgoodsName.setSpan(new MyImageSpan(context, bxn), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvGoodName.setText(sgoodsName);
                break;
            case 4:
                holder.setText(R.id.tvModel, context.getResources().getString(R.string.model_overseas_purchase));
                if (itemType.equals("list"))
                    holder.setBackgroundRes(R.id.tvModel, R.drawable.bg_round_purple);
                Bitmap bhwg = LoadImage.scale(LoadImage.drawableToBitmap(context.getResources().getDrawable(R.drawable.hwg)), 0.5f, 0.5f);
                sgoodsName.setSpan(new MyImageSpan(context, bhwg), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvGoodName.setText(sgoodsName);
                break;
        }

        // Grid cells drop the rating and the tv_pi and tvBitchNum views, whatever the earlier
        // branches set.
        if (itemType.equals("grid")) {
            holder.setVisible(R.id.tvFavorableRate, false);
            holder.setVisible(R.id.tv_pi, false);
            holder.setVisible(R.id.tvBitchNum, false);
        }

        //促销标记
        if (goodsVo.getPromotionType() != 0 && goodsVo.getAppUsable() == 1) {
            holder.setVisible(R.id.tvPromotionFlag, true);
            holder.setText(R.id.tvPromotionFlag, goodsVo.getPromotionTypeText());
        } else {
            holder.setVisible(R.id.tvPromotionFlag, false);
        }

        //赠品标记
        if (goodsVo.getIsGift() == 1) {
            holder.setVisible(R.id.tvGiftFlag, true);
        } else {
            holder.setVisible(R.id.tvGiftFlag, false);
        }

        //默认隐藏门店评价信息
        holder.setVisible(R.id.llPopStore, false);
        //点击店铺图标显示评价信息，并请求服务器获取店铺评分
        holder.setOnClickListener(R.id.ivStoreImg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //记住选择评分的commonid
                selectedCommonId = goodsVo.getCommonId();
                //显示评分信息
                holder.setVisible(R.id.llPopStore, true);

                //请求服务器，获取店铺评分
                String url = ConstantUrl.URL_SEARCH_STORE_EVALUATE + "?storeId=" + goodsVo.getStoreId();
                OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
                    @Override
                    public void response(String jsonData) {
                        EvaluateStoreVo evaluateStoreVo = (EvaluateStoreVo) JsonUtil.toBean(jsonData, "evaluateStoreVo", new TypeToken<EvaluateStoreVo>() {
                        }.getType());
                        // A reply without evaluateStoreVo leaves the popup showing whatever text
                        // it had before.
                        if (evaluateStoreVo != null) {
                            // Each score is green when its arrow is "low" and red otherwise; the
                            // title views use the same rule for their background.
                            holder.setText(R.id.tvStoreName, goodsVo.getStoreName())
                                    .setText(R.id.storeDesEval, evaluateStoreVo.getStoreDesEval())
                                    .setTextColor(R.id.storeDesEval, evaluateStoreVo.getDesEvalArrow().equals("low") ? greenColorId : redColorId)
                                    .setText(R.id.storeServiceEval, evaluateStoreVo.getStoreServiceEval())
                                    .setTextColor(R.id.storeServiceEval, evaluateStoreVo.getServiceEvalArrow().equals("low") ? greenColorId : redColorId)
                                    .setText(R.id.storeDeliveryEval, evaluateStoreVo.getStoreDeliveryEval())
                                    .setTextColor(R.id.storeDeliveryEval, evaluateStoreVo.getDeliveryEvalArrow().equals("low") ? greenColorId : redColorId)
                                    .setText(R.id.storeDesEvalTitle, evaluateStoreVo.getDesEvalTitle())
                                    .setBackgroundColor(R.id.storeDesEvalTitle, evaluateStoreVo.getDesEvalArrow().equals("low") ? greenColorId : redColorId)
                                    .setText(R.id.storeServiceEvalTitle, evaluateStoreVo.getServiceEvalTitle())
                                    .setBackgroundColor(R.id.storeServiceEvalTitle, evaluateStoreVo.getServiceEvalArrow().equals("low") ? greenColorId : redColorId)
                                    .setText(R.id.storeDeliveryEvalTitle, evaluateStoreVo.getDeliveryEvalTitle())
                                    .setBackgroundColor(R.id.storeDeliveryEvalTitle, evaluateStoreVo.getDeliveryEvalArrow().equals("low") ? greenColorId : redColorId);
                            // This listener is bound only after the ratings arrive.
                            holder.setOnClickListener(R.id.llStoreOther, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectedCommonId = 0;
                                }
                            });
                        }
                    }
                });
            }
        });

        //隐藏评价信息界面
        holder.setOnClickListener(R.id.llPopStore, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setVisible(R.id.llPopStore, false);
            }
        });

        holder.setOnClickListener(R.id.llStoreDesEval, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setVisible(R.id.llPopStore, false);
            }
        });
        holder.setOnClickListener(R.id.llStoreServiceEval, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setVisible(R.id.llPopStore, false);
            }
        });
        holder.setOnClickListener(R.id.llStoreDeliveryEval, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setVisible(R.id.llPopStore, false);
            }
        });
        // Opens the store page with the goods' storeId.
        holder.setOnClickListener(R.id.tvStoreName, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StoreInfoFragmentActivity.class);
                intent.putExtra("storeId", goodsVo.getStoreId());
                context.startActivity(intent);
            }
        });

        // Runs last, so grid cells drop the own-shop badge even when getIsOwnShop is 1.
        if (itemType.equals("grid")) {
            holder.setVisible(R.id.tvOwnShop, false);
            holder.setVisible(R.id.tvBitchNum, false);
            holder.setVisible(R.id.tv_pi, false);
        }
    }

    /**
     * 获取价格样式SpannableString
     */
    private SpannableString getPriceSpannableString(String priceString) {
        // Splits the price into three styled ranges at the first "." found. Example: with a
        // one-character unit and "X12.50", 0 to 1 is small, 1 to 3 is big and 3 to 6 is small. The
        // text is expected to contain a dot after the unit.
        SpannableString spannableString = new SpannableString(priceString);
        int dotIndex = priceString.indexOf(".");
        //设置货币符号
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.search_good_small), 0, monetary_unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置价格整数部分
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.search_good_big), monetary_unit.length(), dotIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置价格小数部分
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.search_good_small), dotIndex, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 显示加载对话框
     */
    protected void showLoadingDialog(Context context) {
        // Skips creating a new dialog while one is showing, and does not show the new one once the
        // Activity is finishing.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            return;
        }
        customProgressDialog = CustomProgressDialog.createDialog(context);
        customProgressDialog.setMessage("");
        customProgressDialog.setCanceledOnTouchOutside(false);//触摸外面不消失
        customProgressDialog.setCancelable(true);//点击返回键能够取消
        if (!((Activity) context).isFinishing()) {
            customProgressDialog.show();
        }
    }

    /**
     * 取消加载对话框
     */
    protected void dissMissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    /**
     * 设置添加购物车点击监听接口
     */
    public void setOnAddGoodsToCartClickListener(OnAddGoodsToCartClickListener listener) {
        // Replaces any earlier listener, so only one receives cart events.
        this.listener = listener;
    }


    /**item中添加购物车的回调接口*/
    public interface OnAddGoodsToCartClickListener {
        /**
         * Called with the per-unit price and cart id relayed from NewGoodDetailsSpecDialog.
         */
        void addCartClick(BigDecimal eachPrice, String cartId);
    }
}
