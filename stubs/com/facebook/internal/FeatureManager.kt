// Stand-in for the Facebook SDK's FeatureManager: the SDK features and the map from each to the class
// name prefixes that belong to it, which merged crash-analysis code fills and reads.
package com.facebook.internal

object FeatureManager {
    @JvmField
    val featureMapping = HashMap<Feature, Array<String>>()

    enum class Feature {
        Unknown, AAM, CodelessEvents, CloudBridge, ErrorReport, AnrReport, PrivacyProtection, SuggestedEvents,
        RestrictiveDataFiltering, IntelligentIntegrity, ProtectedMode, MACARuleMatching, BlocklistEvents,
        FilterRedactedEvents, FilterSensitiveParams, EventDeactivation, OnDeviceEventProcessing, IapLogging,
        Monitoring, GPSARATriggers, GPSPACAProcessing, GPSTopicsObservation
    }
}
