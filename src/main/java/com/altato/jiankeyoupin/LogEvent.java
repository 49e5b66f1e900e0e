/*
 * Mutable holder for one logging event. Setters store level, message, arguments, throwable,
 * logger, marker and timing fields, and the LoggingEvent getters read them back. Nothing is
 * validated or copied, so getArgumentArray returns the very array that was set.
 */
package com.altato.jiankeyoupin;

public class LogEvent implements LoggingEvent {
   LogLevel level;
   Marker2 logger;
   /**
    * loggerName, timeStamp and threadName have setters only, and no method of this class reads
    * them.
    */
   String loggerName;
   BaseLogger marker;
   String message;
   Object[] argumentArray;
   long timeStamp;
   Throwable throwable;
   String threadName;

   @Override
   public Marker2 getLogger() {
      return this.logger;
   }

   @Override
   public Throwable getThrowable() {
      return this.throwable;
   }

   @Override
   public Object[] getArgumentArray() {
      return this.argumentArray;
   }

   public BaseLogger getMarker() {
      return this.marker;
   }

   public void setArgumentArray(Object[] argumentArray) {
      this.argumentArray = argumentArray;
   }

   public void setLevel(LogLevel level) {
      this.level = level;
   }

   public void setMarker(BaseLogger marker) {
      this.marker = marker;
   }

   @Override
   public LogLevel getLevel() {
      return this.level;
   }

   @Override
   public String getMessage() {
      return this.message;
   }

   public void setLoggerName(String loggerName) {
      this.loggerName = loggerName;
   }

   public void setLogger(Marker2 logger) {
      this.logger = logger;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setThreadName(String threadName) {
      this.threadName = threadName;
   }

   public void setThrowable(Throwable throwable) {
      this.throwable = throwable;
   }

   public void setTimeStamp(long timeStamp) {
      this.timeStamp = timeStamp;
   }
}
