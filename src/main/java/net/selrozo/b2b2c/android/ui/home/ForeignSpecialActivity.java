/*
 * Loads the module list of one special from the special endpoint and renders it natively through
 * HomeShowViewHelper. onCreate reads the special id, builds the helper, wires pull-to-refresh and
 * the top button, then makes the first request. Every later refresh repeats the same request and
 * replaces the content. onResume and onPause start and stop the banner cycling and text flipping
 * that the helper owns.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * 专题页（原生）：the modules of the special given by the "specialId" extra, laid out as on the
 * home page (banner on top); pulling down loads it again, the top button scrolls back up, and an
 * empty special shows the empty view.
 */
public class ForeignSpecialActivity extends BaseActivity {

    ImageCycleView cycleView;
    RelativeLayout head;
    LinearLayout homeViewID;
    ImageView imgEmptyLogo;
    RelativeLayout layoutEmpty;
    XScrollView scrollView;
    Button toTopBtn;
    TextView tvEmptyBody;
    TextView tvEmptyTitle;
    XRefreshView xrefreshview;

    /**
     * Created in onCreate before the first load; onResume and onPause rely on it being set.
     */
    private HomeShowViewHelper homeHelper;
    /**
     * Null when the extra is missing; loadSpecial then sends an empty id rather than leaving the
     * parameter out.
     */
    private String specialId;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_foreign_special);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        specialId = getIntent().getStringExtra("specialId");
        homeHelper = new HomeShowViewHelper(this, homeViewID, cycleView);
        xrefreshview.setPullRefreshEnable(true);
        // Only pull-down refresh is enabled; the reply is shown in one go, with no paging and no
        // load-more.
        xrefreshview.setPullLoadEnable(false);
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                loadSpecial();
            }
        });
        toTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.scrollTo(0, 0);
            }
        });
        loadSpecial();
    }

    private void loadSpecial() {
        HashMap<String, String> params = new HashMap<>();
        params.put("specialId", specialId == null ? "" : specialId);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(this, ConstantUrl.URL_INDEX_SPECIAL, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                // Refresh is stopped first, so the spinner ends whatever the reply holds.
                xrefreshview.stopRefresh();
                List<ApiSpecialItem> itemList = JsonUtil.toBean(result, "itemList", new TypeToken<List<ApiSpecialItem>>() {
                }.getType());
                // A null list counts as empty, just like a list with no items.
                boolean empty = itemList == null || itemList.isEmpty();
                layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                // Called even when the list is empty: append false clears the old modules and
                // hides the head when no ad arrives, so a refresh that returns nothing leaves only
                // the empty view.
                HomeLoadDataHelper.indgeJump(homeHelper, itemList, false, head);
            }

            @Override
            public void fail(String message) {
                super.fail(message);
                xrefreshview.stopRefresh();
                // On failure the empty view is shown, but modules from an earlier successful load
                // are not removed.
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming restarts the banner and marquee motion that onPause stopped.
        homeHelper.startImageCycle();
        homeHelper.startTextFlipping();
    }

    @Override
    protected void onPause() {
        super.onPause();
        homeHelper.stopImageCycle();
        homeHelper.stopTextFlipping();
    }
}
