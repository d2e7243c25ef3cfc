package app.routing

typealias PageRouter = app.flutter.FlutterRouterService
