package app.init

import app.config.impl.ConfigServiceImpl

/** Start-up work that needs the registered build configuration. */
class AppInitializer(val config: ConfigServiceImpl)
