/*
 * Fills an IMJobElectActivity's routed fields from its launching intent. accountId is copied from
 * its string extra, and the job list is parsed from the "data" string as a List of JobListBean,
 * but only when Router returns a SerializationService.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntPushParttimeJobCardEntity;
import com.altato.jiankeyoupin.Router;

import java.util.List;

public class IMJobElectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    IMJobElectActivity substitute = (IMJobElectActivity)target;
    // There is no default here, so a missing extra leaves accountId null.
    substitute.accountId = substitute.getIntent().getStringExtra("accountId");
    if (null != serializationService) {
      substitute.jobList = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<List<IMEntPushParttimeJobCardEntity.JobListBean>>(){}.getType());
    }
  }
}
