/*
 * Copies the launching intent's "args0" extra into the activity's applyAfterSaleParamsString when
 * it is injected. The field keeps its current value when the intent has no extras or the key is
 * absent.
 */
package com.zenronex.order.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter自动注入
 */
public class AfterSaleServiceTypeApplyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AfterSaleServiceTypeApplyActivity substitute = (AfterSaleServiceTypeApplyActivity) target;
        // The field's current value is the fallback in both cases, so an injection without the
        // extra leaves the field unchanged.
        substitute.applyAfterSaleParamsString = substitute.getIntent().getExtras() == null
                ? substitute.applyAfterSaleParamsString
                : substitute.getIntent().getExtras().getString("args0", substitute.applyAfterSaleParamsString);
    }
}
