package com.tordatix.http.request

import com.tordatix.http.config.DynamicHead

fun Request.addParam(key: String, value: Any) = apply { params[key] = value }

fun Request.addHeard(key: String, value: String) = apply { head[key] = value }

/** The JSON sent as the body of a POST or PUT, in place of the params. */
fun Request.addJson(json: String) = apply { this.json = json }

/** Sends this request to another host than the base URL (scheme, host and port of url). */
fun Request.setUrl(url: String) = addHeard(DynamicHead.INSTANCE.getDYNAMIC_BASE_URL(), url)
