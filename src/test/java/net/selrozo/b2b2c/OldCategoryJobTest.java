/*
 * Walks four older screens as a user would, by tapping shown texts. It taps a category to reach a
 * goods list and then a goods row, and repeats this after the category screen is recreated. It
 * narrows the goods search through the category tree in its filter dialog, and opens a store found
 * by keyword. Started intents are checked for the ids they carry, not launched. The last test
 * counts the requests the flash-sale page makes.
 */
package net.selrozo.b2b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.NewStoreSearchActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.home.CategoryActivity;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSaleActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.backend.Received;
import standin.backend.ShopBackend;

/**
 * The older version's categories and store search: a category leads to its goods, a category chosen in the goods
 * search's filter narrows the search to it, a store found leads to its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OldCategoryJobTest extends OldJobTestSupport {

    @Test
    public void aCategoryListsItsGoods() {
        Activity categories = start(new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class));
        waitFor(() -> find(root(categories), "家居厨具"));
        click(root(categories), "家居厨具");
        click(root(categories), "厨房用品");
        Activity goods = next();
        waitFor(() -> find(root(goods), "麦饭石不粘炒锅"));
        click(root(goods), "麦饭石不粘炒锅");
        // getIntExtra falls back to 0 when the extra is missing or not an int, so either case
        // fails this check.
        assertEquals(1005, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    /** The categories recreated as after a rotation come back and still lead to their goods. */
    @Test
    public void theCategoriesRecreatedOnRotationStillListTheirGoods() {
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)).setup();
        // The test waits for the first load before recreating, so the recreated activity must
        // bring its categories back itself.
        waitFor(() -> find(root(controller.get()), "家居厨具"));
        // recreate() destroys and rebuilds the activity as a configuration change does. get() then
        // returns the new instance.
        Activity categories = controller.recreate().get();
        waitFor(() -> find(root(categories), "家居厨具"));
        click(root(categories), "家居厨具");
        click(root(categories), "厨房用品");
        Activity goods = next();
        waitFor(() -> find(root(goods), "麦饭石不粘炒锅"));
    }

    @Test
    public void aCategoryChosenInTheSearchFilterListsItsGoods() {
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchGoodsShowActivity.class));
        waitFor(() -> find(root(search), "每日坚果礼盒"));
        click(root(search), "筛选");
        Dialog filter = shownDialog();
        click(filter.getWindow().getDecorView(), "全部分类");
        tapCategory("家居厨具");
        tapCategory("厨房用品");
        assertNotNull(find(filter.getWindow().getDecorView(), "厨房用品"));
        click(filter.getWindow().getDecorView(), "确定");
        // The first list's goods disappearing marks that the narrowed search has answered. Only
        // then is the new list checked.
        waitFor(() -> find(root(search), "每日坚果礼盒") == null);
        assertNotNull(find(root(search), "麦饭石不粘炒锅"));
        // the first row shows its goods' picture, loaded to the size of its place (the placeholder is smaller)
        ImageView picture = search.findViewById(R.id.ivGoodPic);
        // findViewById returns the first ivGoodPic in the hierarchy.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == picture.getWidth());
        assertNotNull(find(root(search), "陶瓷刀具五件套"));
        // Goods from another category must be absent from the narrowed list.
        assertNull(find(root(search), "新疆长绒棉四件套"));
    }

    /** Taps the row of the shown category dialog's list that shows the text, as the list passes on a tap. */
    private static void tapCategory(String text) {
        View row = waitFor(() -> find(shownDialog().getWindow().getDecorView(), text));
        while (!(row.getParent() instanceof ExpandableListView)) row = (View) row.getParent();
        ExpandableListView list = (ExpandableListView) row.getParent();
        // getPositionForView gives the row's flat position among group and child rows.
        // performItemClick with that position goes through the list's own item handling, where a
        // tap expands a group or chooses a child.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
    }

    @Test
    public void aStoreFoundOpensItsPage() {
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), NewStoreSearchActivity.class).putExtra("keyword", "好物小铺"));
        waitFor(() -> find(root(search), "好物小铺"));
        click(root(search), "店铺");
        Intent store = startedIntent();
        // storeId falls back to 0 when missing, so a store intent without it fails the check.
        assertEquals(2, store.getIntExtra("storeId", 0));
    }

    @After
    public void letClicksThrough() {
        // JUnit runs a subclass's @After methods before any in its superclasses. So the work from
        // a test's last click runs on the looper here first.
        settle();
    }

    @Test
    public void theFlashSaleAsksOnceForTheFirstPageOfTheRunningSchedule() {
        Activity sale = start(new Intent(RuntimeEnvironment.getApplication(), SpecialSaleActivity.class));
        waitFor(() -> find(root(sale), "抢购中"));
        // idleFor moves the paused main looper's clock ahead 200 ms and runs the delayed tasks due
        // by then. Plain idling leaves such tasks waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> find(root(sale), "每日坚果礼盒"));
        settle();
        // one request, for page 1: a load-more then asks for page 2, not page 1 again
        List<Received> asked = ShopBackend.received("/specialSale/goods/list");
        assertEquals(1, asked.size());
        // The request body is the assertion message, so a failure shows exactly what was sent.
        assertTrue(asked.get(0).body(), asked.get(0).body().contains("page=1"));
    }
}
