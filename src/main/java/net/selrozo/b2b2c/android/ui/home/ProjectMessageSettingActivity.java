/*
 * Screen that lists message settings. onCreate builds a presenter whose callback receives the
 * result. initView then wires the back button and the list, shows a loading dialog and sends the
 * request with the app token. On success the nested groups are flattened into one list that feeds
 * MessageSettingAdapter; on failure only the dialog is dismissed.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.MessageSettingItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.MessageSettingListBean;
import net.selrozo.b2b2c.android.ui.community.bean.MessageSettingResultBean;
import net.selrozo.b2b2c.android.ui.community.view.GetMessageSettingListView;

public class ProjectMessageSettingActivity extends BaseActivity{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.mMessageList)
    RecyclerView mMMessageList;
    private CommunityPresenter mGetMessageSettingPresenter;
    /**
     * Reused across responses and cleared before each refill, so a repeated success does not
     * duplicate rows.
     */
    private List<MessageSettingItemBean> mMessageList = new ArrayList<>();
    private MessageSettingAdapter mMessageSettingAdapter;
    @Override
    protected void setView() {
        setContentView(R.layout.activity_project_message_setting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before initView because initView sends the request through it.
        mGetMessageSettingPresenter = new CommunityPresenter(new GetMessageSettingListView() {
            @Override
            public void getMessageSettingListSuccess(MessageSettingResultBean body) {
                dissMissLoadingDialog();
                if(body != null && body.getMessageClassList() != null){
                    List<MessageSettingListBean> sourceList = body.getMessageClassList();
                    mMessageList.clear();
                    for (int i=0; i < sourceList.size(); i ++){
                        MessageSettingListBean listBean = sourceList.get(i);
                        List<MessageSettingItemBean> list = listBean.getMessageTemplateCommonList();
                        // Each template item is tagged in place with its group's id and name, so
                        // two groups holding 2 and 3 items give 5 rows, each carrying its own
                        // group's id.
                        for(int j = 0; j < list.size(); j ++){
                            MessageSettingItemBean itemBean = list.get(j);
                            itemBean.setId(listBean.getId());
                            itemBean.setName(listBean.getName());
                            mMessageList.add(itemBean);
                        }
                    }
                    mMessageSettingAdapter.setData(mMessageList);
                }
            }

            @Override
            public void getMessageSettingListFail(String msg) {
                dissMissLoadingDialog();
            }
        });
        initView();
    }
    /**
     * mIvBack and mMMessageList must already be bound when this runs. The adapter is set before
     * the request so the callback has one to fill.
     */
    private void initView() {
        mIvBack.setOnClickListener(v -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mMMessageList.setLayoutManager(linearLayoutManager);
        mMessageSettingAdapter  = new MessageSettingAdapter(this);
        mMMessageList.setAdapter(mMessageSettingAdapter);
        showLoadingDialog(this);
        mGetMessageSettingPresenter.getMessageSettingList(this,application.getToken());
    }
}
