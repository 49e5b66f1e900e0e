/*
 * Guide screen with a single button. A click is logged to analytics with a label, the value "6"
 * and this class's simple name, then opens the WeChat notice binding screen. The click handler is
 * attached by the generated binding.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.view.View;

import butterknife.OnClick;

import cc.ralvonia.messagelibrary.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albevan.nim.uikit.ralvonia.common.base.BaseMvpActivity;
import com.altato.jiankeyoupin.AnalyticsLogger;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.Router;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/IM/IMWeChatNoticeTipActivity")
public class IMWeChatBindGuideActivity extends BaseMvpActivity {

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_im_we_chat_bind_guide;
    }

    @OnClick(R2.id.tv_open_we_chat_notice)
    public void onViewClicked(View view) {
        // The event is logged before the id check, so every call to this handler is recorded.
        Map<String, String> ext = new HashMap<>();
        ext.put("click", "立即开启_开启微信通知");
        AnalyticsLogger.logEvent(this.context, ext, String.valueOf(6), IMWeChatBindGuideActivity.class.getSimpleName());
        // Only this id navigates, matching the one view the binding attaches.
        if (IdRes4.tv_open_we_chat_notice == view.getId()) {
            Router.getInstance().build("/IM/IMBindWeChatNoticeActivity")
                    .navigation();
        }
    }
}
