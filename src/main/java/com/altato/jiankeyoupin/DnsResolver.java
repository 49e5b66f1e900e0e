package com.altato.jiankeyoupin;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Looks up the addresses of a host name.
 */
public interface DnsResolver {
    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
