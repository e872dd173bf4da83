/*
 * Pager adapter that serves fragments from a list supplied by the caller and keeps the first pages
 * alive once they are created. The count follows the list size, and a null list counts as empty.
 * getItem indexes straight into the list, so positions must lie within it.
 */
package net.selrozo.b2b2c.newcnr.rvbottomview;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

import net.selrozo.b2b2c.android.util.CommonUtil;

public class MyHomePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;


    public MyHomePagerAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragmentList, List<String> tagList) {
        super(fragmentManager);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only pages beyond the first few are destroyed; the limit is lower on old Android versions
        if (CommonUtil.isLowLevelAndroid) {
            // E.g. on older versions pages 0 to 3 are never handed to the base class, so position
            // 4 is the first that can be detached; on other versions that first position is 8.
            if (position > 3) {
                super.destroyItem(container, position, object);
            }
        } else {
            if (position > 7) {
                super.destroyItem(container, position, object);
            }
        }
    }

}
