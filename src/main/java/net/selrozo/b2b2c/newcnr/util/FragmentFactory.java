package net.selrozo.b2b2c.newcnr.util;

import android.os.Bundle;

import net.selrozo.b2b2c.android.newcnr.fragmentcnr.SpecialHomeFragment;

/**
 * Makes the home page's tab fragments with their arguments.
 */
public class FragmentFactory {

    /**
     * A special's page: data is the special id, haveTag whether the home shows its tab strip.
     */
    public static SpecialHomeFragment instance(int specialId, boolean haveTag) {
        SpecialHomeFragment fragment = new SpecialHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data", specialId);
        bundle.putBoolean("haveTag", haveTag);
        fragment.setArguments(bundle);
        return fragment;
    }
}
