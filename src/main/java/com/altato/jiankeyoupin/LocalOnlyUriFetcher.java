package com.altato.jiankeyoupin;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link RequestProvider} fetcher that is only capable of fetching local URIs
 */
public class LocalOnlyUriFetcher implements RequestProvider {
  private final RequestProvider delegate;

  public LocalOnlyUriFetcher(RequestProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public InputStream open(String uri, Object model) throws IOException {
    switch (UriScheme.ofUri(uri)) {
      case HTTP:
      case HTTPS:
        // HTTP and HTTPS are refused with an exception. Every other scheme value is handed to the
        // delegate unchanged.
        throw new IllegalStateException();
      default:
        return delegate.open(uri, model);
    }
  }
}
