package app.flutter

/** The service that opens Flutter pages; FlutterRouter is the app's implementation. */
interface FlutterRouterService
