package net

import java.lang.reflect.Type

/** A call adapter: turns a [RemoteCall] into what a service method returns. */
interface ResponseAdapter {
    /** The type of the response body. */
    fun chapterReadState(): Type

    fun adapt(call: RemoteCall): Any
}
