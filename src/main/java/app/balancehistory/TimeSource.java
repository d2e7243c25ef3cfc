/*
 * Abstract source of the current time in milliseconds, supplied by subclasses through
 * getTimeMillis.
 */
package app.balancehistory;

public abstract class TimeSource {
   public abstract long getTimeMillis();
}
