package app.utils

import app.api.mobile.JsonUtils
import com.google.gson.JsonObject

/** The JSON text of a request as the body ApiService takes. */
fun String.getRequestBody(): JsonObject = JsonUtils.parse(this)
