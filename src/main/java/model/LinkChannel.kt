package model

typealias LinkChannel = amen.blessed.app.base.models.LinkSharePlatform
