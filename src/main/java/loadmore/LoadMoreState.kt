package loadmore

typealias LoadMoreState = app.resources.StringResources
