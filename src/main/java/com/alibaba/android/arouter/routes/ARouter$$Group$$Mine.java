/*
 * Registers eleven activity routes of the "mine" group into the caller's map, one put per screen.
 * All but one pass null as the parameter map. AddressEditActivity instead passes a map that names
 * the field "args0" with the type code 8, and RouteMeta.build records that map as the route's
 * parameter types. Every entry uses priority -1 and the extra value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belralix.mine.ui.AboutZenroNexActivity;
import com.belralix.mine.ui.AddressEditActivity;
import com.belralix.mine.ui.AddressManagerActivity;
import com.belralix.mine.ui.ChangePasswordActivity;
import com.belralix.mine.ui.ChangePhoneStepOneActivity;
import com.belralix.mine.ui.CouponActivity;
import com.belralix.mine.ui.DeleteAccountActivity;
import com.belralix.mine.ui.InvoiceActivity;
import com.belralix.mine.ui.InvoiceDetailDownloadActivity;
import com.belralix.mine.ui.RealNameAuthActivity;
import com.belralix.mine.ui.ShopGoldActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the stored path are separate strings, and here they differ in more than
    // case. Lookups in a String-keyed map match the key with equals, so only the exact key text
    // "/Mine/AboutZenroNexActivity" finds this entry.
    atlas.put("/Mine/AboutZenroNexActivity", RouteMeta.build(RouteType.ACTIVITY, AboutZenroNexActivity.class, "/mine/aboutcnrmallactivity", "mine", null, -1, -2147483648));
    // The double-brace initializer builds a new anonymous HashMap subclass each time loadInto
    // runs. It holds one entry, "args0" to 8, and is passed to RouteMeta.build as the
    // parameter-type map.
    atlas.put("/Mine/AddressEditActivity", RouteMeta.build(RouteType.ACTIVITY, AddressEditActivity.class, "/mine/addresseditactivity", "mine", new HashMap<String, Integer>() {{put("args0", 8); }}, -1, -2147483648));
    atlas.put("/Mine/AddressManagerActivity", RouteMeta.build(RouteType.ACTIVITY, AddressManagerActivity.class, "/mine/addressmanageractivity", "mine", null, -1, -2147483648));
    atlas.put("/Mine/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/mine/changepasswordactivity", "mine", null, -1, -2147483648));
    atlas.put("/Mine/ChangePhoneStepOneActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneStepOneActivity.class, "/mine/changephonesteponeactivity", "mine", null, -1, -2147483648));
    atlas.put("/Mine/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/mine/couponactivity", "mine", null, -1, -2147483648));
    atlas.put("/Mine/DeleteAccountActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity.class, "/mine/deleteaccountactivity", "mine", null, -1, -2147483648));
    atlas.put("/Mine/InvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceActivity.class, "/mine/invoiceactivity", "mine", null, -1, -2147483648));
    // The key and the stored path both say InvoiceDownloadActivity, while the destination class is
    // InvoiceDetailDownloadActivity. Navigation goes by the key, so the class can be renamed
    // without touching either string.
    atlas.put("/Mine/InvoiceDownloadActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceDetailDownloadActivity.class, "/mine/invoicedownloadactivity", "mine", null, -1, -2147483648));
    atlas.put("/Mine/RealNameAuthActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthActivity.class, "/mine/realnameauthactivity", "mine", null, -1, -2147483648));
    atlas.put("/Mine/ShopGoldActivity", RouteMeta.build(RouteType.ACTIVITY, ShopGoldActivity.class, "/mine/shopgoldactivity", "mine", null, -1, -2147483648));
  }
}
