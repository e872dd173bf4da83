/*
 * Lists the member's delivery addresses as two-line text rows and, in pick mode, hands the tapped
 * one back to the caller. choose is fixed from the intent in onCreate and read by the row click
 * listener. loadAddresses fills addresses and the row texts from the same response, so each row
 * position is the index of its Address. New addresses are added through AddAddressDialog, and the
 * list is fetched again whenever that dialog is dismissed.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.Address;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.AddAddressDialog;

/**
 * 收货地址: the member's delivery addresses, and a button that adds one. Opened with
 * "addressFlag" "2" it picks one: a tap returns it as the "address" extra with result code 1001.
 */
public class AddressListActivity extends BaseActivity {

    /**
     * Result code the caller checks for with the chosen address. At 1001 it differs from RESULT_OK
     * (-1) and from RESULT_CANCELED (0).
     */
    public static final int RESULT_ADDRESS_CHOSEN = 1001;

    ListView listViewID;
    TextView btnRight;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    LinearLayout llAddressList;
    ListView listViewID1;
    RelativeLayout rlAddressList;
    Button btnAddAddress;
    ScrollView svAddressList1;

    /**
     * Holds the last fetched addresses in row order, so a tapped position indexes straight into
     * it.
     */
    private final List<Address> addresses = new ArrayList<>();
    private boolean choose;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_address_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact string "2" turns on pick mode. Any other value, or no extra at all,
        // leaves a browse-only list where taps do nothing.
        choose = "2".equals(getIntent().getStringExtra("addressFlag"));
        setCommonHeader(choose ? "选择收货地址" : "收货地址");
        tvEmptyTitle.setText("暂无收货地址");
        tvEmptyBody.setText("");
        btnAddAddress.setText("新增收货地址");
        btnRight.setVisibility(View.GONE);
        btnChoose.setVisibility(View.GONE);
        svAddressList1.setVisibility(View.GONE);
        listViewID1.setVisibility(View.GONE);
        listViewID.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!choose) {
                    return;
                }
                // The chosen Address travels as the "address" extra, and the screen closes right
                // after the result is set.
                Intent data = new Intent();
                data.putExtra("address", addresses.get(position));
                setResult(RESULT_ADDRESS_CHOSEN, data);
                finish();
            }
        });
        btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressDialog dialog = new AddAddressDialog(context);
                // The reload hangs on dismissal, not on a save, so closing the dialog without
                // saving also fetches the list again.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        loadAddresses();
                    }
                });
                dialog.show();
            }
        });
        loadAddresses();
    }

    private void loadAddresses() {
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_ADDRESS_LIST, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                List<Address> list = JsonUtil.toBean(datas, "addressList", new TypeToken<ArrayList<Address>>() {
                }.getType());
                // Cleared even when the response lacks addressList, so that case ends on the empty
                // layout.
                addresses.clear();
                if (list != null) {
                    addresses.addAll(list);
                }
                List<String> rows = new ArrayList<>();
                for (Address a : addresses) {
                    // Each row is the name, two spaces, the phone, a line break, then the area
                    // info and the street address separated by one space.
                    rows.add(a.getRealName() + "  " + a.getMobPhone() + "\n" + a.getAreaInfo() + " " + a.getAddress());
                }
                // A fresh adapter is set on every load, so the rows are replaced wholesale rather
                // than updated.
                listViewID.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
                // The empty layout and the list container always toggle opposite ways, so exactly
                // one of them is visible.
                layoutEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                llAddressList.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }
}
