/*
 * Empty abstract root that FailedResult extends as its failure case.
 */
package app.ads2;

public abstract class Result {
}
