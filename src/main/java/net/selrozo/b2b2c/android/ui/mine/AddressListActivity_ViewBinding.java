/*
 * Binds the address-list activity's views. The constructor lets the base class bind its own views
 * first. It then looks up twelve views by resource id in the given root and stores each one, cast
 * to its declared type, in a field of the target activity. unbind() lets the base unbind first,
 * then sets every one of those fields to null, so the activity holds no references to these views
 * afterwards.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> extends BaseActivity_ViewBinding<T> {

	public AddressListActivity_ViewBinding(T t, View view) {
		super(t, view);
		// Each lookup throws if no view with that id exists or the view is not of the given class.
		// The quoted text names the field in that error.
		t.listViewID = Utils.findRequiredViewAsType(view, R.id.listViewID,
				"field 'listViewID'",
				ListView.class);
		t.btnRight = Utils.findRequiredViewAsType(view, R.id.btnRight,
				"field 'btnRight'",
				TextView.class);
		t.imgEmptyLogo = Utils.findRequiredViewAsType(view, R.id.imgEmptyLogo,
				"field 'imgEmptyLogo'",
				ImageView.class);
		t.tvEmptyTitle = Utils.findRequiredViewAsType(view, R.id.tvEmptyTitle,
				"field 'tvEmptyTitle'",
				TextView.class);
		t.tvEmptyBody = Utils.findRequiredViewAsType(view, R.id.tvEmptyBody,
				"field 'tvEmptyBody'",
				TextView.class);
		t.btnChoose = Utils.findRequiredViewAsType(view, R.id.btnChoose,
				"field 'btnChoose'",
				Button.class);
		t.layoutEmpty = Utils.findRequiredViewAsType(view, R.id.layoutEmpty,
				"field 'layoutEmpty'",
				RelativeLayout.class);
		t.llAddressList = Utils.findRequiredViewAsType(view, R.id.llAddressList,
				"field 'llAddressList'",
				LinearLayout.class);
		t.listViewID1 = Utils.findRequiredViewAsType(view, R.id.listViewID1,
				"field 'listViewID1'",
				ListView.class);
		t.rlAddressList = Utils.findRequiredViewAsType(view, R.id.rlAddressList,
				"field 'rlAddressList'",
				RelativeLayout.class);
		t.btnAddAddress = Utils.findRequiredViewAsType(view, R.id.btnAddAddress,
				"field 'btnAddAddress'",
				Button.class);
		t.svAddressList1 = Utils.findRequiredViewAsType(view, R.id.svAddressList1,
				"field 'svAddressList1'",
				ScrollView.class);
	}

	@Override
	public void unbind() {
		// The target is held in a local before super.unbind(), so the fields below can still be
		// cleared on that object after the base has run.
		final T t = this.target;

		super.unbind();

		t.listViewID = null;
		t.btnRight = null;
		t.imgEmptyLogo = null;
		t.tvEmptyTitle = null;
		t.tvEmptyBody = null;
		t.btnChoose = null;
		t.layoutEmpty = null;
		t.llAddressList = null;
		t.listViewID1 = null;
		t.rlAddressList = null;
		t.btnAddAddress = null;
		t.svAddressList1 = null;
	}
}
