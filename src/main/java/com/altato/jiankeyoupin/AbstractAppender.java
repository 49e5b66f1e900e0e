package com.altato.jiankeyoupin;

public abstract class AbstractAppender<E> extends ContextAwareBase implements
        AppenderInterface<E> {

    /**
     * Appender name
     */
    protected String name;

    /**
     * Has this appender been started?
     */
    protected volatile boolean started = false;

    /**
     * This default implementation does not allow appending from within an
     * appender
     */
    private boolean appending = false;

    private CompositeFilter<E> filterChain = new CompositeFilter<E>();
    private int notStartedWarnCount = 0;
    private int failureCount = 0;



    /**
     * Subclasses must implement this method to perform actual appending.
     *
     * @param eventObject event to be appended
     */
    protected abstract void append(E eventObject);

    public FilterReply getFilterReply(E event) {
        return filterChain.decide(event);
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Together with the lock, the appending flag stops the same thread from re-entering this
     * appender, for example when append itself logs. Such nested events are dropped.
     */
    @Override
    public synchronized void doAppend(E event) {
        if (appending) {
            return; // prevent recursive appending
        }

        try {
            appending = true;

            if (!started) {
                // Only the first 5 appends before start produce a warning. Later ones are dropped
                // silently.
                if (notStartedWarnCount++ < 5) {
                    addStatus(new WarningStatus("Attempted to append to non started appender ["
                            + name + "].", this));
                }
                return;
            }

            // Only a DENY reply stops the event; any other reply goes on to append.
            if (getFilterReply(event) == FilterReply.DENY) {
                return;
            }

            // ok, we now invoke derived class' implementation of append
            append(event);

        } catch (Exception e) {
            // Only the first 5 failures are reported. Exceptions from append never reach the
            // caller.
            if (failureCount++ < 5) {
                addError("Appender [" + name + "] failed to append.", e);
            }
        } finally {
            // Reset in finally so that a throwing append does not block every later event.
            appending = false;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public String toString() {
        return this.getClass().getName() + "[" + name + "]";
    }
}
