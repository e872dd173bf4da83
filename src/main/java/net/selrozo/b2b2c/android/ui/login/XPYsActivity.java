/*
 * Shows the member's kept personal details as a list of text rows. One member-detail request fills
 * infoList, the list the XPTextAdapter holds, and notifyDataSetChanged then redraws it. Until the
 * response arrives, or if it has no member info, the list stays empty.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 个人信息收集清单: the personal information the shop keeps about the logged-in member, one item a
 * row; the back icon closes it.
 */
public class XPYsActivity extends BaseActivity {

    ImageView mIvBack;
    RecyclerView mRvInfoList;
    TextView mBaseLine;
    TextView mRightTv;

    /**
     * The adapter reads this same list, so it is refilled in place rather than replaced.
     */
    private final List<String> infoList = new ArrayList<>();
    private XPTextAdapter adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_xp_ys);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRightTv.setText("个人信息收集清单");
        mRvInfoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new XPTextAdapter(this, infoList);
        mRvInfoList.setAdapter(adapter);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                MemberDetail.DatasBean bean = new Gson().fromJson(datas, MemberDetail.DatasBean.class);
                // Returns with no rows when the body or its member info is missing.
                if (bean == null || bean.getMemberInfo() == null) {
                    return;
                }
                MemberDetail.DatasBean.MemberInfoBean info = bean.getMemberInfo();
                infoList.clear();
                // Seven labelled rows in fixed order; a missing value shows only the label.
                infoList.add("昵称：" + text(info.getMemberName()));
                infoList.add("真实姓名：" + text(info.getTrueName()));
                // The mobile field comes from getMobileEncrypt and is shown as the server sends
                // it.
                infoList.add("手机号码：" + text(info.getMobileEncrypt()));
                infoList.add("邮箱：" + text(info.getEmail()));
                infoList.add("生日：" + text(info.getBirthday()));
                infoList.add("所在地：" + text(info.getAddressAreaInfo()));
                infoList.add("注册时间：" + text(info.getRegisterTime()));
                adapter.notifyDataSetChanged();
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    private static String text(String s) {
        // Turns null into an empty string so that no row ever reads "null".
        return s == null ? "" : s;
    }

    public void onViewClicked() {
        finish();
    }
}
