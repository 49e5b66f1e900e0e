/*
 * Shows a paged list of the enterprises that viewed the user's resume, with a view-count header
 * and several ways to refresh the resume. initView creates the WhoSawMePresenter and the
 * WhoSawMeAdapter, and initData asks the presenter for page 1. The presenter answers through
 * showEntList, which picks a header or an empty view and hands the page to ListDataHelper.
 * Pull-to-refresh and load-more share the pageNum and loadType fields, and each listener sets both
 * before calling loadEntList. Taps route by path to enterprise details, the job list, the resume
 * screen or the Q&A page.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.ralvonia.messagelibrary.R2;
import cc.ralvonia.messagelibrary.common.widget.AppBackBar;
import cc.ralvonia.messagelibrary.nim.adapter.WhoSawMeAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevan.nim.uikit.ralvonia.common.base.BaseMvpActivity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntListInfo;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEnterpriseInfoV2;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altato.jiankeyoupin.ColorRes2;
import com.altato.jiankeyoupin.DrawableRes3;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.ListDataHelper;
import com.altato.jiankeyoupin.OnItemClickListener2;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.WhoSawMePresenter;
import com.altato.jiankeyoupin.WhoSawMeView;

/**
 * ARouter resolves navigation to this path to this activity, so other screens open it by path
 * rather than by class.
 */
@Route(path = "/IM/IMWhoSawMeActivity")
public class IMWhoSawMeActivity extends BaseMvpActivity<WhoSawMePresenter> implements WhoSawMeView {

