package com.tordatix.http.response

import java.util.UUID

data class ErrorResult(val id: UUID, val throwable: Throwable)
