/*
 * An empty final class whose only role is to be a RepositoryCallback.
 */
package analytics;

import app.billing.repo.RepositoryCallback;

public final class BillingRepository implements RepositoryCallback {
}
