/*
 * Abstract base class whose constructor calls System.currentTimeMillis each time a subclass
 * instance is built.
 */
package app.balancehistory;

public abstract class Timestamped {
   public Timestamped() {
      System.currentTimeMillis();
   }
}
