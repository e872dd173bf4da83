/*
 * Builds the checkout view for each chain (store): one inflated block per entry, appended to
 * llStoreData. Each block holds the store name, nested goods rows, a delivery-time picker, a buyer
 * message box and the store total. setDatas appends one BuyChainStepPrice per chain to the shared
 * Global.buyChainStepPrices list, and process reads entry i back for chain i. For that reason
 * setDatas, setBuyChainCalcVos and setTakeTimeList must all be called before process, and datas
 * and buyChainCalcVos must line up by index. The message box and the delivery-time dialog write
 * the buyer's choices back into that shared object.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ypy.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BuyChainCalcVo;
import net.selrozo.b2b2c.android.bean.BuyChainGoodsSpuVo;
import net.selrozo.b2b2c.android.bean.BuyChainGoodsVo;
import net.selrozo.b2b2c.android.bean.BuyChainStepPrice;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTime;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTimeSelectedBean;
import net.selrozo.b2b2c.android.bean.BuyChainVo;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.BuyStoreVo;
import net.selrozo.b2b2c.android.bean.CartBundlingVo;
import net.selrozo.b2b2c.android.bean.VoucherVo;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.custom.dialog.OrderTakeTimeDialog;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.LoadImage;

public class BuyChainDataHelper {
    /**
     * Chains to render; position i must match position i in buyChainCalcVos and in
     * Global.buyChainStepPrices.
     */
    private List<BuyChainVo> datas;
    private List<BuyChainCalcVo> buyChainCalcVos;
    /**
     * Delivery-time options shared by every chain; process reads it without a null check, so it
     * must be set first.
     */
    private ArrayList<BuyChainTakeTime> takeTimeList;
    private ArrayList<String> invoiceContentList;
    private Context context;
    private String monetary_unit;
    private int areaId;
    private LinearLayout llStoreData;
    /**
     * May stay null; bindSkuData checks for null before scanning it, and then leaves the
     * removed-goods marker as the layout defines it.
     */
    private List<Integer> noGoodsList; //删除的商品id集合

    public void setNoGoodsList(List<Integer> noGoodsList) {
        this.noGoodsList = noGoodsList;
    }

    /**
     * Every call appends new entries to the global list, one per chain, holding only the chain id.
     * Calling it twice therefore doubles the list, and process still reads it from index 0.
     */
    public void setDatas(List<BuyChainVo> datas) {
        this.datas = datas;
        for (BuyChainVo buyChainVo : datas) {
            BuyChainStepPrice buyChainStepPrice = new BuyChainStepPrice();
            buyChainStepPrice.setChainId(buyChainVo.getChainId());
            Global.buyChainStepPrices.add(buyChainStepPrice);
        }
    }

    public void setBuyChainCalcVos(List<BuyChainCalcVo> buyChainCalcVos) {
        this.buyChainCalcVos = buyChainCalcVos;
    }

    public void setTakeTimeList(ArrayList<BuyChainTakeTime> takeTimeList) {
        this.takeTimeList = takeTimeList;
    }


    public void setInvoiceContentList(ArrayList<String> invoiceContentList) {
        this.invoiceContentList = invoiceContentList;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    /**
     * The currency unit text is read from resources once, when the helper is created.
     */
    public BuyChainDataHelper(Context context, LinearLayout llStoreData) {
        this.context = context;
        this.llStoreData = llStoreData;
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    /**
     * When isUpdateTakeId is true, each chain's delivery choice is reset to -1 and its message is
     * reloaded from the calculation data. When false, the choice and typed message already in the
     * shared objects are kept. New views are appended each time without clearing llStoreData.
     */
    public void process(boolean isUpdateTakeId) {
        for (int i = 0; i < datas.size(); i++) {
            AddViewHolder holder = new AddViewHolder(context, R.layout.recyclerview_buystep_store_item);
            llStoreData.addView(holder.getCustomView());

            final BuyChainVo buyChainVo = datas.get(i); //店铺链信息
            final BuyChainCalcVo buyChainCalcVo = buyChainCalcVos.get(i); //计算信息
            // Relies on the global entry at i belonging to this chain; setDatas created it with
            // the same chain id, and the id is written again just below.
            final BuyChainStepPrice buyChainStepPrice = Global.buyChainStepPrices.get(i);
            LinearLayout llSpu = (LinearLayout) holder.getView(R.id.llSpu);
            llSpu.removeAllViews();

            holder.setText(R.id.tvStoreName, buyChainVo.getChainName());//显示店铺名称

            bindSpuData(llSpu, buyChainVo.getBuyChainGoodsSpuVoList());

            TextView tvFreight = (TextView) holder.getView(R.id.tvFreight);
            TextView tvStoreAll = (TextView) holder.getView(R.id.tvStoreAll);
            EditText etStoreMsg = (EditText) holder.getView(R.id.etStoreMsg);

            //配送时间
            TextView tvDeliveryTime = (TextView) holder.getView(R.id.tvDeliveryTime);

            //更新数据
            buyChainStepPrice.setChainId(buyChainVo.getChainId());
            // The invoice flag and store total are reset from chain data on every rebuild,
            // whatever isUpdateTakeId is.
            buyChainStepPrice.setInvoice(false);
            buyChainStepPrice.setStoreMoneyAll(buyChainVo.getBuyItemAmount());
            if (isUpdateTakeId) {
                buyChainStepPrice.setTakeId(-1);
                buyChainStepPrice.setReceiverMessage(buyChainCalcVo.getReceiverMessage());
            }
            // A take id of -1 means no time has been chosen yet, and the prompt string is shown
            // instead. If the id matches no option, the label keeps the text from the layout.
            if (buyChainStepPrice.getTakeId() != -1) {
                for (int j = 0; j < takeTimeList.size(); j++) {
                    if (buyChainStepPrice.getTakeId() == takeTimeList.get(j).getTakeId()) {
                        tvDeliveryTime.setText(takeTimeList.get(j).getTitle());
                        break;
                    }
                }
            } else {
                tvDeliveryTime.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity3));
            }
            setStorePrice(tvStoreAll, tvFreight, buyChainStepPrice);
            // The watcher is attached before the message is filled in. As a result, the setText
            // below immediately copies the message back into buyChainStepPrice, and a null message
            // is stored back as "".
            getMsgAndSend(buyChainVo.getChainId(), etStoreMsg, buyChainStepPrice);
            etStoreMsg.setText(buyChainStepPrice.getReceiverMessage());


            //给出配送时间文本
            TextView tvDeliveryTimeTitle = (TextView) holder.getView(R.id.tvDeliveryTimeTitle);
            tvDeliveryTimeTitle.setText(context.getResources().getString(R.string.layout_buy_chain_step1_view5));

            //给出配送时间选项
            final List<BuyChainTakeTimeSelectedBean> buyChainTakeTimeSelectedBeanList = new ArrayList<>();
            for (int j = 0; j < takeTimeList.size(); j++) {
                BuyChainTakeTimeSelectedBean buyChainTakeTimeSelectedBean = new BuyChainTakeTimeSelectedBean();
                buyChainTakeTimeSelectedBean.setBuyChainTakeTime(takeTimeList.get(j));
                if (buyChainStepPrice.getTakeId() == takeTimeList.get(j).getTakeId()) {
                    buyChainTakeTimeSelectedBean.setSelected(true);
                } else {
                    buyChainTakeTimeSelectedBean.setSelected(false);
                }
                buyChainTakeTimeSelectedBeanList.add(buyChainTakeTimeSelectedBean);
            }

            RelativeLayout rlDeliveryTime=(RelativeLayout)holder.getView(R.id.rlDeliveryTime);

            rlDeliveryTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is given the chain's shared price object, so a choice made there
                    // lands where process and the order step read it. The option list is passed
                    // after show().
                    OrderTakeTimeDialog orderTakeTimeDialog = new OrderTakeTimeDialog(context, buyChainStepPrice);
                    orderTakeTimeDialog.show();
                    orderTakeTimeDialog.setDatas(buyChainTakeTimeSelectedBeanList);
                }
            });

            //隐藏条目
            RelativeLayout rlStoreDiscount = (RelativeLayout) holder.getView(R.id.rlStoreDiscount);
            rlStoreDiscount.setVisibility(View.GONE);
            RelativeLayout rlStore = (RelativeLayout) holder.getView(R.id.rlStore);
            rlStore.setVisibility(View.GONE);
            RelativeLayout rlAllowVat = (RelativeLayout) holder.getView(R.id.rlAllowVat);
            rlAllowVat.setVisibility(View.GONE);
            RelativeLayout rlFee = (RelativeLayout) holder.getView(R.id.rlFee);
            rlFee.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the store's vouchers in a dialog; tapping any voucher only dismisses the dialog, and
     * none of the passed views or price data are touched.
     */
    @Deprecated
    private void showVouchers2(BuyStoreVo buyStoreVo, final TextView tvFreight, final TextView tvStoreAll, TextView tvStoreMsg, final BuyStepPrice buyStepPrice) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater in = LayoutInflater.from(context);
        View view = in.inflate(R.layout.follow_bottom_dialog, null);
        ListView lvVoucher = (ListView) view.findViewById(R.id.llChoosens);
        dialog.setView(view);
        dialog.show();

        lvVoucher.setAdapter(new CommonAdapter<VoucherVo>(context, buyStoreVo.getVoucherVoList(), R.layout.follow_botton_dialog_item) {
            @Override
            public void convert(ViewHolder holder, final VoucherVo voucherVo) {
                Button btnVouchers = (Button) holder.getView(R.id.btnSortView);

                // Each button's text joins the title, limit amount, price, start time and end
                // time, with resource strings placed between them.
                btnVouchers.setText(voucherVo.getVoucherTitle()
                        + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper17)
                        + voucherVo.getLimitAmount()
                        + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper18)
                        + voucherVo.getPrice()
                        + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper19)
                        + voucherVo.getStartTime()
                        + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper20)
                        + voucherVo.getEndTime()
                );
                btnVouchers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * For each bundle it adds a header with the buy count and bundle amount, then one row per item
     * in the bundle. Tapping an item row opens goods detail by its commonId.
     */
    private void bindBundlingData(LinearLayout parentLayout, List<CartBundlingVo> datas) {
        for (int k = 0; k < datas.size(); k++) {//循环活动
            AddViewHolder viewHolder = new AddViewHolder(context, R.layout.buy_step1_bundling_header);//标题套餐数量，价格
            parentLayout.addView(viewHolder.getCustomView());
            CartBundlingVo cartBundlingVo = datas.get(k);
            int buyNum = cartBundlingVo.getBuyNum();
            viewHolder.setText(R.id.tvBundlingCount, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper21) + buyNum);
            viewHolder.setText(R.id.tvBundlingPrice, ShopHelper.getPriceStringUnit(cartBundlingVo.getItemAmount()));
            List<CartBundlingVo.BuyBundlingItemVoListBean> itemVoListBeans = cartBundlingVo.getBuyBundlingItemVoList();
            for (int m = 0; m < itemVoListBeans.size(); m++) {
                final CartBundlingVo.BuyBundlingItemVoListBean item = itemVoListBeans.get(m);
                AddViewHolder viewHolderItem = new AddViewHolder(context, R.layout.cart_bundling_item_goods_buy);
                ImageView ivImage = (ImageView) viewHolderItem.getView(R.id.ivGoodsImage);
                viewHolderItem.getView(R.id.llContainer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopHelper.gotoGoodDetailsActivity(context, item.getCommonId());
                    }
                });
                LoadImage.loadRemoteImg(context, ivImage, item.getImageSrc());//绑定商品图片
                viewHolderItem.setText(R.id.tvGoodsName, item.getGoodsName());//绑定商品名字
                ((TextView) viewHolderItem.getView(R.id.tvGoodsSpec)).setText(item.getGoodsFullSpecs());//绑定商品规格
                ((TextView) viewHolderItem.getView(R.id.tvGoodsPrice)).setText(Html.fromHtml(ShopHelper.getPriceStringUnit(item.getAppPrice0()) + "<font color=\"#7F7F7F\">/" + item.getUnitName() + "</font>"));//绑定商品单位
                View llGift = viewHolderItem.getView(R.id.llGift);
                List<CartBundlingVo.BuyBundlingItemVoListBean.GiftVoListBean> giftVoListBeans = item.getGiftVoList();//赠品
                // A null or empty gift list hides the gift area; otherwise only the first gift's
                // name, specs and count are shown.
                if (giftVoListBeans == null || giftVoListBeans.size() == 0) {
                    llGift.setVisibility(View.GONE);
                } else {
                    llGift.setVisibility(View.VISIBLE);
                    TextView tvGiftName = (TextView) viewHolderItem.getView(R.id.tvGiftName);
                    CartBundlingVo.BuyBundlingItemVoListBean.GiftVoListBean giftVoList = giftVoListBeans.get(0);
                    tvGiftName.setText(giftVoList.getGoodsName()); //绑定赠品名字
                    ((TextView) viewHolderItem.getView(R.id.tvGiftNum)).setText(giftVoList.getGoodsFullSpecs() + "x" + giftVoList.getGiftNum());//绑定赠品数量
                }
                parentLayout.addView(viewHolderItem.getCustomView());
            }
        }
    }


    /**
     * Each SPU group becomes one row whose image and name both open goods detail by commonId. Its
     * SKU rows are nested inside before the row is added to llSpu.
     */
    private void bindSpuData(LinearLayout llSpu, List<BuyChainGoodsSpuVo> buyChainGoodsSpuVoList) {
        //商品SPU的基本信息
        for (final BuyChainGoodsSpuVo buyChainGoodsSpuVo : buyChainGoodsSpuVoList) {
            //解析商品SPU的数据
            AddViewHolder addViewHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_spu_item);
            //给出SPU的头部图像和名字
            addViewHolder.setImage(R.id.ivSpuImage, buyChainGoodsSpuVo.getImageSrc())
                    .setText(R.id.tvSpuName, buyChainGoodsSpuVo.getGoodsName());

            addViewHolder.setOnClickListener(R.id.ivSpuImage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopHelper.gotoGoodDetailsActivity(context, buyChainGoodsSpuVo.getCommonId());
                }
            });

            addViewHolder.setOnClickListener(R.id.tvSpuName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopHelper.gotoGoodDetailsActivity(context, buyChainGoodsSpuVo.getCommonId());
                }
            });

            //SKU的线性布局
            LinearLayout llSkuItem = (LinearLayout) addViewHolder.getView(R.id.llSkuItem);
            llSkuItem.removeAllViews();
            bindSkuData(llSkuItem, buyChainGoodsSpuVo.getBuyChainGoodsVoList());
            llSpu.addView(addViewHolder.getCustomView());
        }
    }

    /**
     * Each SKU row shows its specs, or a fallback string when the specs are empty, along with
     * quantity, unit price and a line total. The line total is price times buyNum, for example
     * 12.50 × 3 = 37.50.
     */
    private void bindSkuData(LinearLayout llSkuItem, List<BuyChainGoodsVo> buyChainGoodsVoList) {
        for (BuyChainGoodsVo buyChainGoodsVo : buyChainGoodsVoList) {
            //遍历每一个
            AddViewHolder addViewHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_sku_item);
            addViewHolder.setText(R.id.tvSkuSpec, Common.isEmpty(buyChainGoodsVo.getGoodsFullSpecs())
                    ? context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper22)
                    : buyChainGoodsVo.getGoodsFullSpecs()).setText(R.id.tvSkuNum, "x" + buyChainGoodsVo.getBuyNum())
                    .setText(R.id.tvSkuPrice, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper23) + ShopHelper.getPriceStringUnit(buyChainGoodsVo.getGoodsPrice()))
                    .setText(R.id.tvAllPrice, ShopHelper.getPriceStringUnit(buyChainGoodsVo.getGoodsPrice().multiply(new BigDecimal(buyChainGoodsVo.getBuyNum()))));

            //========开始标记删除商品=============================================================================
            for (int i = 0; noGoodsList != null && i < noGoodsList.size(); i++) {
                final int goodId = noGoodsList.get(i);
                //删除选中   判断的是当前的商品对应的ID号
                boolean isNoGoods = buyChainGoodsVo.getGoodsId() == goodId;
                addViewHolder.setVisible(R.id.rlNoGoods, isNoGoods);
                if (isNoGoods) {
                    break;
                }
            }

            llSkuItem.addView(addViewHolder.getCustomView());
        }
    }


    /**
     * 设置单店库的价格情况
     */
    private void setStorePrice(TextView tvStoreAll, TextView tvFreight, BuyChainStepPrice buyChainStepPrice) {
        //对单间商品价格的处理
        tvStoreAll.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper26), ShopHelper.getPriceStringUnit(buyChainStepPrice.getStoreMoneyAll()))));
    }

    //提交当前的店铺信息给BuyStepchain页面
    private void sendPriceToBuyStep1Activity(int storeId, BuyStepPrice buyStepPrice) {
        //处理价格
        HashMap<String, Object> map = new HashMap<>();
        // The store id and price object go into a map under BuyStepBus keys. The map is posted as
        // a FLAG_STOREPRICE event for whichever EventBus subscriber handles it.
        map.put(BuyStepBus.STOREID, storeId);
        map.put(BuyStepBus.ALL, buyStepPrice);

        EventBus.getDefault().post(new BuyStepBus(BuyStepBus.FLAG_STOREPRICE, map));
    }

    /**
     * Every store block gets its own watcher bound to that chain's price object. Typed text
     * therefore updates only that chain's message, and it does so on every change rather than on
     * submit.
     */
    private void getMsgAndSend(final int chainId, EditText etStoreMsg, final BuyChainStepPrice buyChainStepPrice) {
        //对买家给卖家的留言的处理
        etStoreMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears the stored message.
                if (!Common.isEmpty(editable.toString())) {
                    buyChainStepPrice.setReceiverMessage(editable.toString());
                } else {
                    buyChainStepPrice.setReceiverMessage("");
                }
            }
        });
    }


}
