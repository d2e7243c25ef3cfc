/*
 * View model base that sets two date-time format patterns, year/month/day with 24-hour time, once
 * in its constructor.
 */
package app.balancehistory;

import app.api.BaseViewModel;

public class DateTimePatterns extends BaseViewModel {
   public final String fullPattern;
   public final String shortPattern;

   public DateTimePatterns() {
      this.fullPattern = "yyyy/MM/dd HH:mm:ss";
      this.shortPattern = "yyyy/MM/dd HH:mm:ss";
   }
}
