/*
 * Shows one product image as a banner page and reports taps with the page index. newInstance
 * stores the URL and index in the arguments Bundle. onCreateView reads them back, binds the views
 * with ButterKnife and then calls initView to load the image and wire the click, so the arguments
 * must be set before the view is created. A listener given to setOnItemClickListener receives
 * itemClick(position); with none set, taps do nothing.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class GoodImageBannerFragment extends BaseFragment {

    ImageView mIvBannerImage;

    private Unbinder mUnbinder;
    private String imageUrl;
    private int position;

    /**
     * Both values travel in the arguments Bundle, so they survive the system recreating the
     * fragment through the empty constructor.
     */
    public static GoodImageBannerFragment newInstance(String imageUrl, int position) {
        GoodImageBannerFragment fragment = new GoodImageBannerFragment();
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    public GoodImageBannerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_image_banner, container, false);
        imageUrl = getArguments().getString("imageUrl", "");
        position = getArguments().getInt("position", 0);
        // Binding has to come before initView, which uses mIvBannerImage at once.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The same drawable serves as placeholder while loading and as fallback when the load
        // fails.
        Glide.with(context).load(CommonUtil.getZipUrl(imageUrl)).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(mIvBannerImage);
        mIvBannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The listener is read at tap time, so it may be attached after the view already
               // exists.
               if(listener != null){
                   listener.itemClick(position);
               }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView so the fragment does not keep them after its
        // view is gone.
        mUnbinder.unbind();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{

        void itemClick(int position);
    }
}
