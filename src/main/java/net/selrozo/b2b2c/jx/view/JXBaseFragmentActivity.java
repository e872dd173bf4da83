/*
 * FragmentActivity base that, like JXBaseActivity, passes a context wrapped by JXContextWrapper
 * with JXUiHelper's language to attachBaseContext, so fragment-based screens follow that language.
 */
package net.selrozo.b2b2c.jx.view;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import androidx.fragment.app.FragmentActivity;

import com.jxccp.im.util.log.JXLog;

import net.selrozo.b2b2c.jx.JXUiHelper;
import net.selrozo.b2b2c.jx.utils.JXContextWrapper;

/**
 * @描述 主要实现attachBaseContext方法
 */

public class JXBaseFragmentActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Android calls this overload, and so this log line, only for persistableMode activities,
        // not on ordinary creation.
        super.onCreate(savedInstanceState, persistentState);
        JXLog.e("basefragment oncreate");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource lookup in subclasses goes through the wrapped
        // context.
        super.attachBaseContext(JXContextWrapper.wrap(newBase, JXUiHelper.getInstance().getLanguge()));
    }
}
