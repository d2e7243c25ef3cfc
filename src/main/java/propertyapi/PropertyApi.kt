package propertyapi

/** The service that supplies properties for analytics events. */
interface PropertyApi
