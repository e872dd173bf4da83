package net.selrozo.b2b2c;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.NewStoreSearchActivity;
import net.selrozo.b2b2c.android.ui.home.CategoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older version's categories and store search: a category leads to its goods, a store found to its page. */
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
        assertEquals(1005, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    @Test
    public void aStoreFoundOpensItsPage() {
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), NewStoreSearchActivity.class).putExtra("keyword", "好物小铺"));
        waitFor(() -> find(root(search), "好物小铺"));
        click(root(search), "店铺");
        Intent store = startedIntent();
        assertEquals(2, store.getIntExtra("storeId", 0));
    }

    @After
    public void letClicksThrough() {
        settle();
    }
}
