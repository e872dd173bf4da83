/*
 * Steps through three area levels using one list. level holds the level on screen and chosen holds
 * the pick for each level. loadLevel requests the areas under the parent picked one level up and
 * fills areas and the adapter in the same order, so a row position indexes areas. choose records a
 * pick, clears the deeper picks, then either loads the next level or, at districts, reports and
 * closes. A reply that arrives after the user has moved to another level is dropped.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 地区选择：province, then city, then district, each loaded from the area list of the one above
 * it. Picking a district calls OnAreaInfoConfirmedListener with the three ids and the joined
 * names ("省 市 区"). The tabs tvProvince/tvCity/tvArea go back to a level already passed.
 * With type 2 the picker opens at once; otherwise the saved-address block (rlAddress) shows first
 * and btnOtherAddress opens the picker.
 */
public class AddressDialog extends Dialog {

    TextView tvTitle;
    TextView tvProvince;
    TextView tvCity;
    TextView tvArea;
    ListView listView;
    ImageView ivBack;
    Button btnOtherAddress;
    RelativeLayout rlAddress;
    LinearLayout llAddressChoose;
    ListView lvAddress;
    ImageView ivClose;

    private final Context context;
    private final int lastPosition;
    private final int type;
    /**
     * Optional; with none set, picking a district just closes the dialog.
     */
    private OnAreaInfoConfirmedListener onAreaInfoConfirmedListener;
    /**
     * Kept so a title given before onCreate is applied once the views exist.
     */
    private String title;

    /**
     * 0 is provinces, 1 is cities, 2 is districts; loadLevel sets it before its request goes out.
     */
    private int level = 0;
    /**
     * chosen[i] is the pick at level i, or null. loadLevel(n) for n greater than 0 reads
     * chosen[n-1], so callers reach a level only once the level above it has a pick.
     */
    private final Area[] chosen = new Area[3];
    /**
     * Kept in the same order as the adapter rows, so the click handler can index it by row
     * position.
     */
    private List<Area> areas = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public AddressDialog(Context context, int lastPosition, int type) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.lastPosition = lastPosition;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b2b_dialog_address);
        // ButterKnife.bind must run before the views below are used.
        ButterKnife.bind(this);
        // Full width, content height, anchored to the bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        if (title != null) {
            tvTitle.setText(title);
        }
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        // A tap is mapped back to its Area through areas, which is replaced together with the
        // adapter contents.
        listView.setOnItemClickListener((parent, view, position, id) -> choose(areas.get(position)));
        // Type 2 skips the saved-address block and loads the provinces right away.
        if (type == 2) {
            rlAddress.setVisibility(View.GONE);
            llAddressChoose.setVisibility(View.VISIBLE);
            loadLevel(0);
        } else {
            rlAddress.setVisibility(View.VISIBLE);
            llAddressChoose.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // Before onCreate the views are not bound yet, so only the stored title is set.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setOnAreaInfoConfirmedListener(OnAreaInfoConfirmedListener onAreaInfoConfirmedListener) {
        this.onAreaInfoConfirmedListener = onAreaInfoConfirmedListener;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvProvince:
                loadLevel(0);
                break;
            case R.id.tvCity:
                // The city tab only works once a province is picked, because loading cities needs
                // chosen[0]; the district tab likewise needs chosen[1].
                if (chosen[0] != null) {
                    loadLevel(1);
                }
                break;
            case R.id.tvArea:
                if (chosen[1] != null) {
                    loadLevel(2);
                }
                break;
            case R.id.ivBack:
                // Back goes up one level; from provinces it closes the dialog.
                if (level > 0) {
                    loadLevel(level - 1);
                } else {
                    dismiss();
                }
                break;
            case R.id.btnOtherAddress:
                rlAddress.setVisibility(View.GONE);
                llAddressChoose.setVisibility(View.VISIBLE);
                loadLevel(0);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void choose(Area area) {
        // A pick at a level clears all deeper picks; for example, changing the province at level 0
        // clears the city and the district.
        chosen[level] = area;
        for (int i = level + 1; i < chosen.length; i++) {
            chosen[i] = null;
        }
        showTabs();
        // Levels 0 and 1 lead on to the next list; only a level-2 pick finishes.
        if (level < 2) {
            loadLevel(level + 1);
            return;
        }
        if (onAreaInfoConfirmedListener != null) {
            // info joins the three names with single spaces; for example, names A, B and C give "A
            // B C".
            String info = chosen[0].areaName + " " + chosen[1].areaName + " " + chosen[2].areaName;
            onAreaInfoConfirmedListener.onAreaInfoConfirmed(chosen[0].areaId, chosen[1].areaId, chosen[2].areaId, info);
        }
        dismiss();
    }

    private void showTabs() {
        // An unpicked level shows 请选择, and each tab stays hidden until the level above it has a
        // pick.
        tvProvince.setText(chosen[0] == null ? "请选择" : chosen[0].areaName);
        tvCity.setText(chosen[1] == null ? "请选择" : chosen[1].areaName);
        tvCity.setVisibility(chosen[0] == null ? View.GONE : View.VISIBLE);
        tvArea.setText(chosen[2] == null ? "请选择" : chosen[2].areaName);
        tvArea.setVisibility(chosen[1] == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Lists the areas of one level: 0 the provinces, 1 the cities of the chosen province, 2 the
     * districts of the chosen city.
     */
    private void loadLevel(final int newLevel) {
        // level is set before the request so the reply can tell whether it is still wanted.
        level = newLevel;
        showTabs();
        // The old list is emptied at once, so stale rows cannot be tapped while the new ones load.
        areas = new ArrayList<Area>();
        adapter.clear();
        adapter.notifyDataSetChanged();
        // Provinces are requested with parent 0; otherwise the parent is the area picked one level
        // up. For example, a city with areaId 12 sends areaId=12 to get its districts.
        int parentId = newLevel == 0 ? 0 : chosen[newLevel - 1].areaId;
        Map<String, String> params = new HashMap<>();
        params.put("areaId", String.valueOf(parentId));
        OkHttpUtil.getAsyn(context, ConstantUrl.URL_AREA_LIST, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Drops a reply for a level the user has already left.
                if (level != newLevel) {
                    return;
                }
                List<Area> list = JsonUtil.toBean(data, "areaList", new TypeToken<List<Area>>() {
                }.getType());
                // A missing or unparsable areaList gives an empty list rather than null.
                areas = list == null ? new ArrayList<Area>() : list;
                List<String> names = new ArrayList<>();
                for (Area area : areas) {
                    names.add(area.areaName);
                }
                adapter.clear();
                adapter.addAll(names);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String message) {
                // On failure the list stays empty and the message is shown as a toast.
                TToast.showShort(context, message);
            }
        }, params);
    }

    /**
     * One entry of the area list.
     */
    public static class Area {
        /**
         * Read from each entry of the response's areaList.
         */
        int areaId;
        String areaName;
    }

    public interface OnAreaInfoConfirmedListener {
        void onAreaInfoConfirmed(int provinceId, int cityId, int districtId, String info);
    }
}
