package binding

typealias ModuleBinding = modules.ModuleBinding
