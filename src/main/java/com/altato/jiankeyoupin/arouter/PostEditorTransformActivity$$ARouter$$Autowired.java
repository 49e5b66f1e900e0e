/*
 * An ARouter injector that copies intent extras onto PostEditorTransformActivity: jobId as a long
 * and isEditStation from the "pIsEditStation" extra, each keeping the field's current value when
 * its extra is absent.
 */
package com.altato.jiankeyoupin.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.altato.jiankeyoupin.Router;

public class PostEditorTransformActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().getService(SerializationService.class);
        PostEditorTransformActivity substitute = (PostEditorTransformActivity)target;
        substitute.jobId = substitute.getIntent().getLongExtra("jobId", substitute.jobId);
        substitute.isEditStation = substitute.getIntent().getBooleanExtra("pIsEditStation", substitute.isEditStation);
    }
}
