/*
 * Loads one live room's messages when its view is built and shows either the list or an
 * empty-state panel. onCreateView reads the room id from the arguments, inflates and binds the
 * layout, and builds a presenter whose callbacks feed the adapter or reveal the empty view. It
 * then calls initView, which attaches the list and starts the request. The presenter must exist
 * before initView runs, because initView uses it.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.LiveRoomMessageResultBean;
import net.selrozo.b2b2c.android.ui.good.material.view.GetLiveRoomMessageView;

/**
 * Shows the message list of one live room. The room id comes through the constructor and is kept in
 * the arguments; an empty id skips the request and shows the empty view.
 */
public class NewTXLiveNewsFragment extends BaseFragment {

    /**
     * Package-private rather than private so the generated binding class can assign it; it stays
     * null until ButterKnife.bind runs.
     */
    RecyclerView newTxLiveSayList;
    private View view;
    private Unbinder mUnbinder;
    /**
     * Set by the binding and set back to null by unbind, which is why every use below checks it
     * for null first.
     */
    LinearLayout ll_no_data;

    private String mRoomId;
    private MaterialPresenter mGetLiveRoomMessagePresenter;
    private NewLiveSayAdapter mNewLiveSayAdapter;

    public NewTXLiveNewsFragment(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        setArguments(args);
    }

    /**
     * Used when the framework re-creates the fragment; the room id then comes back from the
     * arguments.
     */
    public NewTXLiveNewsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The id is read again on each view creation, so a fragment rebuilt through the empty
            // constructor gets the same room id back.
            mRoomId = getArguments().getString("roomId");
        }
        view = inflater.inflate(R.layout.fragment_new_tx_live_news_message, container, false);
        // Binding has to come before initView, which uses newTxLiveSayList straight away without a
        // null check.
        mUnbinder = ButterKnife.bind(this, view);
        mGetLiveRoomMessagePresenter = new MaterialPresenter(new GetLiveRoomMessageView() {
            @Override
            public void getLiveRoomMessageSuccess(LiveRoomMessageResultBean bean) {
                if (bean != null) {
                    // Only builds a new adapter if none exists; normally initView has already made
                    // and attached one, so this call just feeds it the result.
                    if (mNewLiveSayAdapter == null) {
                        mNewLiveSayAdapter = new NewLiveSayAdapter(context);
                    }
                    mNewLiveSayAdapter.setRoomMessage(bean);
                    if (ll_no_data != null) {
                        ll_no_data.setVisibility(View.GONE);
                    }
                } else {
                    // A successful call with a null body is treated like a failure and shows the
                    // empty panel.
                    if (ll_no_data != null) {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void getLiveRoomMessageFail(String error) {
                // The error text is dropped; a failure only shows the empty panel.
                if (ll_no_data != null) {
                    ll_no_data.setVisibility(View.VISIBLE);
                }
            }
        });

        initView();
        return view;

    }

    /**
     * Hides the empty panel first, attaches a vertical list with a fresh adapter, then either
     * requests messages or, when the room id is null or empty, shows the empty panel without any
     * request.
     */
    private void initView() {
        if (ll_no_data != null) {
            ll_no_data.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        newTxLiveSayList.setLayoutManager(layoutManager);
        mNewLiveSayAdapter = new NewLiveSayAdapter(context);
        newTxLiveSayList.setAdapter(mNewLiveSayAdapter);
        if (!TextUtils.isEmpty(mRoomId)) {
            mGetLiveRoomMessagePresenter.getLiveRoomMessage(context, mRoomId);
        } else {
            if (ll_no_data != null) {
                ll_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a callback that arrives later finds ll_no_data null and skips
        // it.
        mUnbinder.unbind();
    }
}
