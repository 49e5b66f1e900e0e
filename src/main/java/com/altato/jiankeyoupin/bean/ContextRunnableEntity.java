/*
 * Bundles an Android Context with a ThreadTask so both travel as one object; the constructor sets
 * both, and they stay publicly reassignable.
 */
package com.altato.jiankeyoupin.bean;

import android.content.Context;

import com.ralvonia.utillibrary.ThreadTask;

public class ContextRunnableEntity {

    public ContextRunnableEntity(Context context, ThreadTask myThread) {
        mContext = context;
        mMyThread = myThread;
    }

    public Context mContext;
    public ThreadTask mMyThread;
}
