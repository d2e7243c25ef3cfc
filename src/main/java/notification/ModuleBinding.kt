package notification

typealias ModuleBinding = modules.ModuleBinding
