package net.selrozo.b2b2c.android.base;

import android.view.View;

/**
 * Base of the tabs of a store's page (home, new goods, activities). A tab keeps the view it
 * inflates in view.
 */
public class StoreBaseFragment extends BaseFragment {
    protected View view;
}
