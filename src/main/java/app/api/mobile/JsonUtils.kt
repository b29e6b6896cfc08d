package app.api.mobile

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Turns the JSON text a screen builds into the Gson object that the API calls send as their body. */
object JsonUtils {
    @JvmStatic fun parse(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

    // The same conversion under the other names its callers use.
    @JvmStatic fun toRequestBody(json: String) = parse(json)
    @JvmStatic fun fromJson(json: String) = parse(json)
    @JvmStatic fun toJsonObject(json: String) = parse(json)
    @JvmStatic fun toBody(json: String) = parse(json)
    @JvmStatic fun parseJson(json: String) = parse(json)
    @JvmStatic fun toJsonBody(json: String) = parse(json)
    @JvmStatic fun fromString(json: String) = parse(json)
    @JvmStatic fun build(json: String) = parse(json)
    @JvmStatic fun of(json: String) = parse(json)
}
