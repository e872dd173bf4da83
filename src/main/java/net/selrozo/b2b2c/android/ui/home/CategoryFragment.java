/*
 * Shows the goods category screen with a layout picked by the server. onCreateView reads showHome
 * from the arguments, inflates main_category_view, binds the no-network views and calls
 * initContent, which passes the layout to setNoNetWorkContent and requests the category data; it
 * then shows network or no-network content according to the connection check. When the response
 * arrives, its "type" value picks the child: 0 gives MenuFragment and any other value
 * GoodsCategoryFragment. The chosen child gets the raw response and showHome and is added to
 * R.id.content through the child fragment manager.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class CategoryFragment extends BaseFragment {


    FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    TextView tvReload;
    RelativeLayout rlNoNetwork;
    private View viewLayout;
    private Unbinder mUnbinder;

    private Fragment typeFragment;

    private boolean showHome;

    /**
     * showHome is passed on unchanged to whichever child fragment gets created. It is kept in the
     * arguments, so a fragment the framework re-creates keeps it.
     */
    public CategoryFragment(boolean showHome) {
        Bundle args = new Bundle();
        args.putBoolean("showHome", showHome);
        setArguments(args);
    }

    /**
     * Used when the framework re-creates the fragment; showHome then comes back from the arguments.
     */
    public CategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading the flag here rather than in a constructor also covers the no-argument
        // constructor that is used when the fragment is re-created.
        if (getArguments() != null) {
            showHome = getArguments().getBoolean("showHome");
        }
        viewLayout = inflater.inflate(R.layout.main_category_view, container, false);
        mUnbinder = ButterKnife.bind(this, viewLayout);
        initContent();
        // The category request from initContent has already been sent by this point, whatever this
        // check returns.
        if (application.checkConnection()){
            initNetWorkContent();
        }else {
            showNoNetWorkContent();
        }
        return viewLayout;
    }

    private void initContent() {
        setNoNetWorkContent(viewLayout);
        requestGoodsCategory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }


    /**
     * 商品分类
     */
    private void requestGoodsCategory() {
        // typeFragment outlives view re-creation, so once a child exists no new request goes out.
        if (typeFragment == null) {
            OkHttpUtil.getAsyn(context, ConstantUrl.URL_GOODS_CATEGORY, new BeanCallback<String>(){

                @Override
                public void response(String response) {
                    // The comparison with 0 below unboxes this value, so the response must carry a
                    // numeric type.
                    Integer template_type = (Integer) JsonUtil.toBean(response, "type", new TypeToken<Integer>(){}.getType());
                    fragmentManager = getChildFragmentManager();
                    FragmentTransaction fragmentTransaction =fragmentManager.beginTransaction();
                    // Hides a child added earlier before adding the new one, so only the newest
                    // child is visible.
                    if (typeFragment != null) {
                        fragmentTransaction.hide(typeFragment);
                    }
                    if (template_type == 0) {
                        typeFragment = MenuFragment.newInstance(response, showHome);
                        fragmentTransaction.add(R.id.content, typeFragment);
                    } else {
                        typeFragment = GoodsCategoryFragment.newInstance(response, showHome);
                        fragmentTransaction.add(R.id.content, typeFragment);
                    }
                    fragmentTransaction.commitAllowingStateLoss();
                }
            });

        }

    }
}
