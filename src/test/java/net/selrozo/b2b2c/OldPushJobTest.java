/*
 * Each test drives a push end to end under Robolectric and reads the screen it leads to from the
 * application's queue of started activities. In the first test a push JSON body goes to the
 * notification service's onMessage, and the notification it posts carries a content intent. That
 * intent is handed to the receiver, which starts the target screen. The second test gives the
 * receiver its type and data extras directly. next() takes one started intent at a time, so each
 * assertion consumes the start made by the call just before it.
 */
package net.selrozo.b2b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zenronex.shop.JobTestSupport;

import net.selrozo.b2b2c.android.common.UmengNotificationService;
import net.selrozo.b2b2c.android.common.UmengReceiver;
import net.selrozo.b2b2c.android.ui.community.ui.ArticlePageActivity;
import net.selrozo.b2b2c.android.ui.home.SpecialActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.util.ConstantUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older version's pushes: a message's type and data lead, through its notification, to the right screen. */
@RunWith(RobolectricTestRunner.class)
public class OldPushJobTest extends JobTestSupport {

    @Test
    public void aPushedStoreMessageOpensTheStoreThroughItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        String body = "{\"display_type\":\"notification\",\"msg_id\":\"m1\",\"body\":{\"title\":\"店铺上新\",\"text\":\"好物小铺上新了\","
                + "\"custom\":{\"type\":\"store\",\"headImage\":\"\",\"data\":\"2\"}}}";
        // The custom object's type "store" and data "2" are what the receiver later routes on;
        // title and text only fill the notification.
        Robolectric.buildService(UmengNotificationService.class).create().get().onMessage(app, new Intent().putExtra("body", body));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification, so this relies on no other notification having been
        // posted earlier in the test.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("好物小铺上新了", shadowOf(shown).getContentText().toString());
        // The pending intent's saved intent is what a tap on the notification would deliver, so
        // passing it to the receiver follows the tap's path.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        new UmengReceiver().onReceive(app, tapped);
        Intent store = next();
        assertEquals(StoreInfoFragmentActivity.class.getName(), store.getComponent().getClassName());
        // The data string "2" arrives as the int extra storeId 2, so the receiver parses it to a
        // number for this type.
        assertEquals(2, store.getIntExtra("storeId", 0));
    }

    @Test
    public void eachTypeGoesToItsScreenAndAnUnknownOneNowhere() {
        Application app = RuntimeEnvironment.getApplication();
        new UmengReceiver().onReceive(app, new Intent().putExtra("type", "special").putExtra("data", "2"));
        Intent special = next();
        assertEquals(SpecialActivity.class.getName(), special.getComponent().getClassName());
        // The special screen is given a URL rather than an id: URL_INDEX_SPECIAL plus
        // "?specialId=" and the data, so data "2" gives "…?specialId=2".
        assertEquals(ConstantUrl.URL_INDEX_SPECIAL + "?specialId=2", special.getStringExtra("url"));
        new UmengReceiver().onReceive(app, new Intent().putExtra("type", "article").putExtra("data", "7"));
        Intent article = next();
        assertEquals(ArticlePageActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(7, article.getIntExtra("articleId", 0));
        new UmengReceiver().onReceive(app, new Intent().putExtra("type", "phoneRecharge"));
        // The recharge screen is matched by its class name string; this type needs no data extra.
        assertEquals("net.selrozo.b2b2c.newcnr.recharge.RechargeActivity", next().getComponent().getClassName());
        new UmengReceiver().onReceive(app, new Intent().putExtra("type", "lottery").putExtra("data", "1"));
        new UmengReceiver().onReceive(app, new Intent().putExtra("type", "goods").putExtra("data", "abc"));
        // One null check covers both calls above: a start by either the lottery type or goods with
        // the non-numeric data "abc" would have left an intent queued.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Pops the oldest activity start the application recorded, or null when none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
