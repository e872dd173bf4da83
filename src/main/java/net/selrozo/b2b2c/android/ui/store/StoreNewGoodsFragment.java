/*
 * Shows a store's newest goods grouped by the day they were created, with the newest day first.
 * After the layout is inflated, the fragment registers on EventBus and binds its views. Each
 * StoreBusBaen event carries JSON whose storeNewList entry is parsed into GoodsVo items and passed
 * to initView. initView buckets the items by date, sorts the buckets and hands them to a fresh
 * adapter. onDestroyView unregisters and unbinds.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.StoreGoodsNewListAdapter;
import net.selrozo.b2b2c.android.base.StoreBaseFragment;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.bean.StoreGoodsNewBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.util.DateUtil;

public class StoreNewGoodsFragment extends StoreBaseFragment {


    /**
     * These fields are filled by ButterKnife.bind through StoreNewGoodsFragment_ViewBinding; they
     * are null before onCreateView and after onDestroyView.
     */
    ImageView ivListEmpty;
    LinearLayout llNoData;
    MyListView storeGoodsListViewID;
    private Unbinder mUnbinder;
    private StoreGoodsNewListAdapter storeGoodsNewListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store_new, container, false);
        // The fragment is registered here and unregistered in onDestroyView, so events are
        // delivered only while the bound views exist.
        EventBus.getDefault().register(this);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * EventBus calls a method named onEventMainThread on the main thread, which lets initView
     * change views directly.
     */
    public void onEventMainThread(StoreBusBaen storeBusBaen) {
        String json = storeBusBaen.getMsg();
        // The anonymous TypeToken subclass keeps the generic List<GoodsVo> type, so the parser can
        // build GoodsVo elements rather than untyped maps.
        Type type = new TypeToken<List<GoodsVo>>() {
        }.getType();
        List<GoodsVo> storeNewList = (List<GoodsVo>) JsonUtil.toBean(json, "storeNewList", type);
        initView(storeNewList);
    }

    private void initView(List<GoodsVo> storeNewList) {
        // A new adapter is created on every event, so each event replaces what the list showed
        // before instead of adding to it.
        storeGoodsNewListAdapter = new StoreGoodsNewListAdapter(context);
        storeGoodsListViewID.setAdapter(storeGoodsNewListAdapter);
        // A null list shows the no-data layout. An empty list instead hides that layout and leaves
        // the list with no rows.
        if (storeNewList == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
            List<StoreGoodsNewBean> newBeanList = new ArrayList<>();
            Map<String, List<GoodsVo>> dateMap = new HashMap<>();
            for (GoodsVo vo : storeNewList
                    ) {
                // Creation times are reduced to a day string. For example, two goods created at
                // different hours of the same day get the same key and land in one bucket.
                Date date = DateUtil.str2Date(vo.getCreateTime());
                String dateStr = DateUtil.date2Str(date, "yyyy年MM月dd");
                if (dateMap.containsKey(dateStr)) {
                    List<GoodsVo> lits = dateMap.get(dateStr);
                    lits.add(vo);
                    dateMap.put(dateStr, lits);
                } else {
                    List<GoodsVo> lits = new ArrayList<>();
                    lits.add(vo);
                    dateMap.put(dateStr, lits);
                }
            }

            // HashMap iteration order is unspecified, which is why the buckets are sorted
            // afterwards.
            Set<Map.Entry<String, List<GoodsVo>>> entrySet = dateMap.entrySet();
            for (Map.Entry<String, List<GoodsVo>> entry : entrySet) {
                StoreGoodsNewBean storeGoodsNewBean = new StoreGoodsNewBean();
                storeGoodsNewBean.setDate(entry.getKey());
                storeGoodsNewBean.setGoodsVoList(entry.getValue());
                newBeanList.add(storeGoodsNewBean);
                System.out.println(entry.getKey() + "  " + entry.getValue());
            }
            // Sort by date, newest first
            Collections.sort(newBeanList, new Comparator<StoreGoodsNewBean>() {
                @Override
                public int compare(StoreGoodsNewBean v1, StoreGoodsNewBean v2) {
                    // The day strings are parsed back with the same pattern used to build them.
                    // Returning -1 when v1 is later puts the newest day first.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd");
                    try {
                        Date date1 = format.parse(v1.getDate());
                        Date date2 = format.parse(v2.getDate());
                        if (date1.getTime() > date2.getTime()) {
                            return -1;
                        } else if (date1.getTime() < date2.getTime()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return 0;
                }
            });
            storeGoodsNewListAdapter.setmDatas(newBeanList);
            storeGoodsNewListAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onDestroyView() {
        // The fragment unregisters before unbinding, so no event reaches initView after the views
        // are cleared.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }


}
