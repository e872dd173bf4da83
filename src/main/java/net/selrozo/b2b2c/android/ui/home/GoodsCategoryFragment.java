/*
 * Builds a two-column category browser from a category JSON string passed in through the
 * arguments. newInstance stores the string and the back-button flag, and onCreate reads them back.
 * onCreateView parses the list and draws the left column with showRoots. select rebuilds the right
 * column for one left row and restyles the rows, which relies on the row index matching the list
 * index. row makes every text row on both sides.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.CategoryNavVo;
import net.selrozo.b2b2c.android.bean.GoodCategory;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.good.SearchGoodActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;

/**
 * 商品分类（两级）：the first-level categories on the left (categoryList of the category reply);
 * choosing one lists its second-level categories on the right, and a tap on one of those shows
 * its goods (SearchGoodsShowActivity with "cat"). The first category is chosen at start. showHome
 * decides which of the two back buttons shows; btnBack closes the screen.
 */
public class GoodsCategoryFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; changing one without the other loses the
     * value.
     */
    private static final String CATEGORY_DATA = "categoryData";
    private static final String CATEGORY_BOOL = "categoryBool";

    TextView tvSearch;
    LinearLayout llGoodsClassRoot;
    ScrollView svGoodsClassRoot;
    GridView gvBrand;
    RelativeLayout llGoodsClass;
    ScrollView svGoodsClass;
    ImageView btnBack;
    ImageView btnBack1;

    private Unbinder mUnbinder;
    private String categoryData;
    private boolean showHome;
    /**
     * Parsed again each time the view is created; a null or empty list leaves both columns blank.
     */
    private List<CategoryNavVo> categoryList;
    /**
     * Created in code and added to llGoodsClass to hold the second-level rows; select empties and
     * refills it.
     */
    private LinearLayout llChildren;
    /**
     * Index of the chosen left row, -1 until showRoots selects the first one.
     */
    private int selected = -1;

    public static GoodsCategoryFragment newInstance(String categoryData, boolean showHome) {
        GoodsCategoryFragment fragment = new GoodsCategoryFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_DATA, categoryData);
        args.putBoolean(CATEGORY_BOOL, showHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, categoryData stays null and showHome stays false, so btnBack shows
        // and btnBack1 is hidden.
        if (getArguments() != null) {
            categoryData = getArguments().getString(CATEGORY_DATA);
            showHome = getArguments().getBoolean(CATEGORY_BOOL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_category, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Exactly one of the two back buttons is visible: btnBack1 when showHome is true, btnBack
        // otherwise.
        btnBack.setVisibility(showHome ? View.GONE : View.VISIBLE);
        btnBack1.setVisibility(showHome ? View.VISIBLE : View.GONE);
        // The brand grid is hidden on this screen.
        gvBrand.setVisibility(View.GONE);
        llChildren = new LinearLayout(context);
        llChildren.setOrientation(LinearLayout.VERTICAL);
        // Must be added before showRoots runs, since its select(0) fills this layout.
        llGoodsClass.addView(llChildren, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SearchGoodActivity.class));
            }
        });
        categoryList = JsonUtil.toBean(categoryData, "categoryList", new TypeToken<List<CategoryNavVo>>() {
        }.getType());
        showRoots();
        return view;
    }

    private void showRoots() {
        // Cleared first so that a second call does not double the rows.
        llGoodsClassRoot.removeAllViews();
        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }
        for (int i = 0; i < categoryList.size(); i++) {
            // Copied into a final local so each listener keeps its own index instead of the loop's
            // last value.
            final int position = i;
            TextView tvRoot = row(categoryList.get(i).getCategoryName());
            tvRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            llGoodsClassRoot.addView(tvRoot);
        }
        // The first category is shown right away, so the right column never starts empty when
        // there are categories.
        select(0);
    }

    private void select(int position) {
        selected = position;
        // Every left row is restyled: the chosen one gets the highlight text and background
        // colours, the rest the plain ones. This works because rows were added in the same order
        // as categoryList.
        for (int i = 0; i < llGoodsClassRoot.getChildCount(); i++) {
            TextView tvRoot = (TextView) llGoodsClassRoot.getChildAt(i);
            tvRoot.setTextColor(i == selected ? 0xFFF21A34 : 0xFF333333);
            tvRoot.setBackgroundColor(i == selected ? 0xFFFFFFFF : 0xFFF5F5F5);
        }
        llChildren.removeAllViews();
        // position must index categoryList; a category with a null child list leaves the right
        // column empty.
        List<GoodCategory> children = categoryList.get(position).getCategoryList();
        if (children != null) {
            for (final GoodCategory child : children) {
                TextView tvChild = row(child.getCategoryName());
                tvChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, SearchGoodsShowActivity.class);
                        // The id is sent as text, e.g. category id 1024 becomes the extra "1024".
                        intent.putExtra("cat", String.valueOf(child.getCategoryId()));
                        startActivity(intent);
                    }
                });
                llChildren.addView(tvChild);
            }
        }
        // The right column scrolls back to the top, so a newly chosen list does not open at the
        // old offset.
        svGoodsClass.scrollTo(0, 0);
    }

    private TextView row(String text) {
        // 12 dp converted to pixels: at density 2.0 the padding is 24 px, with any fraction cut
        // off by the int cast.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        TextView tv = new TextView(context);
        tv.setText(text);
        // setTextSize(float) takes scaled pixels, so the size follows the user's font setting.
        tv.setTextSize(14);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    public void onViewClicked() {
        // Guarded because the fragment may no longer be attached to an activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
