package com.altato.jiankeyoupin.workbench.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the intent extras into the activity's @Autowired fields. A missing extra keeps the current
 * value, so type stays TYPE_SERVICE and cardType stays CARD_TYPE.
 */
public class ExposureEnhancementActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        ExposureEnhancementActivity substitute = (ExposureEnhancementActivity) target;
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        substitute.cardType = substitute.getIntent().getIntExtra("cardType", substitute.cardType);
    }
}
