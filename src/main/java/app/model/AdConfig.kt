/*
 * Holds ad unit ids with wait, request-count and trigger-interval limits.
 */
package app.model

data class AdConfig(
    val adIds:List<String>,
    val maximumWaitTimeMillis:Long,
    val maximumNumberOfRequests:Long,
    val hasExceededTheRequestLimit:Boolean,
    val minimumTriggerIntervalTimeMillis:Long
)
