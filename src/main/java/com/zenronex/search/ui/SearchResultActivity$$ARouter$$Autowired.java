/*
 * Fills SearchResultActivity fields from the launching intent's extras: args0 goes to searchWord
 * and args2 goes to currentType. Each field keeps its current value when the extras bundle is null
 * or lacks the key.
 */
package com.zenronex.search.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if target is not a SearchResultActivity.
    SearchResultActivity substitute = (SearchResultActivity) target;
    substitute.searchWord = substitute.getIntent().getExtras() == null ? substitute.searchWord : substitute.getIntent().getExtras().getString("args0", substitute.searchWord);
    substitute.currentType = substitute.getIntent().getExtras() == null ? substitute.currentType : substitute.getIntent().getExtras().getString("args2", substitute.currentType);
  }
}
