/*
 * Statuses go to the status manager of the context that is set, which keeps them in the order
 * added. addError wraps a message and an optional throwable in a Status.
 */
package com.altato.jiankeyoupin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps a reference to the context and files statuses (warnings, errors) with its status manager.
 * Without a context, statuses are dropped.
 */
public class ContextAwareBase {
    protected Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void addStatus(Status status) {
        // With no context set yet, the status is lost rather than queued.
        if (context != null) {
            context.getStatusManager().add(status);
        }
    }

    public void addError(String msg) {
        addError(msg, null);
    }

    public void addError(final String msg, final Throwable t) {
        // Captured now so the timestamp records when the error was filed, not when it is read.
        final long now = System.currentTimeMillis();
        addStatus(new Status() {
            @Override
            public String getMessage() {
                return "ERROR " + msg;
            }

            @Override
            public long getTimestamp() {
                return now;
            }

            @Override
            public Throwable getThrowable() {
                return t;
            }
        });
    }

    public interface Context {
        StatusManager getStatusManager();
    }

    /** Holds every status added, oldest first. */
    public static class StatusManager {
        /**
         * Copy-on-write, so readers can iterate a snapshot while others add statuses.
         */
        private final List<Status> statusList = new CopyOnWriteArrayList<>();

        public void add(Status status) {
            statusList.add(status);
        }

        public List<Status> getStatusList() {
            return statusList;
        }
    }
}
