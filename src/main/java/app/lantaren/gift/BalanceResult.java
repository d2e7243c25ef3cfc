package app.lantaren.gift;

/**
 * Empty abstract base that Success and Failed extend.
 */
public abstract class BalanceResult {
}
