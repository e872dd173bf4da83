/*
 * Fills the caller's map with five activity routes of the "login" group, one put per screen, each
 * with a null parameter map, priority -1 and extra Integer.MIN_VALUE. Map.put replaces any entry
 * that already has an equal key, so every key must stay unique within the map it is loaded into.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.login.ui.ForgetPasswordActivity;
import com.zenronex.login.ui.LoginAccountActivity;
import com.zenronex.login.ui.LoginSmsActivity;
import com.zenronex.login.ui.LoginWeChatActivity;
import com.zenronex.login.ui.VerifyActivity;

import java.util.Map;

public class ARouter$$Group$$Login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Login/ForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/login/forgetpasswordactivity", "login", null, -1, -2147483648));
    atlas.put("/Login/LoginAccountActivity", RouteMeta.build(RouteType.ACTIVITY, LoginAccountActivity.class, "/login/loginaccountactivity", "login", null, -1, -2147483648));
    // The key names LoginActivity but the destination is LoginSmsActivity. Lookups go by the key
    // string, so renaming the class changes neither the key nor the stored path.
    atlas.put("/Login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginSmsActivity.class, "/login/loginactivity", "login", null, -1, -2147483648));
    atlas.put("/Login/LoginWeChatActivity", RouteMeta.build(RouteType.ACTIVITY, LoginWeChatActivity.class, "/login/loginwechatactivity", "login", null, -1, -2147483648));
    atlas.put("/Login/VerifyActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyActivity.class, "/login/verifyactivity", "login", null, -1, -2147483648));
  }
}
