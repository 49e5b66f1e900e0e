/*
 * Lets the user pick one job from a list passed in the intent and apply for it. initView injects
 * the routed fields, then shows jobList in the adapter. A row tap clears every selected flag, sets
 * the tapped one, and redraws the adapter. The bar's end text finds the selected job, applies
 * through AdHelper with the session id and accountId, and closes. Selection state lives on the
 * beans in jobList.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.ralvonia.messagelibrary.common.widget.AppBackBar;
import cc.ralvonia.messagelibrary.nim.adapter.IMJobElectAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albevan.nim.uikit.ralvonia.common.base.BaseMvpActivity;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntPushParttimeJobCardEntity;
import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.AppConfig;
import com.altato.jiankeyoupin.BaseView;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.OnItemClickListener2;
import com.altato.jiankeyoupin.Router;

import java.util.List;

@Route(path = "/Login/IMJobElectActivity")
public class IMJobElectActivity extends BaseMvpActivity implements BaseView {

    @Autowired(name = "data")
    List<IMEntPushParttimeJobCardEntity.JobListBean> jobList;
    @Autowired(name = "accountId")
    String                                           accountId;
    @BindView(3816)
    AppBackBar                  appBackBar;
    @BindView(4525)
    RecyclerView                recyclerView;
    private IMJobElectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_im_job_elect;
    }

    @Override
    public void initEvent() {
        super.initEvent();

        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing all flags before setting one keeps at most one job selected, so tapping
                // row 2 after row 0 leaves only row 2 selected.
                for (int i = 0; i < jobList.size(); i++)
                    jobList.get(i).setSelected(false);

                jobList.get(position).setSelected(true);
                IMJobElectActivity.this.adapter.notifyDataSetChanged();
            }
        });

        appBackBar.setOnBarEndTextClickListener(new AppBackBar.ClickListener() {
            @Override
            public void onClick() {
                IMEntPushParttimeJobCardEntity.JobListBean selectedJob = null;
                // Scans the whole list. Given the single-selection rule above, at most one match
                // is found.
                for (int i = 0; i < jobList.size(); i++) {
                    if (jobList.get(i).isSelected())
                        selectedJob = jobList.get(i);
                }

                // With nothing selected, a toast is shown and the screen stays open.
                if (selectedJob == null) {
                    ToastUtils2.showGlobalToast("请选择需要沟通的岗位");
                    return;
                }

                // The screen finishes right after starting the request, without waiting for its
                // result.
                AdHelper.applyForJob(IMJobElectActivity.this,
                        AppConfig.getSessionId(), selectedJob.getJob_id(), 3, accountId, false, bindAutoDispose());

                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Injection must come before setNewInstance below, which displays the injected jobList.
        Router.getInstance().inject(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new IMJobElectAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setNewInstance(jobList);
    }
}
