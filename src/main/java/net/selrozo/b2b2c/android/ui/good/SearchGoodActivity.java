/*
 * Runs the search entry screen: the user picks goods or stores, types or taps a keyword, and
 * search opens the matching results screen with it. The history list shares one List with its
 * ArrayAdapter, so readHistory and saveHistory change it in place and then notify the adapter.
 * History is stored as one newline-joined string under HISTORY. The hot words and the default hint
 * come from a single async request in loadHotWords. searchStore is read at search time, so a
 * history or hot-word tap uses whichever type is chosen at that moment.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.LineBreakLayout;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.edittext.EditTextForDelete;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 搜索：选择搜商品或搜店铺，输入关键词；热门搜索词和搜索历史（最近十个，可清空）点一下即搜。
 */
public class SearchGoodActivity extends BaseActivity {

    /**
     * SharedPreferences key for the newline-separated history, most recent first.
     */
    private static final String HISTORY = "search_goods_history";

    TextView tvSortName;
    LinearLayout llSort;
    EditTextForDelete etSearchText;
    Button btnSearch;
    ListView llChoosens;
    LineBreakLayout lblHotSearch;
    TextView tvHistory;
    ListView lvHistory;
    RelativeLayout btnClearHistory;

    private boolean searchStore;
    private final List<String> history = new ArrayList<>();
    private ArrayAdapter<String> historyAdapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_search_good);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvSortName.setText("商品");
        etSearchText.setHint("搜索商品或店铺");
        btnSearch.setText("搜索");
        tvHistory.setText("搜索历史");
        llChoosens.setVisibility(View.GONE);
        llChoosens.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("商品", "店铺")));
        llChoosens.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is "店铺" in the fixed two-item list; any other position means goods.
                searchStore = position == 1;
                tvSortName.setText(searchStore ? "店铺" : "商品");
                llChoosens.setVisibility(View.GONE);
            }
        });
        // The adapter wraps history itself, so later changes to that list appear after
        // notifyDataSetChanged.
        historyAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, history);
        lvHistory.setAdapter(historyAdapter);
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search(history.get(position));
            }
        });
        // The adapter has to exist before readHistory runs, because readHistory notifies it.
        readHistory();
        loadHotWords();
    }

    private SharedPreferences preferences() {
        return application.getSysInitSharedPreferences();
    }

    private void readHistory() {
        history.clear();
        String saved = preferences().getString(HISTORY, "");
        if (!TextUtils.isEmpty(saved)) {
            // Splitting on "\n" reverses the join in saveHistory; an empty stored value is skipped
            // so that the list does not get one blank entry.
            history.addAll(Arrays.asList(saved.split("\n")));
        }
        historyAdapter.notifyDataSetChanged();
        btnClearHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void saveHistory(String keyword) {
        // Removing first and then inserting at 0 moves a repeated keyword to the top instead of
        // duplicating it: with [a, b, c], searching b gives [b, a, c]. The loop then drops the
        // oldest entries until ten remain.
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > 10) {
            history.remove(history.size() - 1);
        }
        // apply writes in the background, while the in-memory list is already up to date.
        preferences().edit().putString(HISTORY, TextUtils.join("\n", history)).apply();
        historyAdapter.notifyDataSetChanged();
        btnClearHistory.setVisibility(View.VISIBLE);
    }

    private void loadHotWords() {
        OkHttpUtil.getAsyn(context, ConstantUrl.URL_SEARCH_HOT, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                String hint = JsonUtil.toString(result, "keywordName");
                if (!TextUtils.isEmpty(hint)) {
                    etSearchText.setHint(hint);
                }
                List<String> words = JsonUtil.toBean(result, "hotList", new TypeToken<ArrayList<String>>() {
                }.getType());
                // Old tags are cleared before the null check, so a reply without hotList leaves
                // the area empty.
                lblHotSearch.removeAllViews();
                if (words == null) {
                    return;
                }
                // 8dp of padding on the left and right, and half that on the top and bottom.
                int padding = CommonUtil.dip2px(context, 8);
                for (final String word : words) {
                    TextView tv = new TextView(context);
                    tv.setText(word);
                    tv.setPadding(padding, padding / 2, padding, padding / 2);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            search(word);
                        }
                    });
                    lblHotSearch.addView(tv);
                }
            }
        });
    }

    private void search(String keyword) {
        // The keyword is trimmed before the empty check, so input made only of spaces shows the
        // toast and saves nothing.
        keyword = keyword.trim();
        if (TextUtils.isEmpty(keyword)) {
            TToast.showShort(context, "请输入搜索关键词");
            return;
        }
        saveHistory(keyword);
        Intent intent = new Intent(context, searchStore ? SearchStoresShowActivity.class : SearchGoodsShowActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSort:
                llChoosens.setVisibility(llChoosens.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btnSearch:
                search(etSearchText.getText().toString());
                break;
            case R.id.btnClearHistory:
                // Removing the key and reading again empties the list and, through readHistory,
                // hides the clear button.
                preferences().edit().remove(HISTORY).apply();
                readHistory();
                break;
            case R.id.btnSearchBack:
                finish();
                break;
            default:
                break;
        }
    }
}