    /**
     * Filled from the layout by IMWhoSawMeActivity_ViewBinding; these fields are null before
     * binding and again after unbind.
     */
    @BindView(R2.id.app_back_bar)
    AppBackBar appBackBar;
    @BindView(R2.id.rl_ent)
    RecyclerView rlEnt;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initView; showEntList and initEvent both dereference it.
     */
    private WhoSawMeAdapter adapter;
    /**
     * Page to request next. It starts at 1, pull-to-refresh resets it to 1 and each load-more
     * raises it by one, so a first load followed by two load-mores asks for pages 1, 2 and 3.
     */
    private int pageNum = 1;
    // 0: first load, 1: pull to refresh, 2: load more
    private int loadType = 0;
    /**
     * Latest presenter response. It stays null until the first showEntList, which is why the back
     * bar's help button checks it.
     */
    private IMEntListInfo entListInfo;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_im_who_saw_me;
    }

    @Override
    public void showEntList(IMEntListInfo entListInfo) {
        // Kept so the back bar's help link in initEvent can read resume_qa_list_url.
        this.entListInfo = entListInfo;
        // The count header is added only on the first load and only when the list has entries. A
        // first load with a null or empty list, and every refresh or load-more response, sets the
        // empty view instead; BaseQuickAdapter shows that view only while its data list is empty.
        if (loadType == 0 && entListInfo.ent_list != null && entListInfo.ent_list.size() > 0) {
            adapter.setHeaderView(createHeaderView(entListInfo.list_count));
        } else {
            adapter.setEmptyView(createEmptyView());
        }
        // Runs after the header or empty view is chosen, with the loadType and pageNum that the
        // triggering listener set.
        ListDataHelper.setListData(loadType, entListInfo.ent_list, pageNum, adapter, smartRefreshLayout);
    }

    private View createEmptyView() {
        // The layout variant follows the same IMFacade checks that choose the enterprise-detail
        // route in initEvent. Inflating with a null parent drops the root's XML layout params.
        View view = LayoutInflater.from(context).inflate(IMFacade.isTypeTwoOrFourteen() || IMFacade.isTypeTen() || IMFacade.isTypeThirteen() ?
                LayoutRes2.jkjz_im_empty_who_saw_me : LayoutRes2.im_empty_who_saw_me, null);
        ImageView ivRefreshResume = view.findViewById(IdRes4.iv_refresh_resume);
        TextView tvRefreshResume = view.findViewById(IdRes4.tv_refresh_resume);
        ConstraintLayout clDeliveryPost = view.findViewById(IdRes4.cl_delivery_post);
        ConstraintLayout clImproveResume = view.findViewById(IdRes4.cl_improve_resume);
        // The icon and the text both call presenter.refreshResume, so either one starts the
        // refresh.
        setRefreshIcon(ivRefreshResume);
        tvRefreshResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refreshResume(context);
            }
        });
        ivRefreshResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refreshResume(context);
            }
        });
        clDeliveryPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/IM/JobListPage").navigation();
            }
        });
        clImproveResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/other/ResumeActivity").navigation(context);
            }
        });
        return view;
    }

    /**
     * Builds the list header: an HTML tip whose count is drawn in colorPrimary, plus a refresh
     * icon wired to the same presenter.refreshResume as the empty view.
     */
    private View createHeaderView(int count) {
        View view = LayoutInflater.from(context).inflate(LayoutRes2.im_who_saw_me_fresh_resume_layout, null);
        TextView tvResumeTip = view.findViewById(IdRes4.tv_resume_tip);
        ImageView ivRefreshResume = view.findViewById(IdRes4.iv_refresh_resume);
        setRefreshIcon(ivRefreshResume);
        // For a count of 12 the markup reads ...<font color='…'>12</font>次..., so only the number
        // takes the primary color. colorToHex supplies the color text for the font tag, and
        // DensityUtil.fromHtml renders the markup.
        String text = "您的简历最近30天被雇主查看了<font color='" + DensityUtil.colorToHex(
                getApplication().getResources().getColor(ColorRes2.colorPrimary))
                + "'>" + count + "</font>次。如何让雇主更快找到你？去刷新简历 →";
        tvResumeTip.setText(DensityUtil.fromHtml(text));

        // Only the icon is clickable here, whereas in the empty view the text also triggers the
        // refresh.
        ivRefreshResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refreshResume(context);
            }
        });

        return view;
    }

    /**
     * Sets the refresh icon from the IMFacade type checks; the header and the empty view both call
     * it, so their icons match.
     */
    private void setRefreshIcon(ImageView iv) {
        if (IMFacade.isTypeOne()) {
            iv.setImageResource(DrawableRes3.im_refresh_resume_jianzhike);
        } else if (IMFacade.isTypeTwoOrFourteen() || IMFacade.isTypeThirteen()) {
            iv.setImageResource(DrawableRes3.im_refresh_resume_jianzhike);
        } else if (IMFacade.isTypeFive() || IMFacade.isTypeSix()) {
            iv.setImageResource(DrawableRes3.im_refresh_resume_jianzhike);
        } else if (IMFacade.isTypeThreeOrFifteen()) {
            iv.setImageResource(DrawableRes3.im_refresh_resume_jianzhike);
        } else if (IMFacade.isTypeSeven()) {
            iv.setImageResource(DrawableRes3.im_refresh_resume_jianzhike);
        }
        iv.setImageResource(DrawableRes3.im_refresh_resume_jianzhike);
    }

    @Override
    public void initData() {
        super.initData();
        // The first request uses pageNum 1 with loadType 0, so its response is the only one that
        // can add the header.
        presenter.loadEntList(context, pageNum);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Opens the resume Q&A page only after a response has arrived; before the first
        // showEntList, the tap does nothing.
        appBackBar.setOnBarLastImageViewClickListener(new AppBackBar.OnBarLastImageViewClickListener() {
            @Override
            public void onClick() {
                if (entListInfo != null)
                    IMFacade.openUrlByApp(context, entListInfo.resume_qa_list_url, "");
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging. loadType 1 and page 1 are set before the request so
                // that showEntList sees them.
                loadType = 1;
                pageNum = 1;
                presenter.loadEntList(context, pageNum);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting it, so with pageNum at 2 the call
                // asks for page 3.
                loadType = 2;
                pageNum += 1;
                presenter.loadEntList(context, pageNum);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position indexes getData(), so the cast relies on the adapter holding only
                // IMEnterpriseInfoV2 items; null entries are skipped.
                IMEnterpriseInfoV2 info = (IMEnterpriseInfoV2) baseQuickAdapter.getData().get(i);
                if (info == null)
                    return;

                // Uses the same variant test as the empty-view layout: those variants open the
                // JKJZ enterprise page and the rest open the generic one. The extras pass ent_id
                // as companyId, an empty accountId and both display flags off.
                boolean isJKJZ = IMFacade.isTypeTwoOrFourteen() || IMFacade.isTypeTen() || IMFacade.isTypeThirteen();
                Router.getInstance().build(isJKJZ ? "/other/JKJZEntInfoActivity" : "/other/EntInfoActivity")
                        .withInt("companyId", info.ent_id)
                        .withString("accountId", "")
                        .withBoolean("isShowEdit", false)
                        .withBoolean("isShowIMPhone", false)
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter and adapter are created here, and initData and initEvent dereference them,
        // so both must run after initView.
        presenter = new WhoSawMePresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlEnt.setLayoutManager(layoutManager);
        adapter = new WhoSawMeAdapter();
        rlEnt.setAdapter(adapter);
    }

}
