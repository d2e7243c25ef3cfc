package app.bible.data

import app.api.ApiService

/** The request of the version codes the server offers; [kind] is the request's case in the compiled lambda. */
class VersionListRequest(val kind: Int) : suspend (ApiService) -> Any? {
    override suspend fun invoke(api: ApiService): Any? = api.getBibleVersions()
}
