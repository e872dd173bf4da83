package net.selrozo.b2b2c.android.base;

/**
 * Base of the tabs of a store's page (home, new goods, activities).
 */
public class StoreBaseFragment extends BaseFragment {
}
