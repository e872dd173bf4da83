/*
 * A vertical compound view for one certificate photo in the application form. It shows two title
 * texts, two descriptions, a sample image and, once set, the uploaded picture loaded from a URL
 * with Glide. The owning screen registers a listener together with a flag, and upload() hands that
 * flag back, so one listener can tell several of these views apart.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import net.selrozo.b2b2c.R;

/**
 * 认证上传的一张证件照：标题、说明、示例图和已上传的图片，点击上传区域回调OnImageUploadListener
 */
public class AuthImageView extends LinearLayout {

    TextView mTvTitle1;
    TextView mTvTitle2;
    TextView mTvDesc1;
    ImageView mIvImage;
    TextView mTvDesc2;
    ImageView mIvIMG;
    LinearLayout mLlContainer;

    private OnImageUploadListener listener;
    /**
     * Chosen by the owner and returned unchanged by upload; step one uses 0, 1 and 2.
     */
    private int flag;

    public interface OnImageUploadListener {
        void onImageUpload(int flag);
    }

    public AuthImageView(Context context) {
        this(context, null);
    }

    public AuthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true before ButterKnife.bind, so the bound child views
        // already exist when binding runs.
        LayoutInflater.from(context).inflate(R.layout.view_auth_image, this, true);
        ButterKnife.bind(this);
    }

    public void setTitle(String title1, String title2) {
        mTvTitle1.setText(title1);
        mTvTitle2.setText(title2);
    }

    public void setDesc(String desc1, String desc2) {
        mTvDesc1.setText(desc1);
        mTvDesc2.setText(desc2);
    }

    /**
     * 示例图
     */
    public void setImageIndicator(int resId) {
        mIvImage.setImageResource(resId);
    }

    /**
     * 显示已上传的图片
     */
    public void setImageRes(String url) {
        // Made visible before loading, so the picture shows even if the view starts hidden.
        mIvIMG.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(url).into(mIvIMG);
    }

    public void setOnImageUploadListener(OnImageUploadListener listener, int flag) {
        this.listener = listener;
        this.flag = flag;
    }

    public void upload() {
        // With no listener set, a tap does nothing.
        if (listener != null) {
            listener.onImageUpload(flag);
        }
    }
}
