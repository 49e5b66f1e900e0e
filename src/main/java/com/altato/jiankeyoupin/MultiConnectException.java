package com.altato.jiankeyoupin;

import java.io.IOException;

/** Wraps the first connect IOException and keeps track of the last one. */
public final class MultiConnectException extends RuntimeException {

  /**
   * Constructs a new exception with the first IOException as its cause.
   *
   * @param cause the first exception, also returned by {@link #getFirstConnectException()}.
   */
  public MultiConnectException(IOException cause) {
    super(cause);
    this.firstException = cause;
    // With a single failure, the first and last exceptions are the same object.
    this.lastException  = cause;
  }

  public void addConnectException(IOException e){
    // Each later failure is attached as suppressed to the first one and becomes the last; the
    // cause always stays the first.
    EmptyResponseBody.addSuppressed(firstException, e);
    lastException = e;
  }

  public IOException getFirstConnectException() {
    return firstException;
  }

  public IOException getLastConnectException() {
    return lastException;
  }

  private IOException firstException;
  private IOException lastException;

}
