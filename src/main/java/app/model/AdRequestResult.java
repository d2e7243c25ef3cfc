/*
 * Empty abstract base type that AdRequestSuccess and AdRequestFailed extend.
 */
package app.model;

public abstract class AdRequestResult {
}
