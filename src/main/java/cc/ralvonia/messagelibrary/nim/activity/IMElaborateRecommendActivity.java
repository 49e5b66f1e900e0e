/*
 * Lists recommended notification messages and turns a tap on one of their items into an ad-style
 * navigation. initView builds the presenter and adapter, which initData and initEvent both use.
 * The presenter later delivers the list to showRecommendList, which marks every message read,
 * writes the messages back on an IO thread, and hands the list to the adapter along with an empty
 * view. A tap reports enrollment to the presenter, maps the item's type to an
 * IMMessagePageBannerAd, and passes that to IMFacade.onAdClick.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.ralvonia.messagelibrary.common.widget.AppBackBar;
import cc.ralvonia.messagelibrary.nim.adapter.IMElaborateRecommendAdapter;
import cc.ralvonia.messagelibrary.nim.widget.EmptyView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albevan.nim.uikit.ralvonia.common.base.BaseMvpActivity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMMessagePageBannerAd;
import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.CarefullyChosencsBean;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.altato.jiankeyoupin.DrawableRes3;
import com.altato.jiankeyoupin.ElaborateRecommendPresenter;
import com.altato.jiankeyoupin.ElaborateRecommendView;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.LayoutRes2;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

@Route(path = "/IM/IMElaborateRecommendActivity", extras = 1)
public class IMElaborateRecommendActivity
        extends BaseMvpActivity<ElaborateRecommendPresenter>
        implements ElaborateRecommendView {

    @BindView(3816)
    AppBackBar                  appBackBar;
    @BindView(4525)
    RecyclerView                recyclerView;
    private IMElaborateRecommendAdapter adapter;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_im_elaborate_recommend;
    }

    @Override
    public void initData() {
        super.initData();

        // Uses the presenter assigned in initView.
        presenter.loadRecommendList(context);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        adapter.setRecommendClickListener(new IMElaborateRecommendAdapter.OnRecommendClickListener() {
            @Override
            public void onRecommendClick(SystemNotificationMessage message, CarefullyChosencsBean.CarefullyChosencsItemBean carefullyChosencsItemBean) {

                // Enrollment is reported before navigating, using the parent message's id and the
                // tapped item's configure id.
                presenter.enrollRecommend(IMElaborateRecommendActivity.this,
                        message.getCarefully_chosencs().getCarefully_chosencs_id(),
                        carefullyChosencsItemBean.getConfigure_id());
                IMMessagePageBannerAd bannerAd = new IMMessagePageBannerAd();
                // Item types map to banner types 1→1, 2→3, 3→4 and 4→7. Any other type sets no
                // banner field, yet the banner is still passed to onAdClick.
                switch (carefullyChosencsItemBean.getAd_type()) {
                    //跳转外链H5
                    case 1:
                        bannerAd.setAd_type(1);
                        bannerAd.setAd_detail_url(carefullyChosencsItemBean.getOpen_url());
                        break;
                    // Type 2 also carries a URL but is sent as banner type 3.
                    case 2:
                        bannerAd.setAd_type(3);
                        bannerAd.setAd_detail_url(carefullyChosencsItemBean.getOpen_url());
                        break;
                    //跳转话题
                    case 3:
                        bannerAd.setAd_type(4);
                        // The topic id is turned into text and parsed back as an int, so 42 stays
                        // 42. Text that is not a number, or is out of int range, throws
                        // NumberFormatException.
                        bannerAd.setAd_detail_id(Integer.parseInt(String.valueOf(carefullyChosencsItemBean.getTopic_id())));
                        break;
                    case 4:
                        bannerAd.setAd_type(7);
                        // Job-list items also pass their title as the banner name.
                        bannerAd.setAd_name(carefullyChosencsItemBean.getTitle());
                        bannerAd.setAd_detail_id(Integer.parseInt(String.valueOf(carefullyChosencsItemBean.getJob_list_id())));
                        break;
                }
                IMFacade.onAdClick(IMElaborateRecommendActivity.this, bannerAd);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new ElaborateRecommendPresenter(this);
        adapter = new IMElaborateRecommendAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecommendList(List<SystemNotificationMessage> messageList) {
        for (SystemNotificationMessage systemNotificationMessage : messageList) {
            // Every delivered message is flagged read before it is saved and displayed.
            systemNotificationMessage.setAlreadyRead(1);
        }
        // The update runs on Schedulers.io() and is subscribed with no callbacks. The list is
        // shown without waiting for the update to finish.
        IMDatabase.getInstance(context)
                .getSystemNotificationMessageDao()
                .updateNotifications(messageList.toArray(new SystemNotificationMessage[messageList.size()]))
                .subscribeOn(Schedulers.io())
                .to(bindAutoDispose())
                .subscribe();

        // The empty view is set each time a list arrives, so an empty list shows the placeholder
        // image and tip on a white background.
        adapter.setEmptyView(new EmptyView.Builder(this)
                .setImageRes(DrawableRes3.im_ic_system_notice_list_empty_bg)
                .setBackgroundColor(Color.WHITE)
                .setTip("暂时没有精选内容哦~").build());
        adapter.setNewInstance(messageList);
    }

}
