package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The tutor/invitation code pictures, one page each, with their tab titles.
 */
public class TeacherCodePagerAdapter extends NewHomePagerAdapter {

    public TeacherCodePagerAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragmentList, List<String> titleList) {
        super(fragmentManager, context, fragmentList, titleList);
    }
}
