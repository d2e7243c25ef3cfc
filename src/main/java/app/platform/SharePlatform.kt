package app.platform

typealias SharePlatform = amen.blessed.app.base.models.SharePlatform
