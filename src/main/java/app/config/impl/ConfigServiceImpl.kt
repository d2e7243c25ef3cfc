package app.config.impl

import app.config.ConfigService

/** The [ConfigService] the API client expects when one is registered. */
class ConfigServiceImpl : ConfigService
