package net.selrozo.b2b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenronex.shop.JobTestSupport;

import net.selrozo.b2b2c.android.WelcomeActivity;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.ui.mine.WXHomeLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.ShopBackend;

/** The older version's welcome screen, started by Intent: keys, then on to its login (the start ad is for members). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobTest extends JobTestSupport {

    /** Nobody is logged in: the member an earlier test's login left in the process-wide holders is logged out. */
    @Before
    public void logOut() {
        ShopHelper.application.setMemberInfo(null);
        MyShopApplication.getInstance().setMemberInfo(null);
    }

    @Test
    public void welcomeLoadsTheKeysThenGoesOnToTheLoginWhenNobodyIsLoggedIn() {
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        Intent next = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(WXHomeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ShopBackend.received("/cnr/getSecket").isEmpty());
        assertTrue(ShopBackend.received("/app/startAp").isEmpty());
    }
}
