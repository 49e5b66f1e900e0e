/*
 * Shows the signed-in user's system notifications in a vertical list, or a login prompt when
 * nobody is signed in. initView creates the presenter and adapter, and initData and initEvent both
 * rely on them. NoticePresenter.loadNotices hands the loaded list back to showNotices, which marks
 * every item read, saves the change if anything was unread, and gives the list to the adapter.
 * initEvent watches the database's unread count and reloads on each emission, so new notices
 * appear while the fragment is open.
 */
package cc.ralvonia.messagelibrary.nim.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import autodispose2.FlowableSubscribeProxy;

import butterknife.BindView;

import cc.ralvonia.messagelibrary.nim.activity.IMSystemNoticeActivity;
import cc.ralvonia.messagelibrary.nim.adapter.IMSystemNoticeAdapter;
import cc.ralvonia.messagelibrary.nim.widget.EmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevan.nim.uikit.ralvonia.common.base.BaseMvpFragment;
import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.altato.jiankeyoupin.ColorRes2;
import com.altato.jiankeyoupin.DrawableRes3;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.ItemChildClickListener;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.NoticePresenter;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.SystemNoticeView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表
 */
public class IMZhiPinSysNoticeFragment extends BaseMvpFragment<NoticePresenter> implements SystemNoticeView {

    @BindView(4525)
    RecyclerView recyclerView;

    @BindView(4234)
    LinearLayout llNotLogin;

    @BindView(4842)
    TextView tvLogin;

    private static final String TAG = IMZhiPinSysNoticeFragment.class.getSimpleName();

    private IMSystemNoticeAdapter adapter;
    /**
     * Runs the unread-count query on an io thread, delivers counts on the main thread, and ties
     * the subscription to the fragment through bindAutoDispose.
     */
    private FlowableSubscribeProxy<Integer> observeUnreadCount() {
        return IMDatabase.getInstance(context)
                .getSystemNotificationMessageDao()
                .getCarefullyChosencUnreadCountFlowable(IMFacade.getChannelType(), IMFacade.getUserId(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose());
    }

    /**
     * Attaches an empty Bundle, so getArguments in initData returns a non-null bundle.
     */
    public static IMZhiPinSysNoticeFragment newInstance() {
        IMZhiPinSysNoticeFragment fragment = new IMZhiPinSysNoticeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showNotices(List<SystemNotificationMessage> notifications) {
        // Example: with three notices of which one is unread, the count ends at 1 and all three
        // rows are written back as read.
        int unreadCount = 0;
        for (SystemNotificationMessage notification : notifications) {
            if (notification.getAlreadyRead() == 0) {
                unreadCount++;
            }
            // Every item is set to read in memory, including ones already read, so the list itself
            // shows them all as read.
            notification.setAlreadyRead(1);
        }
        // Skipping the write when nothing was unread matters because the write may make the count
        // flowable emit again. The reload then finds no unread items, writes nothing, and the
        // cycle stops.
        if (unreadCount != 0) {
            IMDatabase.getInstance(context)
                    .getSystemNotificationMessageDao()
                    .updateNotifications(notifications.toArray(new SystemNotificationMessage[notifications.size()]))
                    .subscribeOn(Schedulers.io())
                    .to(bindAutoDispose())
                    .subscribe();
        }
        // The empty view is rebuilt on every call and appears only when the list given to the
        // adapter is empty.
        EmptyView emptyView = new EmptyView.Builder(context)
                .setImageWidth(120)
                .setImageHeight(120)
                .setImageRes(DrawableRes3.im_zhipin_nothing)
                .setTopMargin(0)
                .setText("当前暂无系统消息")
                .setTextSize(12)
                .setTextColor(ContextCompat.getColor(context, ColorRes2.color_gray_81848f))
                .build();
        adapter.setEmptyView(emptyView);
        adapter.setNewInstance(notifications);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        presenter = new NoticePresenter(this);
        adapter = new IMSystemNoticeAdapter(LayoutRes2.item_im_zhipin_system_notice);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<SystemNotificationMessage> notifications = adapter.getData();
                SystemNotificationMessage message = notifications.get(position);
                // Only taps on the child view with id bottom open the notice; other child clicks
                // do nothing.
                if (view.getId() == IdRes4.bottom) {
                    IMSystemNoticeActivity.navigateForNoticeType(message);
                }
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/Main/LoginActivity").navigation();
            }
        });
    }

    @Override
    public void initData() {
        getArguments();
        if (IMFacade.isLoggedIn()) {
            llNotLogin.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            presenter.loadNotices(context);
        } else {
            llNotLogin.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Passing an empty list clears any earlier items and shows the empty view behind the
            // login prompt.
            showNotices(new ArrayList<>());
        }
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        observeUnreadCount()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Throwable {
                        // The emitted count is ignored; each emission only triggers a reload, or a
                        // clear when signed out.
                        if (IMFacade.isLoggedIn()) {
                            presenter.loadNotices(context);
                        } else {
                            showNotices(new ArrayList<>());
                        }
                    }
                });
    }

    @Override
    protected int provideContentViewId() {
        return LayoutRes2.fragment_zhipin_im_sys_notice;
    }
}
