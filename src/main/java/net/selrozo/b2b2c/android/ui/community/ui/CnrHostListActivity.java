/*
 * Shows a two-column grid of hosts fetched from the server, lets the user pick one, and binds the
 * current member to that host before opening a goods page. initData requests the list with the
 * user's token, then fills emceeInfoList and the adapter. Tapping a grid cell rewrites each item's
 * chick flag so only the tapped one is 1, and switches the bottom button to its active look.
 * Pressing that button posts the binding for the marked host; on success it stores the host id on
 * the application and moves to HomeH5Activity. The button's text also serves as the record of
 * whether a choice has been made.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.newcnr.activitycnr.HomeH5Activity;
import net.selrozo.b2b2c.android.ui.community.adapter.CnrHostAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.CnrHostBean;
import net.selrozo.b2b2c.android.ui.community.bean.CnrSaveBean;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class CnrHostListActivity extends BaseActivity {

    /**
     * Assigned by CnrHostListActivity_ViewBinding from the layout and set back to null by its
     * unbind. Only hostBt, hostBtRight and cnrHostRy are used in this class.
     */
    TextView rightTv;
    ImageView imgEmptyLogo;
    RelativeLayout layoutSearch;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    RecyclerView cnrHostRy;
    TextView hostBt;
    ImageView hostBtRight;
    private CnrHostAdapter cnrHostAdapter;
    /**
     * Null until the host list response arrives. In each item, chick is 1 for the chosen host and
     * 0 otherwise, and the adapter is given this same list.
     */
    private List<CnrHostBean.DatasBean.EmceeInfoListBean> emceeInfoList;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_cnr_host_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(this.getResources().getString(R.string.host_title));
        initData();
        // Starting state is the prompt text on a gray background with the arrow hidden.
        // onViewClicked checks for this exact text to tell that no host has been chosen yet.
        hostBt.setText(R.string.plase_choose_host);
        hostBt.setBackgroundResource(R.drawable.gray_round_best);
        hostBtRight.setVisibility(View.GONE);
        //两列网格布局
        GridLayoutManager GridLayoutManager = new GridLayoutManager(context,2, androidx.recyclerview.widget.GridLayoutManager.VERTICAL, false);
        cnrHostRy.setLayoutManager(GridLayoutManager);
        cnrHostAdapter = new CnrHostAdapter(context);
        cnrHostAdapter.getItemOnClickPosition(new CnrHostAdapter.ItemOnClickPosition() {
            @Override
            public void onClick(View view, int position) {
                if (emceeInfoList != null) {
                    // Only an unselected item triggers an update. Tapping the host that is already
                    // chosen changes nothing, so a choice can be moved but not cleared.
                    if (emceeInfoList.get(position).getChick() == 0) {
                        // Rewrites every flag so exactly one item is marked. For example, with
                        // three hosts and position 1 the flags become 0, 1, 0. It also sets the
                        // button to its active text, red background and visible arrow.
                        for (int i = 0; i < emceeInfoList.size(); i++) {
                            if (i == position) {
                                emceeInfoList.get(i).setChick(1);
                                hostBt.setText(R.string.host_go_to_buy_good);
                                hostBt.setBackgroundResource(R.drawable.red_round_best);
                                hostBtRight.setVisibility(View.VISIBLE);
                            } else {
                                emceeInfoList.get(i).setChick(0);
                            }
                        }
                        cnrHostAdapter.setData(emceeInfoList);
                        cnrHostAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cnrHostRy.setAdapter(cnrHostAdapter);

    }

    private void initData() {
        //获取主播列表
        Map<String, String> getHostListParamMap = new HashMap<>();//创建参数map
        getHostListParamMap.put("token", application.getToken());
        // Asynchronous GET carrying the token. The callback below runs later and is the only place
        // emceeInfoList is assigned.
        OkHttpUtil.getAsyn(context, WJConstantUrl.URL_GETHOSTLIST, new BeanCallback<String>() {
            @Override
            public void onResponse(String responseStr, int id) {
                try {
                    if(!responseStr.isEmpty()&&!responseStr.equals("")){
                        Gson gson = new Gson();
                        CnrHostBean cnrHostBean = gson.fromJson(responseStr, CnrHostBean.class);
                        if(cnrHostBean!=null){
                            CnrHostBean.DatasBean datas = cnrHostBean.getDatas();
                            if (datas!=null){
                                emceeInfoList = datas.getEmceeInfoList();
                                // An empty list leaves the adapter untouched, so the grid shows no
                                // hosts.
                                if(emceeInfoList.size()>0) {
                                    cnrHostAdapter.setData(emceeInfoList);
                                    cnrHostAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                } catch (Exception exception) {
                    // Any exception thrown while parsing or reading the response, such as
                    // malformed JSON, ends here with a toast saying the host list could not be
                    // fetched.
                    Toast.makeText(context, "获取主持人列表失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void response(String str) {

            }
        }, getHostListParamMap);
    }


    /**
     * Receives clicks from the back button, the confirm button and the grid view itself, as wired
     * by the binding class. The grid's id has no case here, so its clicks are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.host_bt:
                // If the button still shows the prompt text, no grid tap has selected a host, so a
                // toast asks the user to choose one.
                boolean isfalse = hostBt.getText().toString()
                        .equals(getString(R.string.plase_choose_host));
                if (isfalse){
                    Toast.makeText(context, "请选择一名主持人", Toast.LENGTH_SHORT).show();
                }else {
                    // Posts one binding request for each item whose flag is 1. After any grid tap,
                    // that is exactly one item.
                    for (int i =0;i<emceeInfoList.size();i++){
                        if (emceeInfoList.get(i).getChick() ==1) {
                            // Copied into a final local so the anonymous callback can find the
                            // same host when the response arrives. The list itself is read again
                            // at that time.
                            final int selectedIndex = i;
                            //绑定主播接口
                            Map<String, String> saveRelationParamMap = new HashMap<>();//创建参数map
                            saveRelationParamMap.put("memberId", application.getMemberID());
                            saveRelationParamMap.put("emceeId", "" + emceeInfoList.get(i).getMemberId());
                            OkHttpUtil.postAsyn(context, WJConstantUrl.URL_SAVERELATION, new BeanCallback<String>() {
                                @Override
                                public void onResponse(String responseStr, int id) {
                                    try {
                                        if(!responseStr.isEmpty()&&!responseStr.equals("")){
                                            Gson gson = new Gson();
                                            CnrSaveBean cnrSaveBean = gson.fromJson(responseStr, CnrSaveBean.class);
                                            if(cnrSaveBean!=null){
                                                CnrSaveBean.DatasBean datas = cnrSaveBean.getDatas();
                                                if (datas!=null){
                                                    // Only the exact success message counts. Any other
                                                    // text, or a null datas, does nothing and shows no
                                                    // error.
                                                    if(datas.getSuccess().equals("绑定成功")){
                                                        // Records the bound host's member id on the
                                                        // application before leaving the screen.
                                                        application.setCheckedMasterId(emceeInfoList.get(selectedIndex).getMemberId());
                                                        toSpecialGoods();
                                                    }
                                                }
                                            }
                                        }

                                    } catch (Exception exception) {
                                        // A parse or read failure in the binding response shows a
                                        // toast asking the user to retry. The user stays on this
                                        // screen with the selection intact.
                                        Toast.makeText(context, "绑定失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void response(String str) {

                                }
                            }, saveRelationParamMap);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Opens HomeH5Activity with a single url extra made of the page address, a comma and a page
     * title. It then finishes, so Back does not return to the host picker.
     */
    private void toSpecialGoods() {
        Intent specialGoodsIntent = new Intent(context, HomeH5Activity.class);
        specialGoodsIntent.putExtra("url", ConstantUrl.URL_WAP + "/share/html/vip_share/common_share.html" + "," + "精选商品");

        startActivity(specialGoodsIntent);
        finish();

    }

}
