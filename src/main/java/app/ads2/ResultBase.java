/*
 * Empty abstract root that FailedResultCode extends as its failure case.
 */
package app.ads2;

public abstract class ResultBase {
}
