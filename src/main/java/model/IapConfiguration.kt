package model

/** Reply of iap/configuration/v2/getConfigurationInfo; no caller reads its fields. */
class IapConfiguration
