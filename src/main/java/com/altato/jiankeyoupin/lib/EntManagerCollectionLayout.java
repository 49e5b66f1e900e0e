/*
 * A two-entry panel that starts either a contact-apply screen or a team-requirements screen from
 * its own context when the matching child view is tapped. The job id is fixed at construction and
 * is sent only with the contact-apply intent.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.DescribeTeamRequirementsActivity;
import com.altato.jiankeyoupin.activity.UserContactApplyActivity;

public class EntManagerCollectionLayout extends LinearLayout implements View.OnClickListener {
    private int jobId;
    private Context context;

    /**
     * jobId is stored before init and is read later by onClick under the extra key "jobId".
     */
    public EntManagerCollectionLayout(Context context, int jobId) {
        super(context);
        this.jobId = jobId;
        init(context);
    }

    public EntManagerCollectionLayout(Context context, AttributeSet attrs, int jobId) {
        super(context, attrs);
        this.jobId = jobId;
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ent_manager_collection_layout, this);
        this.findViewById(R.id.tv_contact_apply).setOnClickListener(this);
        this.findViewById(R.id.rl_team_requirements).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Taps from any other view match no case and start nothing.
        switch (view.getId()) {
            case R.id.tv_contact_apply:
                intent = new Intent(context, UserContactApplyActivity.class);
                intent.putExtra("jobId", jobId);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity, such as an application context; both branches add it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.rl_team_requirements:
                intent = new Intent(context, DescribeTeamRequirementsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }
}
