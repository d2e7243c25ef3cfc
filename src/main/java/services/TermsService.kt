package services

/** Service of the terms-of-service module, looked up by the main page. */
interface TermsService

/** The module is part of this app. */
class TermsServiceImpl : TermsService
