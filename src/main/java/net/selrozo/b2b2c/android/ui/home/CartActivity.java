package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.MyGridView;

/**
 * 购物车 as a screen of its own: holds the cart list (CartEditFragment) and switches it between
 * buying and editing (修改 / 完成); an empty cart shows the empty hint instead.
 */
public class CartActivity extends BaseActivity implements CartEditFragment.CartHost {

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
    LinearLayout llGuessLike;

    private CartEditFragment cartEditFragment;
    private boolean edit;
    private int cartCount;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_cart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader("购物车");
        tvEmptyTitle.setText("购物车还是空的");
        tvEmptyBody.setText("去挑几件中意的商品吧");
        btnChoose.setVisibility(View.GONE);
        llGuessLike.setVisibility(View.GONE);
        gvGuessLike.setVisibility(View.GONE);
        cartEditFragment = (CartEditFragment) getSupportFragmentManager().findFragmentById(R.id.llFragment);
        if (cartEditFragment == null) {
            cartEditFragment = new CartEditFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.llFragment, cartEditFragment).commit();
        }
        showCart();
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
}
