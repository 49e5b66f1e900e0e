/*
 * Screen that loads a usage-detail list from a single remote request and shows it in a
 * pull-to-refresh list. getData runs the request inside executeReq's callback and stops the
 * refresh indicator. It then either shows the error text or posts work to handler that toggles the
 * footer and empty view, and hands the list to updateAdapter. onCreate wires the views, adds the
 * footer and starts the first load, and each pull-to-refresh calls getData again, so every refresh
 * reloads the whole list.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.qiyukf.unicorn.R;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.UsedDetailAdapter;
import com.altato.jiankeyoupin.bean.UsedDetailEntity;
import com.altato.jiankeyoupin.lib.LineTop;

import java.util.List;

import org.json.JSONObject;

public class VipUsedDetailActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Starts this screen with pos stored under intent_extra_position, the key that onCreate reads
     * back.
     */
    public static void start(Context context, int pos)
    {
        Intent intent = new Intent(context, VipUsedDetailActivity.class);
        intent.putExtra("intent_extra_position", pos);
        context.startActivity(intent);
    }

    private LineTop titleBar;
    private MyRefreshLayout refreshLayout;
    private ListView listView;
    private TextView emptyView;
    private UsedDetailAdapter adapter;
    private int position;
    private View footerView;

    private void updateAdapter(final List<UsedDetailEntity.ResumeUsedDetail> details)
    {
        // Posted to handler because it is called from doInBackground, so adapter and listView are
        // touched on the handler's thread.
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // The first result creates the adapter and attaches it to the list; later results
                // reuse it through setDetails.
                if (adapter == null)
                {
                    adapter = new UsedDetailAdapter(mContext, details);
                    listView.setAdapter(adapter);
                } else
                {
                    adapter.setDetails(details);
                }
            }
        });
    }

    private void getData()
    {
        executeReq(new AsyncTaskCallback()
        {
            @Override
            public void doInBackground() throws Exception
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("query_type", 2);
                final UsedDetailEntity entity = (UsedDetailEntity) executeReq("shijianke_entQueryVipUseageDetail", jsonObject, UsedDetailEntity.class);
                // Stopped before the success check so the indicator ends on both outcomes; onError
                // stops it too.
                refreshLayout.stopRefresh(handler);
                if (!entity.isSucc())
                {
                    showMsg(entity.getAppErrDesc());
                } else
                {
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            List<UsedDetailEntity.ResumeUsedDetail> accurate_resume_use_detail_list = entity.accurate_resume_use_detail_list;
                            // A null or empty list hides the footer and shows the empty text; any
                            // entry reverses both.
                            if (accurate_resume_use_detail_list == null || accurate_resume_use_detail_list.size() <= 0)
                            {
                                footerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            } else
                            {
                                footerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Runs for empty and null lists too, so the adapter receives every successful
                    // result.
                    updateAdapter(entity.accurate_resume_use_detail_list);
                }
            }

            @Override
            public void onPreExecute() throws Exception
            {

            }

            @Override
            public void onPostExecute() throws Exception
            {

            }

            @Override
            public void onError(String errMsg) throws Exception
            {
                // On failure the adapter is left untouched, so rows from an earlier load stay
                // visible.
                refreshLayout.stopRefresh(handler);
                showMsg(errMsg);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        v.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_used_detail);

        Intent intent = getIntent();
        if (intent != null)
        {
            // Defaults to 0 when the extra is absent.
            position = intent.getIntExtra("intent_extra_position", 0);
        }
        titleBar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.refresh_layout);
        emptyView = findViewById(R.id.tv_empty);

        refreshLayout.setIsOkLoading(false);
        emptyView.findViewById(R.id.tv_empty);
        listView = findViewById(R.id.lv_data);

        titleBar.setLOrRClick(new TopBarClickListener()
        {

            @Override
            public void leftClick()
            {
                // The left button closes the screen.
                finish();
            }

            @Override
            public void rightClick()
            {
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                getData();
            }
        });

        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener()
        {
            @Override
            public void onLoad()
            {
                onLoadMore();
            }
        });

        // Added before the adapter is set in updateAdapter; older ListView versions accept footers
        // only before setAdapter.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_footer, null);
        listView.addFooterView(footerView);
        // First load; later loads come only from pull-to-refresh.
        getData();
    }

    private void onLoadMore()
    {

    }

    @Override
    protected void refreshMet()
    {

    }
}
