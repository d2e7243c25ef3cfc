package app.share

typealias ShareWay = amen.blessed.app.base.models.LinkSharePlatform
