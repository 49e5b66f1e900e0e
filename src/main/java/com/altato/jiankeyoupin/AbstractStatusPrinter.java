/*
 * Prints status entries to a stream that a subclass supplies, each with the optional prefix in
 * front. While started, every incoming status is printed at once. On start, statuses already held
 * by the context's status manager are replayed if they are younger than the threshold, so entries
 * logged just before start are still shown. A threshold of zero or less turns the replay off.
 */
package com.altato.jiankeyoupin;

import java.io.PrintStream;

public abstract class AbstractStatusPrinter extends ContextAwareBase implements StatusListener, LifeCycle {
   String prefix;
   boolean started = false;
   long threshold = 300L;

   private boolean isWithinThreshold(long now, long timestamp) {
      boolean within;
      // Age is now minus the timestamp in milliseconds. With threshold 300, a status stamped 9800
      // is 200 old at now 10000, so it is printed.
      if (now - timestamp < this.threshold) {
         within = true;
      } else {
         within = false;
      }

      return within;
   }

   private void printStatus(Status status) {
      StringBuilder builder = new StringBuilder();
      String prefix = this.prefix;
      if (prefix != null) {
         builder.append(prefix);
      }

      StatusFormatter.appendStatus(builder, "", status);
      this.getPrintStream().print(builder);
   }

   private void printStoredStatuses() {
      if (this.context == null) {
         return;
      }

      long now = System.currentTimeMillis();
      for (Status status : this.context.getStatusManager().getStatusList()) {
         if (this.isWithinThreshold(now, status.getTimestamp())) {
            this.printStatus(status);
         }
      }

   }

   @Override
   public void addStatusEvent(Status status) {
      if (this.started) {
         this.printStatus(status);
      }
   }

   protected abstract PrintStream getPrintStream();

   @Override
   public boolean isStarted() {
      return this.started;
   }

   @Override
   public void start() {
      this.started = true;
      if (this.threshold > 0L) {
         this.printStoredStatuses();
      }

   }

   @Override
   public void stop() {
      this.started = false;
   }
}
