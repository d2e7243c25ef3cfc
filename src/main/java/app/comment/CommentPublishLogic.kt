package app.comment

typealias CommentPublishLogic = androidx.appcompat.widget.u1d54_2
