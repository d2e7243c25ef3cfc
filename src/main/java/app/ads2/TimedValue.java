package app.ads2;

import android.os.SystemClock;

/**
 * Value with timestamp for TTL caching
 */
public final class TimedValue<T> {
   public final T value;
   public final long loadedAt;

   public TimedValue(T value) {
      // elapsedRealtime keeps counting in deep sleep and ignores clock changes.
      long now = SystemClock.elapsedRealtime();
      this.value = value;
      this.loadedAt = now;
   }

   public TimedValue(T value, long loadedAt) {
      this.value = value;
      this.loadedAt = loadedAt;
   }

   // Fresh for one hour after creation
   public final boolean isFresh() {
      // 3600000 ms = 60 × 60 × 1000; at exactly one hour the value is already stale.
      return SystemClock.elapsedRealtime() - this.loadedAt < 3600000L;
   }
}
