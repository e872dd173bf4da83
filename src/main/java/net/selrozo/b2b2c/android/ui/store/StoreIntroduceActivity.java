/*
 * Shows a store's introduction. onCreate sets the header and calls getData, which posts the token
 * and storeId to the introduce endpoint. When the response contains both a StoreInfo and an
 * EvaluateStoreVo, getData passes them with the favourite flag to initView, which sets the texts,
 * the rating colours and the visibility of optional rows. doClick toggles the favourite through
 * the add and delete endpoints and adjusts the fan count on screen. The two certificate handlers
 * open StoreCertificatesActivity with this storeId.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.EvaluateStoreVo;
import net.selrozo.b2b2c.android.bean.StoreInfo;
import net.selrozo.b2b2c.android.bean.StoreIntroduceVO;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class StoreIntroduceActivity extends BaseActivity {
    TextView textFans;
    TextView textInfo;
    TextView textFuwu;
    TextView textW;
    TextView textStoreName;
    TextView textStoreTy;
    TextView textStoreType;
    TextView textComPanyAddr;
    TextView textComPanyTime;
    TextView textZy;
    TextView textCollect;
    ImageView imgStore;
    ImageView imgPhone;
    LinearLayout llCompanyAddr;
    LinearLayout llZy;
    /**
     * Set in getData and reused by the favourite requests and both certificate intents.
     */
    private int storeId;
    private int isFavorate;
    private StoreIntroduceVO storeIntroduceVO;
    private StoreInfo storeInfo;
    private EvaluateStoreVo evaluateStoreVo;
    /**
     * Copy of the favourite flag taken when the page loads; 1 means the store is a favourite.
     */
    private int isCollect;

    /**
     * Shown instead of textCollect while the store is a favourite; tapping it sends the delete
     * request.
     */
    TextView textNoCollect;

    LinearLayout llStorePhone;
    TextView textPhone;
    TextView textWorkTime;
    LinearLayout llWorkTime;
    RelativeLayout rlBusinessLicence;
    RelativeLayout rlFoodCirculationPermit;

    TextView tvTouch;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_store_introduce);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity0));
        // The request starts from onCreate, so the page shows the layout's defaults until the
        // response arrives.
        getData();
    }

    private void getData() {
        // Falls back to store 1 when the intent carries no storeId extra.
        storeId = getIntent().getIntExtra("storeId", 1);
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", application.getToken());
        map.put("storeId", storeId + "");
        // postAsyn hands the response to this callback; storeInfo, isFavorate and evaluateStoreVo
        // are written only here.
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_STORE_INTRODUCE, new BeanCallback<String>() {
            @Override
            public void response(String result) {

                LogHelper.e("233", result);

                storeInfo = JsonUtil.toBean(result, "storeInfo", new TypeToken<StoreInfo>() {
                }.getType());
                isFavorate = JsonUtil.toInteger(result, "isFavorite");
                evaluateStoreVo = JsonUtil.toBean(result, "evaluateStoreVo", new TypeToken<EvaluateStoreVo>() {
                }.getType());

                // initView dereferences both objects throughout, so when either is absent from the
                // response the page is left unfilled.
                if(storeInfo != null && evaluateStoreVo != null) {
                    initView(storeInfo, evaluateStoreVo, isFavorate);
                }
            }
        }, map);
    }


    private void initView(StoreInfo storeInfo, EvaluateStoreVo evaluateStoreVo, int isFavorate) {
        isCollect = isFavorate;

        LoadImage.loadRemoteImg(this, imgStore, storeInfo.getStoreAvatarUrl());

        textStoreName.setText(storeInfo.getStoreName());

        int MedalColorGreen = ContextCompat.getColor(context, R.color.gooddetails_store_low);
        int commentColorRed = ContextCompat.getColor(context, R.color.nc_red);

        // An isOwnShop value of exactly 1 hides textStoreType with INVISIBLE, so it still takes up
        // its space. Any other value shows the prefix string followed by the class name.
        if (storeInfo.getIsOwnShop() == 1) {
            textStoreTy.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity2));
            textStoreType.setVisibility(View.INVISIBLE);
        } else {
            textStoreTy.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity3));
            textStoreType.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity1) + storeInfo.getClassName());
            textStoreType.setVisibility(View.VISIBLE);
        }

        // isCollect of 1 shows textNoCollect, the removal control, and hides textCollect; any
        // other value, 0 included, shows textCollect.
        if (isCollect == 1) {
            textCollect.setVisibility(View.GONE);
            textNoCollect.setVisibility(View.VISIBLE);
        } else {
            textCollect.setVisibility(View.VISIBLE);
            textNoCollect.setVisibility(View.GONE);
        }

        // Must stay plain integer text, because doClick parses this label back with
        // Integer.valueOf to adjust it.
        textFans.setText(String.valueOf(storeInfo.getStoreCollect()));


        // An arrow of exactly "low" colours the line with gooddetails_store_low and any other
        // value with nc_red. The text is the score, a space, the label, the title, two spaces,
        // then the rate; a score 4.8, title T and rate R give "4.8 <label>T  R".
        textInfo.setTextColor(evaluateStoreVo.getDesEvalArrow().equals("low") ? MedalColorGreen : commentColorRed);
        textInfo.setText(evaluateStoreVo.getStoreDesEval() + " " + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity4) + evaluateStoreVo.getDesEvalTitle() + "  " + evaluateStoreVo.getDesEvalRate());

        textFuwu.setTextColor(evaluateStoreVo.getServiceEvalArrow().equals("low") ? MedalColorGreen : commentColorRed);
        textFuwu.setText(evaluateStoreVo.getStoreServiceEval() + " " + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity5) + evaluateStoreVo.getServiceEvalTitle() + "  " + evaluateStoreVo.getServiceEvalRate());

        textW.setTextColor(evaluateStoreVo.getDeliveryEvalArrow().equals("low") ? MedalColorGreen : commentColorRed);
        textW.setText(evaluateStoreVo.getStoreDeliveryEval() + " " + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity6) + evaluateStoreVo.getDeliveryEvalTitle() + "  " + evaluateStoreVo.getDeliveryEvalRate());

        // These optional rows are only ever switched to VISIBLE, never hidden, so when a value is
        // empty the row keeps the visibility the layout gave it.
        if (!Common.isEmpty(storeInfo.getCompanyArea())) {
            llCompanyAddr.setVisibility(View.VISIBLE);
            textComPanyAddr.setText(storeInfo.getCompanyArea());
        }
        // The creation time is set with no emptiness check, unlike the rows around it.
        textComPanyTime.setText(storeInfo.getStoreCreateTime());
        if (!Common.isEmpty(storeInfo.getStoreZy())) {
            llZy.setVisibility(View.VISIBLE);
            textZy.setText(storeInfo.getStoreZy());
        }

        // Each certificate row appears only when its flag is exactly 1.
        if (storeInfo.getHasBusinessLicence() == 1) {
            rlBusinessLicence.setVisibility(View.VISIBLE);
        }

        if (storeInfo.getHasFoodCirculationPermit() == 1) {
            rlFoodCirculationPermit.setVisibility(View.VISIBLE);
        }

        if (!Common.isEmpty(storeInfo.getStorePhone())) {
            llStorePhone.setVisibility(View.VISIBLE);
            textPhone.setText(storeInfo.getStorePhone());
        }

        if (!Common.isEmpty(storeInfo.getStoreWorkingtime())) {
            textWorkTime.setText(storeInfo.getStoreWorkingtime());
            llWorkTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 营业执照照片
     */
    public void businessLicenceClick(View view) {
        // The type extra "business" tells this request apart from the "food" one sent by
        // foodCirculationPermitClick; both pass the same storeId.
        Intent intent = new Intent(StoreIntroduceActivity.this, StoreCertificatesActivity.class);
        intent.putExtra("type", "business");
        intent.putExtra("storeId", this.storeId);
        startActivity(intent);
    }

    /**
     * 食品流通许可证照片
     */
    public void foodCirculationPermitClick(View view) {
        Intent intent = new Intent(StoreIntroduceActivity.this, StoreCertificatesActivity.class);
        intent.putExtra("type", "food");
        intent.putExtra("storeId", this.storeId);
        startActivity(intent);
    }


    public void doClick(View view) {
        // Dispatches on the view id; an id with no case is ignored.
        switch (view.getId()) {
            case R.id.textCollect:
                // Nothing is sent unless ShopHelper.isLogin returns true.
                if (ShopHelper.isLogin(this)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("storeId", String.valueOf(this.storeId));
                    map.put("token", application.getToken());
                    OkHttpUtil.postAsyn(this, ConstantUrl.URL_STORE_FAVORITE_ADD, new BeanCallback<String>() {
                        @Override
                        public void response(String result) {
                            // The callback swaps the two controls and adds one to the displayed
                            // count without reading result, so "12" becomes "13"; the count is not
                            // reloaded from the server.
                            textCollect.setVisibility(View.GONE);
                            textNoCollect.setVisibility(View.VISIBLE);
                            int Fans = Integer.valueOf(textFans.getText().toString());
                            textFans.setText(String.valueOf(Fans + 1));
                        }
                    }, map);
                }
                break;
            case R.id.textNoCollect:
                if (ShopHelper.isLogin(this)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("storeId", String.valueOf(this.storeId));
                    map.put("token", application.getToken());
                    OkHttpUtil.postAsyn(this, ConstantUrl.URL_STORE_FAVORITE_DEL, new BeanCallback<String>() {
                        @Override
                        public void response(String result) {
                            textCollect.setVisibility(View.VISIBLE);
                            textNoCollect.setVisibility(View.GONE);
                            // The displayed count drops by one and is clamped at zero, so "1"
                            // becomes "0" and "0" stays "0" rather than showing "-1".
                            int Fans = Integer.valueOf(textFans.getText().toString());
                            Fans = Fans - 1;
                            if (Fans <= 0) {
                                Fans = 0;
                            }
                            textFans.setText(String.valueOf(Fans));
                        }
                    }, map);
                }
                break;
            case R.id.imgPhone:
                // Uses the phone number from the last loaded storeInfo, which is set only once
                // getData's response has arrived.
                ShopHelper.call(this, storeInfo.getStorePhone());
                break;
        }
    }

}
