package app.platform

typealias LinkSharePlatform = amen.blessed.app.base.models.LinkSharePlatform
