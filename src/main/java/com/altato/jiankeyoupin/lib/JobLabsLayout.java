/*
 * Lets the user move job labels from a LabLayout of choices into an EditLabLayout of chosen
 * labels. A tap in the choice list reaches addLabel, which marks the label, appends it once to
 * selectedLabels and rebinds the editor. When the editor later calls back, the empty hint is shown
 * or hidden to match the list and the change listener is notified. setNormolData supplies the
 * choices and the change listener.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobClassifierLableEntity;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位标签
 */
public class JobLabsLayout extends LinearLayout {
    Context context;
    EditLabLayout editLayout;
    LabLayout labLayout;
    List<JobClassifierLableEntity> selectedLabels = new ArrayList<JobClassifierLableEntity>();
    TextView emptyView;

    public JobLabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JobLabsLayout(Context context) {
        super(context);
        init(context);
    }

    public void addLabel(JobClassifierLableEntity entity) {

        // isSel is set before the duplicate check, so a label already in the list is still flagged
        // even though nothing else happens.
        entity.isSel = true;
        // contains compares with the entity's equals, so that method decides what counts as a
        // duplicate.
        if (selectedLabels.contains(entity))
            return;

        // The change listener fires with null before the label is added.
        if (changeListener != null) {
            changeListener.callback(null);
        }
        emptyView.setVisibility(View.GONE);
        selectedLabels.add(entity);
        editLayout.setData(selectedLabels, new ResultCallback5() {
            public void callback(Object param) {
                // Runs each time EditLabLayout invokes this callback; if the list has become
                // empty, the hint comes back.
                if(selectedLabels==null || selectedLabels.size() < 1 ){
                    emptyView.setVisibility(View.VISIBLE);
                }else{
                    emptyView.setVisibility(View.GONE);
                }
                if(changeListener!=null){
                    changeListener.callback(null);
                }
            }
        });
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.mylay_category_lab, this);
        editLayout = (EditLabLayout) findViewById(R.id.lab_editer);
        emptyView  = (TextView)findViewById(R.id.compulsoryView);
        labLayout = (LabLayout) findViewById(R.id.label_container);
        labLayout.setMyListener(new ResultCallback3() {
            public void callback(Object param) {
                JobClassifierLableEntity entity = (JobClassifierLableEntity) param;
                addLabel(entity);
            }
        });
    }

    ResultCallback5 changeListener;

    public void setNormolData(List<JobClassifierLableEntity> lables, ResultCallback5 listener) {
        // Only the first listener passed is kept, and later calls ignore theirs.
        if(changeListener == null)
            changeListener = listener;
        // The hint is shown for empty input but is not hidden here for non-empty input.
        if (lables == null || lables.size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
        labLayout.setData(lables, true);
    }
}
