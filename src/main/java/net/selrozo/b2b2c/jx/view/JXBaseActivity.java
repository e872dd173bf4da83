/*
 * Base activity that swaps in a context from JXContextWrapper.wrap before the activity is set up,
 * using the language that JXUiHelper returns, so resources follow that language.
 */
package net.selrozo.b2b2c.jx.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import net.selrozo.b2b2c.jx.JXUiHelper;
import net.selrozo.b2b2c.jx.utils.JXContextWrapper;

/**
 * @描述 主要实现attachBaseContext方法
 */

public class JXBaseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // This two-argument overload is only called for activities that use persistableMode.
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // attachBaseContext runs before onCreate, so the wrapped context applies to everything
        // this activity inflates or looks up.
        super.attachBaseContext(JXContextWrapper.wrap(newBase, JXUiHelper.getInstance().getLanguge()));
    }



}
