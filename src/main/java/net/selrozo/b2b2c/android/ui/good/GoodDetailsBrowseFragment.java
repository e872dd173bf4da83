/*
 * Shows the goods' body web pages in one WebView, selected by four tabs that each load the same
 * page address with a different type. A fifth control opens GoodComputerDetailActivity. The common
 * id is read once from the host GoodDetailsActivity when the view is created.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * 商品详情-详情页：图文详情、规格参数、售后保障、服务承诺四个网页，以及电脑版详情。
 */
public class GoodDetailsBrowseFragment extends BaseFragment {

    WebView webView;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    TextView tvIntro;
    TextView tvSpec;
    TextView tvProtection;
    TextView tvCommitment;
    TextView godPcDetail;
    LinearLayout llBtnGroupDetail;
    View dividerSpec;
    View dividerProtection;
    View dividerCommitment;

    private Unbinder unbinder;
    private int commonId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_details_browse, container, false);
        unbinder = ButterKnife.bind(this, view);
        GoodDetailsActivity host = (GoodDetailsActivity) getActivity();
        // Assumes the host is GoodDetailsActivity. The id is 0 if the host had no goods loaded
        // when this view was created.
        commonId = host.goodDetailVo == null ? 0 : host.goodDetailVo.getCommonId();
        // The whole empty-hint block is hidden, because this page always shows the WebView.
        for (View v : new View[]{layoutEmpty, imgEmptyLogo, tvEmptyTitle, tvEmptyBody, btnChoose}) {
            v.setVisibility(View.GONE);
        }
        // JavaScript is enabled for the detail pages. Setting a WebViewClient keeps link
        // navigation inside this WebView instead of handing it to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The intro tab is selected and loaded first on every view creation.
        show(tvIntro, "intro");
        return view;
    }

    /**
     * Only the given tab is marked selected. For example, commonId 42 and type "spec" load
     * URL_PRODUCT_BODY?commonId=42&type=spec&client=android.
     */
    private void show(TextView selected, String type) {
        TextView[] tabs = {tvIntro, tvSpec, tvProtection, tvCommitment};
        for (TextView tab : tabs) {
            tab.setSelected(tab == selected);
        }
        webView.loadUrl(ConstantUrl.URL_PRODUCT_BODY + "?commonId=" + commonId + "&type=" + type + "&client=android");
    }

    public void tabClick(View v) {
        switch (v.getId()) {
            case R.id.tvIntro:
                show(tvIntro, "intro");
                break;
            case R.id.tvSpec:
                show(tvSpec, "spec");
                break;
            case R.id.tvProtection:
                show(tvProtection, "protection");
                break;
            case R.id.tvCommitment:
                show(tvCommitment, "commitment");
                break;
            // The computer-version detail opens in its own activity with the same common id rather
            // than in this WebView.
            case R.id.god_pc_detail:
                Intent intent = new Intent(context, GoodComputerDetailActivity.class);
                intent.putExtra("commonId", commonId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
