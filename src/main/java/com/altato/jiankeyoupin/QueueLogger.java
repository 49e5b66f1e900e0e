/*
 * Logger adapter that turns each error or info call into a LogEvent on a shared queue instead of
 * writing it out. Message and arguments are stored unformatted. Each public overload picks a level
 * and packs its arguments into an array, and log hands them to addRecord, which fills the event.
 */
package com.altato.jiankeyoupin;

import java.util.Queue;

public class QueueLogger implements LoggerAdapter {
    BaseLogger logger;
    String name;
    Queue<LogEvent> queue;

    public QueueLogger(BaseLogger logger, Queue<LogEvent> queue) {
        this.logger = logger;
        // Read once here, so every event carries the logger's name as it was at construction.
        this.name = logger.getName();
        this.queue = queue;
    }

    private void log(LogLevel level, String s, Object[] objects, Throwable t) {
        // The marker is always null on this path.
        addRecord(level, null, s, objects, t);
    }

    /**
     * Time and thread name are taken on the calling thread at the moment of the call, not when the
     * queue is read.
     */
    private void addRecord(LogLevel level, BaseLogger marker, String s, Object[] objects, Throwable t) {
        LogEvent event = new LogEvent();
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(logger);
        event.setLoggerName(name);
        event.setMarker(marker);
        event.setMessage(s);
        event.setArgumentArray(objects);
        event.setThrowable(t);
        event.setThreadName(Thread.currentThread().getName());
        // Queue.add throws IllegalStateException when a capacity-bounded queue is full, so the
        // logging call itself would then fail.
        queue.add(event);
    }

    @Override
    public void error(String s) {
        log(LogLevel.ERROR, s, null, null);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void info(String s) {
        log(LogLevel.INFO, s, null, null);
    }

    @Override
    public void error(String s, Object arg) {
        log(LogLevel.ERROR, s, new Object[]{arg}, null);
    }

    @Override
    public void info(String s, Object arg) {
        log(LogLevel.INFO, s, new Object[]{arg}, null);
    }

    @Override
    public void error(String s, Object arg1, Object arg2) {
        log(LogLevel.ERROR, s, new Object[]{arg1, arg2}, null);
    }

    @Override
    public void info(String s, Object arg1, Object arg2) {
        log(LogLevel.INFO, s, new Object[]{arg1, arg2}, null);
    }

    @Override
    public void error(String s, Object... args) {
        log(LogLevel.ERROR, s, args, null);
    }

    @Override
    public void info(String s, Object... args) {
        log(LogLevel.INFO, s, args, null);
    }

    /**
     * No argument array is stored when a throwable is given.
     */
    @Override
    public void error(String s, Throwable t) {
        log(LogLevel.ERROR, s, null, t);
    }

    @Override
    public void info(String s, Throwable t) {
        log(LogLevel.INFO, s, null, t);
    }
}
