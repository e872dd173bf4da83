/*
 * One page of the big-picture pager. newInstance stores a MaterialImageBean in the fragment
 * arguments, and onCreateView binds the PhotoView through ButterKnife, reads the bean back and has
 * Glide load its URL. Taps on the photo go to an optional listener, which BigPicShowActivity uses
 * to close itself.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BigPicShowFragment extends Fragment {
    PhotoView mPvImg;
    private Unbinder mUnbinder;
    private MaterialImageBean mMaterialImageBean;

    public static BigPicShowFragment newInstance(MaterialImageBean materialImageBean) {
        BigPicShowFragment detailFragment = new BigPicShowFragment();
        Bundle bundle = new Bundle();
        // The bean is passed through arguments so it is still available if the system recreates
        // the fragment.
        bundle.putSerializable("materialImageBean", materialImageBean);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_big_pic_show, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mMaterialImageBean = (MaterialImageBean) getArguments().getSerializable("materialImageBean");
        initView();

        return view;
    }

    private void initView() {
        // The same default drawable covers both loading and failure, so a bad URL shows the
        // placeholder rather than an empty view.
        Glide.with(this).load(mMaterialImageBean.getUrl()).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(mPvImg);
        mPvImg.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The listener is set only through the setter and is not kept in the arguments, so
                // a recreated fragment may have none. The null check covers that case.
                if (listener != null) {
                    listener.clickItem();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. The generated binding throws if it is
        // unbound a second time.
        mUnbinder.unbind();
    }

    /**
     * Wired by the generated binding as the click handler of the photo view.
     */
    public void onViewClicked() {
        getActivity().finish();
    }

    private OnPhotoViewItemClickListener listener;

    public void setOnPhotoViewItemClickListener(OnPhotoViewItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoViewItemClickListener {
        void clickItem();
    }
}
