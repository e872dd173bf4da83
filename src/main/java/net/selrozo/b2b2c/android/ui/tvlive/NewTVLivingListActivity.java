/*
 * Shows TV live listings in two tabs, by date and by person, each a fragment created on first use
 * inside fl_tv_living_content. A channel and the channel list arrive as intent extras. The list
 * fills a two-column picker overlay, where a tap only marks a pending choice and the enter button
 * commits it. Committing updates the header, posts a CityEventBean on EventBus and passes the new
 * channel id to whichever fragments are already added. ZQVideoPlayer videos are released when
 * switching tabs or destroying the screen, and paused and resumed with the activity lifecycle.
 */
package net.selrozo.b2b2c.android.ui.tvlive;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.ypy.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.MulLineBean;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.newcnr.adapter.LiveCitysAdapter;
import net.selrozo.b2b2c.newcnr.adapter.LiveCitysItemDecoration;
import net.selrozo.b2b2c.newcnr.bean.CityEventBean;
import net.selrozo.b2b2c.newcnr.live.LiveListActivity;

/**
 * 电视直播列表
 */

public class NewTVLivingListActivity extends BaseActivity {
    @BindView(R.id.fl_tv_living_content)
    FrameLayout mFlTvLivingContent;
    @BindView(R.id.tv_live_date)
    TextView mTvLiveDate;
    @BindView(R.id.view_live_date)
    View mViewLiveDate;
    @BindView(R.id.rl_live_date)
    RelativeLayout mRlLiveDate;
    @BindView(R.id.tv_live_person)
    TextView mTvLivePerson;
    @BindView(R.id.view_live_person)
    View mViewLivePerson;
    @BindView(R.id.rl_live_person)
    RelativeLayout mRlLivePerson;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_go_live)
    TextView mTvGoLive;
    @BindView(R.id.base_line)
    TextView mBaseLine;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.channel_layout)
    LinearLayout channelLayout;
    @BindView(R.id.city_title)
    TextView cityTitle;
    @BindView(R.id.city_des)
    TextView cityDes;
    @BindView(R.id.citys_list_layout)
    FrameLayout citysListLayout;
    @BindView(R.id.city_recycler_view)
    RecyclerView cityRecyclerView;
    /**
     * Each fragment is null until its tab is first selected; after that selectFragment only hides
     * and shows it.
     */
    private TVLivingByDateFragment mTvLivingByDateFragment;
    private TVLivingByPersonFragment mTvLivingByPersonFragment;
    /**
     * Lets onResume skip resuming video on the first resume, which follows onCreate rather than a
     * pause.
     */
    private boolean isFirstOpen = true;
    /**
     * Selected tab: 0 is by-date and any other value is by-person; this activity only ever sets 0
     * or 1.
     */
    private int currentSelectItem = 0;
    /**
     * Channel list from the intent; stays null when either extra is missing.
     */
    private ArrayList<MulLineBean> citys;
    /**
     * Committed channel: its id seeds newly created fragments, and the picker reselects it each
     * time it is reopened.
     */
    private MulLineBean clickCity;
    private LiveCitysAdapter liveCitysAdapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_new_tvliving_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception in this setup silently skips the rest of it; initView still runs below, so
        // a tab is shown even without channel data.
        try {
            // Two channels per row in the picker.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
            liveCitysAdapter = new LiveCitysAdapter(this);
            cityRecyclerView.setLayoutManager(linearLayoutManager);
            cityRecyclerView.setAdapter(liveCitysAdapter);
            cityRecyclerView.addItemDecoration(new LiveCitysItemDecoration());
            // Tapping the overlay itself dismisses the picker without committing a choice.
            citysListLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCitysList(false);
                }
            });
            Serializable currentCity = getIntent().getSerializableExtra("currentCity");
            Serializable currentChannelList = getIntent().getSerializableExtra("currentChannelList");
            // Both extras are required; if either is missing, the picker gets no data and no enter
            // listener, and fragments start with a null channel id.
            if (currentCity != null && currentChannelList != null) {
                clickCity = (MulLineBean) currentCity;
                citys = (ArrayList<MulLineBean>) currentChannelList;
                liveCitysAdapter.setData(citys);
                // A tap only records a pending choice in the adapter; clickCity does not change
                // until enter is pressed.
                liveCitysAdapter.setOnClick(new LiveCitysAdapter.OnClick() {
                    @Override
                    public void onClick(MulLineBean currentBean) {
                        liveCitysAdapter.setCurrentCity(currentBean);
                    }
                });
                TextView enter = (TextView) findViewById(R.id.enter);
                enter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The overlay is hidden even when no channel is selected.
                        showCitysList(false);
                        if (liveCitysAdapter.getCurrentCity() != null) {
                            clickCity = liveCitysAdapter.getCurrentCity();
                            if (clickCity == null) return;
                            setCurrentChannelContent(clickCity.getName());
                            CityEventBean bean = new CityEventBean();
                            bean.setM(clickCity);
                            // Broadcast so other CityEventBean subscribers learn the new channel.
                            EventBus.getDefault().post(bean);
                            int id = clickCity.getId();
                            // Only fragments that are already added receive the id; a fragment
                            // created later takes it from clickCity in selectFragment.
                            if (mTvLivingByDateFragment != null && mTvLivingByDateFragment.isAdded()) {
                                mTvLivingByDateFragment.setTvChannelId(String.valueOf(id));
                            }
                            if (mTvLivingByPersonFragment != null && mTvLivingByPersonFragment.isAdded()) {
                                mTvLivingByPersonFragment.setTvChannelId(String.valueOf(id));
                            }

                        }
                    }
                });
                // The header is filled only for a non-empty name and a non-empty list; otherwise
                // channelLayout gets no click listener until a commit.
                if (!TextUtils.isEmpty(clickCity.getName()) && citys != null && citys.size() > 0) {
                    setCurrentChannelContent(clickCity.getName());
                }
            }
        } catch (Exception e) {

        }
        initView();
    }

    private void initView() {
        selectFragment();
    }

    /**
     * Splits the name into a title and an optional description. For example, "A-B" gives title A
     * and description B, and "A-B-C" shows only A and B. "A-" leaves the description hidden,
     * because split drops trailing empty strings. A name with no dash becomes the whole title.
     */
    private void setCurrentChannelContent(String currentBeanString) {
        if (TextUtils.isEmpty(currentBeanString)) return;
        // The description is hidden first so an earlier one does not linger when the new name has
        // none.
        cityDes.setVisibility(View.GONE);
        channelLayout.setVisibility(View.VISIBLE);
        // The em dash wins: if the name contains it, plain hyphens are not separators. Both
        // characters are literal in split's regex.
        String separator = currentBeanString.contains("—") ? "—" : "-";
        if (currentBeanString.contains(separator)) {
            String[] city = currentBeanString.split(separator);
            if (city.length >= 1) {
                cityTitle.setText(city[0]);
                if (city.length >= 2) {
                    cityDes.setVisibility(View.VISIBLE);
                    cityDes.setText(city[1]);
                }
            }
        } else {
            cityTitle.setText(currentBeanString);
        }
        // Keeps the picker's highlight in sync with the committed channel.
        liveCitysAdapter.setCurrentCity(clickCity);
        // The listener is replaced on each call. Reopening resets the picker to clickCity, which
        // discards any uncommitted tap.
        channelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liveCitysAdapter.setCurrentCity(clickCity);
                showCitysList(true);
            }
        });
    }

    /**
     * show all citys
     *
     * @param show
     */
    private void showCitysList(boolean show) {
        if (show) {
            citysListLayout.setVisibility(View.VISIBLE);
        } else {
            citysListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every created fragment, then adds the selected one on first use or shows it again, so
     * each tab keeps its fragment across switches. commitAllowingStateLoss lets this run after the
     * activity state is saved, but the change is then lost if that state is restored.
     */
    private void selectFragment() {
        updateTabLayout();
        androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //先隐藏所有fragment
        hideFragments(ft);
        if (currentSelectItem == 0) {
            if (mTvLivingByDateFragment == null) {
                // The channel id is fixed when the fragment is created: it comes from clickCity,
                // or is null when no channel arrived.
                ft.add(R.id.fl_tv_living_content, mTvLivingByDateFragment = TVLivingByDateFragment.newInstance(clickCity != null ? String.valueOf(clickCity.getId()) : null));
            } else {
                ft.show(mTvLivingByDateFragment);
            }
        } else {
            if (mTvLivingByPersonFragment == null) {
                ft.add(R.id.fl_tv_living_content, mTvLivingByPersonFragment = TVLivingByPersonFragment.newInstance(clickCity != null ? String.valueOf(clickCity.getId()) : null));
            } else {
                ft.show(mTvLivingByPersonFragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param ft Fragment事务
     */
    private void hideFragments(androidx.fragment.app.FragmentTransaction ft) {
        if (mTvLivingByDateFragment != null) {
            ft.hide(mTvLivingByDateFragment);
        }
        if (mTvLivingByPersonFragment != null) {
            ft.hide(mTvLivingByPersonFragment);
        }
    }

    /**
     * 更新按钮
     */
    private void updateTabLayout() {
        // The selected tab gets the #F34B48 text color and a visible underline; the other tab gets
        // #333333 and its underline hidden.
        if (currentSelectItem == 0) {
            mTvLiveDate.setTextColor(Color.parseColor("#F34B48"));
            mTvLivePerson.setTextColor(Color.parseColor("#333333"));
            mViewLiveDate.setVisibility(View.VISIBLE);
            mViewLivePerson.setVisibility(View.GONE);
        } else {
            mTvLiveDate.setTextColor(Color.parseColor("#333333"));
            mTvLivePerson.setTextColor(Color.parseColor("#F34B48"));
            mViewLiveDate.setVisibility(View.GONE);
            mViewLivePerson.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Connected through the binding class for back, go live and the two tab buttons.
     */
    @OnClick({R.id.iv_back, R.id.tv_go_live, R.id.rl_live_date, R.id.rl_live_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_live:
                // Logs an analytics event before opening the live list.
                MobclickAgent.onEvent(context, "TVschedul_XPliveButton");
                Intent intent = new Intent(context, LiveListActivity.class);
                context.startActivity(intent);
                break;
            case R.id.rl_live_date:
                try {
                    // Releases every player before switching tabs; any exception is ignored so the
                    // switch still happens.
                    ZQVideoPlayer.releaseAllVideos();
                } catch (Exception e) {

                }
                currentSelectItem = 0;
                selectFragment();
                break;
            case R.id.rl_live_person:
                try {
                    ZQVideoPlayer.releaseAllVideos();
                } catch (Exception e) {

                }
                currentSelectItem = 1;
                selectFragment();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases players as the screen is destroyed; exceptions are ignored.
            ZQVideoPlayer.releaseAllVideos();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Pauses playback with the activity; it pairs with goOnPlayOnResume in onResume.
            ZQVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume, which comes straight after onCreate.
        if (!isFirstOpen) {
            try {
                ZQVideoPlayer.goOnPlayOnResume();
            } catch (Exception e) {

            }
        }

        isFirstOpen = false;
    }

}
