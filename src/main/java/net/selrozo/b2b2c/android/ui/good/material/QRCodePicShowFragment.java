/*
 * Shows one picture page inflated from fragment_code_pic, whose first_layout section a caller can
 * hide. newInstance stores the flag in the arguments bundle, and onCreateView reads it back (false
 * if the key is absent), binds views through ButterKnife and applies the visibility. onDestroyView
 * releases the bindings.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;

public class QRCodePicShowFragment extends BaseFragment {

    private Unbinder mUnbinder;
    ImageView mIvShow;
    ImageView mIvCheck;
    private boolean mHide;
    View mFirstLayout;


    /**
     * The flag goes into the arguments rather than a field, so it is still there when the system
     * recreates the fragment.
     */
    public static QRCodePicShowFragment newInstance(boolean hide) {

        QRCodePicShowFragment fragment = new QRCodePicShowFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("hide",hide);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_code_pic, container, false);
        // This needs arguments to have been set, as newInstance does.
        mHide = getArguments().getBoolean("hide", false);
        mUnbinder = ButterKnife.bind(this, v);
        mFirstLayout = v.findViewById(R.id.first_layout);
        setFirstLayoutHide(mHide);
        return v;
    }


    /**
     * This works only after onCreateView has assigned mFirstLayout. For example, true gives GONE,
     * which also frees the space the section took up.
     */
    public void setFirstLayoutHide(boolean hide) {
        if (hide) {
            mFirstLayout.setVisibility(View.GONE);
        } else {
            mFirstLayout.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings are cleared here, so the view fields are null from this point until the
        // next onCreateView.
        mUnbinder.unbind();
    }

    public void onViewClicked() {
    }
}
