/*
 * Shows one image page in the material pager, together with its own check toggle. The host
 * activity creates the fragment through newInstance with the page index, the page count and the
 * URL. The activity listens for check toggles through OnItemCheckedClickListener. The fragment
 * also receives select-all state from EventBus while its view exists. Page 0 starts checked and
 * adds itself to the activity's selection list.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.good.material.bean.EventCheckBean;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class MaterialCodePicFragment extends BaseFragment {

    ImageView mIvShow;
    ImageView mIvCheck;
    View mFirstLayout;
    private Unbinder mUnbinder;
    /**
     * The arguments are copied from the Bundle in onCreateView.
     */
    private String imgUrl;
    private int mSum;
    private int mIndex;
    RelativeLayout mMainLayout;
    private boolean isChecked = false;
    /**
     * Guards the page-0 setup so it runs once per fragment instance, even if the view is created
     * again.
     */
    private boolean mInitialCheckDone = false;

    /**
     * Packs index, sum and URL into the arguments so they are kept when the fragment is recreated.
     */
    public static MaterialCodePicFragment newInstance(int index, int sum, String url) {
        MaterialCodePicFragment fragment = new MaterialCodePicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("sum", sum);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material_code_pic, container, false);
        mIndex = getArguments().getInt("index", 0);
        mSum = getArguments().getInt("sum", 0);
        imgUrl = getArguments().getString("url");
        mUnbinder = ButterKnife.bind(this, view);
        // Registers for EventBus while the view exists so that onEventMainThread can reach the
        // views. onDestroyView unregisters.
        EventBus.getDefault().register(this);


        // Page 0 starts checked and puts itself into the activity's indexList once per fragment.
        // This cast assumes the host is always MaterialCodePicActivity.
        if (mIndex == 0) {
            // Page 0 is the page shown first, so its mFirstLayout is hidden here in the same way
            // onPageSelected hides it for later pages.
            setFirstLayoutHide(true);
            if (!mInitialCheckDone) {
                mInitialCheckDone = true;
                ((MaterialCodePicActivity) getActivity()).indexList.add(0);
                ((MaterialCodePicActivity) getActivity()).showCurrentCheck();
                isChecked = true;
            }
            // Redraws the check icon from isChecked. On a recreated view it keeps whatever state
            // the fragment already holds.
            mIvCheck.setImageDrawable(context.getResources().getDrawable(isChecked ? R.drawable.icon_good_big_check :
                    R.drawable.icon_good_big_uncheck));
        }
        mMainLayout.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMainLayout.getLayoutParams();
                // Sets the height to 1.794 times the width plus 13 dp. For example, a 300 px width
                // gives 538 px plus the pixel value of 13 dp.
                layoutParams.height = (int) ((double) mMainLayout.getWidth() * 1.794) + CommonUtil.dip2px(context, 13);
                mMainLayout.setLayoutParams(layoutParams);
            }
        });


        Glide.with(context).load(imgUrl).placeholder(R.drawable.default_sucai_pic).
                error(R.drawable.default_sucai_pic).into(mIvShow);
        return view;
    }

    /**
     * Called by the activity's page listener on the current page and its neighbours. It needs the
     * bound view, because it touches mFirstLayout directly.
     */
    public void setFirstLayoutHide(boolean isHide) {
        if (isHide) {
            mFirstLayout.setVisibility(View.GONE);
        } else {
            mFirstLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // The isRegistered check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Toggles the check state, redraws the icon and reports the new state with this page's index.
     * If no listener is set, only the local state changes.
     */
    public void onViewClicked() {
        isChecked = !isChecked;
        mIvCheck.setImageDrawable(context.getResources().getDrawable(isChecked ? R.drawable.icon_good_big_check :
                R.drawable.icon_good_big_uncheck));
        if (listener != null) {
            listener.setCheckedClick(isChecked, mIndex);
        }


    }

    /**
     * Applies a state pushed from outside. Unlike onViewClicked, it does not call the listener, so
     * the activity's indexList is left unchanged.
     */
    public void setCurrentCheckedState(boolean isChecked) {
        this.isChecked = isChecked;
        // The flag is always stored, but the icon is redrawn only when context and mIvCheck are
        // both non-null.
        if (context != null && mIvCheck != null) {
            mIvCheck.setImageDrawable(context.getResources().getDrawable(this.isChecked ? R.drawable.icon_good_big_check :
                    R.drawable.icon_good_big_uncheck));
        }

    }


    /**
     * The activity implements this interface to keep its indexList in step with user toggles.
     */
    public interface OnItemCheckedClickListener {
        void setCheckedClick(boolean isChecked, int index);
    }

    private OnItemCheckedClickListener listener;

    public void setOnItemCheckedClickListener(OnItemCheckedClickListener listener) {
        this.listener = listener;
    }


    /**
     * Every fragment receives every EventCheckBean. Only the one whose mIndex matches the event's
     * position applies it.
     */
    public void onEventMainThread(EventCheckBean eventCheckBean) {
        int position = eventCheckBean.getPosition();
        boolean stateChecked = eventCheckBean.isStateChecked();
        if (position == mIndex) {
            setCurrentCheckedState(stateChecked);
        }
    }
}
