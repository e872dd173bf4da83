package net.selrozo.b2b2c.android.common.http;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.UUID;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 图形验证码: every load makes a new captcha key, shows that key's picture from the server, and
 * hands the key to the listener, which sends it with the typed answer.
 */
public class ImageCodeHelper {

    public static final String URL_CAPTCHA = ConstantUrl.URL_API + "/captcha/makecaptcha";

    public interface OnImageCodeKeyListener {
        void onImageCodeKey(String captchaKey);
    }

    public static void loadImageCode(ImageView imageView, OnImageCodeKeyListener listener) {
        String captchaKey = UUID.randomUUID().toString().replace("-", "");
        Glide.with(imageView.getContext())
                .load(URL_CAPTCHA + "?captchaKey=" + captchaKey)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
        if (listener != null) {
            listener.onImageCodeKey(captchaKey);
        }
    }
}
