/*
 * Hosts one CategoryFragment, created with showHome false, in the R.id.content container of
 * activity_category. onCreate binds the views, keeps the support fragment manager and calls
 * typeIn, which adds the fragment or, when one already exists, shows it instead of adding another.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

public class CategoryActivity extends BaseActivity {
    FrameLayout content;

    private FragmentManager fragmentManager;
    private CategoryFragment categoryFragment;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_category);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();
        typeIn();
    }

    public void typeIn(){
        FragmentTransaction fragmentTransaction =fragmentManager.beginTransaction();
        // After re-creation the field starts out null while the manager may already hold the
        // restored fragment; adopting that fragment here keeps a second one from being added on
        // top of it.
        if (categoryFragment == null && fragmentManager.findFragmentById(R.id.content) instanceof CategoryFragment) {
            categoryFragment = (CategoryFragment) fragmentManager.findFragmentById(R.id.content);
        }
        if (categoryFragment == null) {
            categoryFragment = new CategoryFragment(false);
            fragmentTransaction.add(R.id.content, categoryFragment);
        } else {
            fragmentTransaction.show(categoryFragment);
        }
        // Allows the commit even after the activity state has been saved; the change is then not
        // part of that saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }

}
