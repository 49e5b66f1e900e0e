/*
 * Wraps another RequestProvider: every URI is fetched through the delegate first, then http and
 * https results are wrapped in an HttpResponseStream and other schemes pass through unchanged.
 */
package com.altato.jiankeyoupin;

import java.io.IOException;
import java.io.InputStream;

public class HttpStreamLoader implements RequestProvider {
  private final RequestProvider delegate;

  public HttpStreamLoader(RequestProvider delegate) {
    this.delegate = delegate;
  }

  @Override public InputStream getStream(String uri, Object options) throws IOException {
    final InputStream nonImageStream = this.delegate.getStream(uri, options);

    switch (UriScheme.ofUri(uri)) {
      case HTTP:
      case HTTPS:
        return new HttpResponseStream(nonImageStream);
      default:
        return nonImageStream;
    }
  }
}
