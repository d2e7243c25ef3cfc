package handler

/** The result an SDK call reported through a ResultHandler. */
class SdkResult(val data: Any?)
