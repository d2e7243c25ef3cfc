package app.device

typealias DeviceIds = app.coroutine2.AnalyticsScreen
