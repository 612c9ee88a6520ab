/*
 * Declares a request type that fixes its mode to 6 and keeps the given path.
 */
package com.tordatix.http.request

class DownLoadRequest(path: String) : Request(6, path)
