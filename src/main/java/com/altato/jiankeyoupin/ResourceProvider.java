/*
 * Looks up a LoggerAdapter by a string key.
 */
package com.altato.jiankeyoupin;

public interface ResourceProvider {
	LoggerAdapter getResource(String key);
}
