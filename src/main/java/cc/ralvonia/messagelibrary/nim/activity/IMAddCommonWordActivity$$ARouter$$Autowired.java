/*
 * Fills an IMAddCommonWordActivity's routed fields from its launching intent. The edit flag is
 * read directly, and the common-word bean is parsed from the "data" string only when Router
 * supplies a SerializationService.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.albevan.nim.uikit.ralvonia.common.entity.IMCommonWordEntity;
import com.altato.jiankeyoupin.Router;

public class IMAddCommonWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    IMAddCommonWordActivity substitute = (IMAddCommonWordActivity)target;
    // The field's current value is the default when the extra is absent, and that value is false
    // unless it was set earlier.
    substitute.editMode = substitute.getIntent().getBooleanExtra("isEditMode", substitute.editMode);
    if (null != serializationService) {
      substitute.commonWordBean = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<IMCommonWordEntity.AccountCommonWordsBean>(){}.getType());
    }
  }
}
