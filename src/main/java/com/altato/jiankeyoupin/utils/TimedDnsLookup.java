/*
 * Resolves a host name with a time limit. Each lookup runs InetAddress.getAllByName on a new
 * thread, and the caller waits at most timeoutMillis for it. Any failure, a timeout included,
 * surfaces as UnknownHostException with the cause attached.
 */
package com.altato.jiankeyoupin.utils;

import com.altato.jiankeyoupin.DnsResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class TimedDnsLookup implements DnsResolver {

    private long timeoutMillis;   //超时时间

    public TimedDnsLookup(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public List<InetAddress> lookup(final String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            FutureTask<List<InetAddress>> task = new FutureTask<>(new Callable<List<InetAddress>>() {
                @Override
                public List<InetAddress> call() throws Exception {
                    return Arrays.asList(InetAddress.getAllByName(hostname));
                }
            });
            // A fresh thread per call; the task is not cancelled on timeout, so that thread runs
            // until getAllByName returns and its result is dropped.
            new Thread(task).start();

            // A timeout of zero or less fails at once unless the lookup has already finished.
            List<InetAddress> resultList = task.get(timeoutMillis, TimeUnit.MILLISECONDS);
            return resultList;
        } catch (Exception e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
