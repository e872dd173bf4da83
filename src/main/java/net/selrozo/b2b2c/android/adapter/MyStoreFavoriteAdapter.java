/*
 * Backs a list of the member's favourite stores, where each row shows the store's name, collect
 * count, avatar and goods count, plus a delete button and a tap target. Deleting first asks for
 * confirmation in a dialog, then posts the store id and the current token. The entry is removed
 * from the adapter's data and the list is redrawn only when the response succeeds. Tapping the row
 * opens the store page for that store id.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.MemberFavStore;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.NCDialog;
import net.selrozo.b2b2c.android.custom.dialog.NCDialogConfirm;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class MyStoreFavoriteAdapter extends RRecyclerAdapter<MemberFavStore> {

    /**
     * Replaced by a new dialog on every delete tap, so only the latest one is held.
     */
    private NCDialog delNCDialog;
    private MyShopApplication application;

    public MyStoreFavoriteAdapter(Context context) {
        super(context, R.layout.favsotre_item);
        // The token is read from this shared application object when the delete is confirmed, not
        // when the adapter is built.
        application = MyShopApplication.getInstance();
    }

    @Override
    public void convert(RecyclerHolder helper, final MemberFavStore storeInfo, int position) {
        // Counts become text by appending an empty string, so a count of 12 shows as "12".
        helper.setText(R.id.favstore_name, storeInfo.getStore().getStoreName())
                .setText(R.id.favstore_fun, storeInfo.getStore().getStoreCollect() + "")
                .setImage(R.id.favstore_image, storeInfo.getStore().getStoreAvatarUrl())
                .setText(R.id.favstore_goods, storeInfo.getGoodsCommonCount() + "");
        helper.setOnClickListener(R.id.favstore_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delNCDialog = new NCDialog(context);
                delNCDialog.setText1(context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_mystorefavoriteadapter0));
                delNCDialog.setOnDialogConfirm(new NCDialogConfirm() {
                    @Override
                    public void onDialogConfirm() {
                        Map<String, String> params = new HashMap<>();
                        params.put("storeId", storeInfo.getStoreId() + "");
                        params.put("token", application.getToken());
                        OkHttpUtil.postAsyn(context, ConstantUrl.URL_STORE_FAVORITE_DEL, new BeanCallback<String>() {
                            @Override
                            public void response(String s) {
                                TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_mystorefavoriteadapter1));
                                // Removal happens only in the success callback, so a failed
                                // request leaves the row in place. The captured storeInfo object
                                // is what gets removed, not the bound position.
                                datas.remove(storeInfo);
                                notifyDataSetChanged();
                            }
                        }, params);
                    }
                });
                delNCDialog.showPopupWindow();

            }
        });
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreInfoFragmentActivity.class);
                intent.putExtra("storeId", storeInfo.getStoreId());
                context.startActivity(intent);
            }
        });
    }
}
