package appcore

typealias ActivityValueLoader = app.dispatch2.TaskRunner
