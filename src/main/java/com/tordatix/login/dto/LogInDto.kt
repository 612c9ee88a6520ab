package com.tordatix.login.dto

/**
 * The old name of the login screen's settings: one class, LogInConfig, under both names.
 */
typealias LogInDto = com.tordatix.base.config.LogInConfig
