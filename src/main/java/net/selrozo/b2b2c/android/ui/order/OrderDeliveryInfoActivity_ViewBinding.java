/*
 * Binds an OrderDeliveryInfoActivity to four required layout views in the constructor and nulls
 * those activity fields again in unbind; with no click handlers, there are no listeners to detach.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyListView;

public class OrderDeliveryInfoActivity_ViewBinding<T extends OrderDeliveryInfoActivity> extends BaseActivity_ViewBinding<T> {
    public OrderDeliveryInfoActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Throws, naming the field, if the id is missing or the view has another class.
        target.textShipCompany = Utils.findRequiredViewAsType(source, R.id.textShipCompany, "field 'textShipCompany'", TextView.class);
        target.textShipId = Utils.findRequiredViewAsType(source, R.id.textShipId, "field 'textShipId'", TextView.class);
        target.lvShipPath = Utils.findRequiredViewAsType(source, R.id.lvShipPath, "field 'lvShipPath'", MyListView.class);
        // The layout id is top_layout while the activity field is topLayout; renaming either side
        // must keep this pairing.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Local copy taken before super.unbind so the fields below are cleared on the same target.
        T target = this.target;
        super.unbind();

        target.textShipCompany = null;
        target.textShipId = null;
        target.lvShipPath = null;
        target.topLayout = null;
    }
}
