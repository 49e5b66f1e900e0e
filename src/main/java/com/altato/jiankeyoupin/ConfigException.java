/*
 * Checked exception for configuration errors, built from a message, a cause, or both.
 */
package com.altato.jiankeyoupin;

public class ConfigException extends Exception {

  private static final long serialVersionUID = -2771077768281663949L;
  
  public ConfigException(String message) {
    super(message);
  }

  public ConfigException(String message, Throwable t) {
    super(message, t);
  }

  public ConfigException(Throwable t) {
    super(t);
  }
}
