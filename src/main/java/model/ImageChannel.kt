package model

typealias ImageChannel = amen.blessed.app.base.models.SharePlatform
