package com.altato.jiankeyoupin;

/** Configuration a request runs with. */
public interface ConfigSource {
}
