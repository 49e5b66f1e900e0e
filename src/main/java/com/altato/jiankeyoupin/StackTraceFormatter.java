/*
 * Static helpers for rendering throwables as text. They count the stack frames a trace shares with
 * a parent trace and convert StackTraceElement arrays into StackFrameProxy arrays. They also
 * append tabs, cause summaries and packaging data to a StringBuilder.
 */
package com.altato.jiankeyoupin;

public class StackTraceFormatter {

  static int countCommonFrames(StackTraceElement[] current, StackFrameProxy[] parent) {
    // Null on either side counts as no shared frames.
    if (parent == null || current == null) {
      return 0;
    }

    // Walks both traces from their outermost frame inward and stops at the first mismatch. Traces
    // ending in frames C,B,A and parent D,B,A give 2.
    int currentIndex = current.length - 1;
    int parentIndex = parent.length - 1;

    int count = 0;
    while (currentIndex >= 0 && parentIndex >= 0) {
      if (current[currentIndex].equals(parent[parentIndex].element)) {
        currentIndex--;
        parentIndex--;
        count++;
      } else {
        break;
      }
    }

    return count;
  }

  public static void appendTabs(StringBuilder sb, int indentation) {
    for (int i = 0; i < indentation; i++) {
      sb.append('\t');
    }
  }

  static StackFrameProxy[] toStackFrameProxies(StackTraceElement[] stackTraceElements) {
    if (stackTraceElements == null) {
      // Null input gives an empty array, never null.
      return new StackFrameProxy[0];
    }
    StackFrameProxy[] stackFrameProxies = new StackFrameProxy[stackTraceElements.length];
    for (int i = 0; i < stackFrameProxies.length; i++) {
      stackFrameProxies[i] = new StackFrameProxy(stackTraceElements[i]);
    }
    return stackFrameProxies;
  }

  private static void appendThrowableSummary(StringBuilder sb, ThrowableProxy throwableProxy) {
    sb.append(throwableProxy.getClassName());
    sb.append(": ");
    sb.append(throwableProxy.getMessage());
  }

  public static void appendCauseSummary(StringBuilder sb, ThrowableProxy throwableProxy) {
    // The "Wrapped by: " prefix appears only when this proxy has a cause; the class name, a colon
    // and the message follow.
    if (throwableProxy.getCause() != null) {
      sb.append("Wrapped by: ");
    }
    appendThrowableSummary(sb, throwableProxy);
  }

  public static void appendPackagingData(StringBuilder sb, StackFrameProxy stackFrame) {
    if (stackFrame == null) {
      return;
    }
    PackagingData pd = stackFrame.getClassPackagingData();
    if (pd != null) {
      // "~" marks packaging data that is not exact
      sb.append(pd.isExact() ? " [" : " ~[");
      sb.append(pd.getCodeLocation()).append(':').append(pd.getVersion()).append(']');
    }
  }
}
