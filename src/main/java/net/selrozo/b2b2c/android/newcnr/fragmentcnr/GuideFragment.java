/*
 * Shows one of five guide images, picked by a number given when the fragment is built. The number
 * goes into the arguments bundle, so it is still there when the framework re-creates the fragment
 * through the no-argument constructor. `onCreateView` inflates the layout and binds the image
 * view, then reads the number back and sets the matching drawable. `onDestroyView` releases those
 * bindings.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;

public class GuideFragment extends BaseFragment {
    private View inflate;
    private Unbinder mUnbinder;
    private int mNum;
    @BindView(R.id.guide_fragment_img)
    ImageView guideFragmentImg;

    /**
     * `num` is expected in the range 1..5, one per guide image.
     */
    public GuideFragment(int num) {
        Bundle args = new Bundle();
        args.putInt("num", num);
        setArguments(args);
    }

    /**
     * Used when the framework re-creates the fragment; mNum then comes back from the arguments.
     */
    public GuideFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_guide, container, false);
        // Binding must come before the image lookup below, because it is what assigns
        // `guideFragmentImg`.
        mUnbinder = ButterKnife.bind(this, inflate);
        // Without arguments `mNum` keeps its default of 0, so no branch below matches.
        if (getArguments() != null) {
            mNum = getArguments().getInt("num");
        }
        // For example, num 3 selects `guide_three`; any value outside 1..5 leaves the ImageView
        // with whatever the layout gives it.
        if (mNum == 1) {
            guideFragmentImg.setImageResource(R.drawable.guide_one);
        } else if (mNum == 2) {
            guideFragmentImg.setImageResource(R.drawable.guide_two);
        } else if (mNum == 3) {
            guideFragmentImg.setImageResource(R.drawable.guide_three);
        } else if (mNum == 4) {
            guideFragmentImg.setImageResource(R.drawable.guide_four);
        } else if (mNum == 5) {
            guideFragmentImg.setImageResource(R.drawable.guide_five);
        }
        return inflate;
    }

    //数据绑定注销
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // `mUnbinder` is set only in `onCreateView`, so this relies on that having run first.
        mUnbinder.unbind();
    }
}
