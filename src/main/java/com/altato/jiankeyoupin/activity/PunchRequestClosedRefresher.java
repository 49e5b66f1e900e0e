/*
 * Gives the closed request status 2 and redraws the list, leaving the footer unchanged.
 */
package com.altato.jiankeyoupin.activity;

class PunchRequestClosedRefresher implements Runnable {
    final ClosePunchRequestTask task;

    PunchRequestClosedRefresher(ClosePunchRequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.punchRequest.request_status = 2;
        task.owner.updateAdapter(3);
    }
}
