package com.ralvonia.utillibrary;

/**
 * 子线程任务：子类重写下面任一方法写入后台工作，由 ThreadPoolManager 在线程池中执行。
 */
public abstract class ThreadTask {
    /** cancel() 后为 true；已开始的任务体自行检查 */
    protected volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public void execute() throws InterruptedException {
    }

    public void run() throws InterruptedException {
    }

    public void runTask() throws InterruptedException {
    }

    public void doInBackground() throws InterruptedException {
    }

    public void doTask() throws InterruptedException {
    }

    public void doWork() throws InterruptedException {
    }

    /**
     * Each subclass overrides one of the bodies above; the others are empty. A task cancelled
     * before it starts does not run.
     */
    void perform() throws InterruptedException {
        if (cancelled)
            return;
        execute();
        run();
        runTask();
        doInBackground();
        doTask();
        doWork();
    }
}
