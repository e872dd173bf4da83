package net.selrozo.b2b2c.android.util;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;

/**
 * 吐司 without a context: shown with the application's.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        TToast.showShort(MyShopApplication.getInstance(), msg);
    }
}
