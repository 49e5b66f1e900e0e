package com.altato.jiankeyoupin;

/** Order in which queued image loading tasks run. */
public enum QueueProcessingType {
    FIFO,
    LIFO
}
