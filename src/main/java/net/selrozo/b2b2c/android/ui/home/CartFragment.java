package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.message.MessageHelper;

/**
 * 购物车 tab: holds the cart list (CartEditFragment) and switches it between buying and editing
 * (修改 / 完成); an empty cart shows the empty hint instead. The message icon opens the messages
 * and shows the unread hint.
 */
public class CartFragment extends BaseFragment implements CartEditFragment.CartHost {

    TextView btnModify;
    TextView btnFinish;
    LinearLayout llFragment;
    ImageView imgEmptyLogo;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    MyGridView gvGuessLike;
    ScrollView svEmpty;
    RelativeLayout rlTitle;
    LinearLayout llGuessLike;
    RelativeLayout rlStatusBar;
    ImageView ivMessage;
    RelativeLayout rlGuessLike;
    View vhint;
    RelativeLayout rlMessage;
    ImageView imgGuseeLike;
    LinearLayout cartGuessLikeLayout;

    private Unbinder mUnbinder;
    private CartEditFragment cartEditFragment;
    private boolean edit;
    private int cartCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        tvEmptyTitle.setText("购物车还是空的");
        tvEmptyBody.setText("去挑几件中意的商品吧");
        btnChoose.setVisibility(View.GONE);
        rlGuessLike.setVisibility(View.GONE);
        llGuessLike.setVisibility(View.GONE);
        gvGuessLike.setVisibility(View.GONE);
        imgGuseeLike.setVisibility(View.GONE);
        cartGuessLikeLayout.setVisibility(View.GONE);
        cartEditFragment = (CartEditFragment) getChildFragmentManager().findFragmentById(R.id.llFragment);
        if (cartEditFragment == null) {
            cartEditFragment = new CartEditFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.llFragment, cartEditFragment).commit();
        }
        showCart();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageHelper.postUnreadMessageCount(context, vhint);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MessageHelper.postUnreadMessageCount(context, vhint);
            cartEditFragment.loadCart();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnModify:
                edit = true;
                cartEditFragment.setEdit(true);
                showCart();
                break;
            case R.id.btnFinish:
                edit = false;
                cartEditFragment.setEdit(false);
                showCart();
                break;
            case R.id.ivMessage:
                if (ShopHelper.isLogin(context)) {
                    startActivity(new Intent(context, ChatListActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCartLoaded(int cartCount) {
        this.cartCount = cartCount;
        if (cartCount == 0 && edit) {
            edit = false;
            cartEditFragment.setEdit(false);
        }
        showCart();
    }

    private void showCart() {
        if (llFragment == null) {
            return;
        }
        boolean empty = cartCount == 0;
        int emptyVisibility = empty ? View.VISIBLE : View.GONE;
        llFragment.setVisibility(empty ? View.GONE : View.VISIBLE);
        svEmpty.setVisibility(emptyVisibility);
        layoutEmpty.setVisibility(emptyVisibility);
        imgEmptyLogo.setVisibility(emptyVisibility);
        tvEmptyTitle.setVisibility(emptyVisibility);
        tvEmptyBody.setVisibility(emptyVisibility);
        btnModify.setVisibility(!empty && !edit ? View.VISIBLE : View.GONE);
        btnFinish.setVisibility(!empty && edit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
