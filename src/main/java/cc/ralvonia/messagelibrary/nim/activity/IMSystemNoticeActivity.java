/*
 * Lists system notifications and routes a tapped notification to the screen for its type. initView
 * creates the presenter and adapter, and initData asks the presenter to load. The presenter
 * answers through showNotices, which marks every notice as read, writes them back to the database,
 * sets the empty view and fills the adapter. navigateForNoticeType is static, so it needs only the
 * message and can be called without this activity.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.ralvonia.messagelibrary.R2;
import cc.ralvonia.messagelibrary.common.widget.AppBackBar;
import cc.ralvonia.messagelibrary.nim.adapter.IMSystemNoticeAdapter;
import cc.ralvonia.messagelibrary.nim.widget.EmptyView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevan.nim.uikit.ralvonia.common.base.BaseMvpActivity;
import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.altato.jiankeyoupin.AccountHelper;
import com.altato.jiankeyoupin.DrawableRes3;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.ItemChildClickListener;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.NoticePresenter;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.SystemNoticeView;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

@Route(path = "/IM/IMSystemNoticeActivity", extras = 1)
public class IMSystemNoticeActivity extends BaseMvpActivity<NoticePresenter> implements SystemNoticeView {

    @BindView(R2.id.app_back_bar)
    AppBackBar appBackBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView. showNotices and the click handler both rely on it.
     */
    private IMSystemNoticeAdapter noticeAdapter;

    @Override
    public void showNotices(List<SystemNotificationMessage> data) {
        // Mark all shown notices as read
        for (SystemNotificationMessage message : data) {
            message.setAlreadyRead(1);
        }
        IMDatabase.getInstance(IMSystemNoticeActivity.this.context)
                .getSystemNotificationMessageDao()
                .updateNotifications(data.toArray(new SystemNotificationMessage[data.size()]))
                .subscribeOn(Schedulers.io())
                .to(this.<Void>bindAutoDispose()).subscribe();
        // Both themes use the same title and white background and differ only in the image.
        if (IMFacade.isTypeFive()) {

            noticeAdapter.setEmptyView(new EmptyView.Builder(this)
                    .setImage(DrawableRes3.nim_messages_list_empty_bg)
                    .setBackgroundColor(Color.WHITE)
                    .setTitle("暂时没有系统通知")
                    .build());
        } else {

            noticeAdapter.setEmptyView(new EmptyView.Builder(this)
                    .setImage(DrawableRes3.im_ic_system_notice_list_empty_bg)
                    .setBackgroundColor(Color.WHITE)
                    .setTitle("暂时没有系统通知")
                    .build());
        }
        // The empty view is set before the data, so an empty list shows it immediately.
        noticeAdapter.setNewInstance(data);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_im_system_notice;
    }

    @Override
    public void initData() {
        super.initData();
        // presenter is assigned in initView, which must have run before this call.
        this.presenter.loadSystemNotices(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initView() {
        super.initView();

        presenter = new NoticePresenter(this);
        noticeAdapter = new IMSystemNoticeAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(noticeAdapter);
        // Only taps on the child with id bottom navigate. Other child clicks are ignored.
        noticeAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                SystemNotificationMessage systemNotificationMessage = (SystemNotificationMessage) adapter.getData().get(position);
                if (view.getId() == IdRes4.bottom) {
                    navigateForNoticeType(systemNotificationMessage);
                }
            }
        });
    }

    /**
     * Switches on the notice type code. Several codes share one destination, and any unlisted code
     * falls to default and does nothing. Routes are built without a context, so this works from
     * any caller that has a message.
     */
    public static void navigateForNoticeType(SystemNotificationMessage systemNotificationMessage) {
        int target_page_type = systemNotificationMessage.getNotic_type();
        switch (target_page_type) {
            case 12:
                Router.getInstance().build("/other/AuthenticationActivity").navigation();
                break;
            case 32:
                Router.getInstance().build("/other/EnterprisCertificationActivity").navigation();
                break;
            case 21:
            case 78:
                // Types 21 and 78 open the message's URL inside the app using the application
                // context.
                IMFacade.openUrlByApp(IMFacade.getApplication(), systemNotificationMessage.getOpen_url(), null);
                break;
            case 14:
            case 36:
            case 85:
            case 113:
                // The job id is turned into its string form and parsed back to int, so a value
                // that is not numeric throws NumberFormatException. For example, type 36 with job
                // id 1200 opens the job detail screen with jobId 1200.
                Router.getInstance().build("/other/JobDetailActivity")
                        .withInt("jobId", Integer.parseInt(String.valueOf(systemNotificationMessage.getJob_id())))
                        .navigation();
                break;
            case 15:
                // Type 15 opens the release screen for that job in edit mode.
                Router.getInstance().build("/other/StationReleaseActivity")
                        .withInt("jobId", Integer.parseInt(String.valueOf(systemNotificationMessage.getJob_id())))
                        .withBoolean("pIsEditStation", true)
                        .navigation();
                break;
            case 101:
            case 106:
                Router.getInstance().build("/other/PartTimeManagementActivityNew")
                        .withInt("jobId", Integer.parseInt(String.valueOf(systemNotificationMessage.getJob_id())))
                        .navigation();
                break;
            case 81:
                Router.getInstance().build("/other/JobRecommendationActivity").navigation();
                break;
            case 92:
                Router.getInstance().build("/other/PaidPromotionActivity").navigation();
                break;
            case 102:
                Router.getInstance().build("/other/MyEnrollActivity").navigation();
                break;
            case 104:
                Router.getInstance().build("/IM/JobListPage").navigation();
                break;
            case 105:
                // Type 105 opens the income screen only when isTypeTwoOrFourteen is true and both
                // isTypeSix and isTypeTen are false. Every other combination opens the wallet.
                if (IMFacade.isTypeTwoOrFourteen()) {
                    if (IMFacade.isTypeSix() || IMFacade.isTypeTen()) {
                        Router.getInstance().build("/other/MyWalletActivity").navigation();
                    } else {
                        Router.getInstance().build("/integralLibrary/MyIncomeActivity").navigation();
                    }
                } else {
                    Router.getInstance().build("/other/MyWalletActivity").navigation();
                }
                break;
            case 111:
                // Type 111 opens the special page with page type 7 and the message's topic id and
                // title.
                Postcard postcard = Router.getInstance().build("/other/UserJobSpecialActivity")
                        .withInt("special_page_type_enum_value", 7)
                        .withInt("topic_id", systemNotificationMessage.getJobListId())
                        .withString("title", systemNotificationMessage.getJobListTitle());
                String cityId = AccountHelper.getCityId(IMFacade.getApplication());
                // Only open the special page when a valid city id is available
                if (DensityUtil.isNumeric(cityId)) {
                    postcard.withInt("cityId", Integer.parseInt(cityId));
                    postcard.navigation();
                }
                break;
            case 112:
                // Type 112 passes 1 for both type and cardType.
                Router.getInstance().build("/workbench/ExposureEnhancementActivity")
                        .withInt("type", 1)
                        .withInt("cardType", 1)
                        .navigation();
                break;
            case 115:
                Router.getInstance().build("/workbench/ThroughTrainActivity").navigation();
                break;
            default:
                break;
        }
    }
}
