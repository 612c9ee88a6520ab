/*
 * Pairs a nullable key with a nullable value; either may be missing.
 */
package com.tordatix.base.bean.configuration

data class CommonConfigItem(val key: String?, val value: String?)
