package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The TV live screen's pages (programme guide, live stars, ...) with their tab titles.
 */
public class NewTVLiveVPAdapter extends NewHomePagerAdapter {

    public NewTVLiveVPAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragmentList, List<String> titleList) {
        super(fragmentManager, context, fragmentList, titleList);
    }
}
