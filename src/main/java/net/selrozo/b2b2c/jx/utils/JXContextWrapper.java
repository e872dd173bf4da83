/*
 * Wraps a Context so that its resources resolve in a chosen locale. wrap copies the current
 * configuration, sets the locale on the copy and builds a configuration context from it. A null
 * locale wraps the context unchanged.
 */
package net.selrozo.b2b2c.jx.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * @描述 按客服界面设置的语言包装Context，使界面资源使用该语言
 */
public class JXContextWrapper extends ContextWrapper {

    public JXContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale newLocale) {
        if (newLocale == null) {
            return new JXContextWrapper(context);
        }
        // Working on a copy leaves the original context's configuration object untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        return new JXContextWrapper(context.createConfigurationContext(configuration));
    }
}
