/*
 * Shows a header titled with a fixed label, hides its back button, and sets a vertical
 * RecyclerView backed by RepresentAdapter. onCreateView binds the views and sets the header texts;
 * onViewCreated then builds the list through initView and runs initData. The bindings are released
 * in onDestroyView.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.newcnr.adaptercnr.RepresentAdapter;

public class RepresentFragment extends BaseFragment {

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.tvCommonTitle)
    TextView tvCommonTitle;
    @BindView(R.id.btnMore)
    ImageButton btnMore;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.vhintMenu)
    View vhintMenu;
    @BindView(R.id.base_iv_Share)
    ImageView baseIvShare;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_tv_layout)
    LinearLayout rightTvLayout;
    @BindView(R.id.rlMore)
    RelativeLayout rlMore;
    @BindView(R.id.btnClear)
    TextView btnClear;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.represent_recyclerview)
    RecyclerView representRecyclerview;
    /**
     * Holds the binding created in onCreateView so onDestroyView can release it.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_represent, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        btnBack.setVisibility(View.GONE);
        tvCommonTitle.setText("代言");
        btnClear.setText("我的代言");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound views are already set here.
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        map.put("token", application.getToken());
        map.put("token", application.getToken());

    }

    private void initView() {
        // Vertical, not reversed, so items run top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        representRecyclerview.setLayoutManager(layoutManager);
        // The adapter is kept only by the RecyclerView; the fragment holds no field for it.
        RepresentAdapter representAdapter = new RepresentAdapter(context);
        representRecyclerview.setAdapter(representAdapter);
    }


    /**
     * Unbinding nulls every bound view field.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

}
