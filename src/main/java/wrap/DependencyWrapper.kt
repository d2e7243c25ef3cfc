package wrap

import inject.Dependency

/** The wrapper the injection hands out around a provided [dependency]. */
class DependencyWrapper(@JvmField val dependency: Dependency)
