/*
 * Shows one image URL, read from its arguments, in a zoomable PhotoView loaded by Glide, with the
 * same fallback drawable for loading and for failure. Tapping the photo finishes the hosting
 * activity, which closes the whole viewer. Create it through newInstance, since onCreateView reads
 * the argument without a null check.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import net.selrozo.b2b2c.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BigGoodPicFragment extends Fragment {
    @BindView(R.id.pv_img)
    PhotoView mPvImg;
    private Unbinder mUnbinder;
    private String imgUrl;

    /**
     * Storing the URL in the arguments rather than a field lets it survive when the framework
     * recreates the fragment.
     */
    public static BigGoodPicFragment newInstance(String url) {
        BigGoodPicFragment bigGoodPicFragment = new BigGoodPicFragment();

        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", url);
        bigGoodPicFragment.setArguments(bundle);
        return bigGoodPicFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_big_pic_show, container, false);
        // Bound before initView, which needs mPvImg, and the Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        imgUrl = getArguments().getString("imgUrl");
        initView();
        return view;
    }

    private void initView() {
        Glide.with(this).load(imgUrl)
                .placeholder(R.drawable.default_sucai_pic)
                .error(R.drawable.default_sucai_pic)
                .into(mPvImg);
        mPvImg.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mPvImg so the view is not held after it is destroyed.
        mUnbinder.unbind();
    }
}
