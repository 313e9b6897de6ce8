package com.linkedin.audiencenetwork.networking.internal

import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.data.DataModel
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpResponse
import com.linkedin.audiencenetwork.core.networking.HttpResponseListener
import org.json.JSONObject
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.util.LinkedHashMap
import java.util.Objects

private const val TAG = "HttpURLConnectionHelper"

/**
 * Helper for [HttpURLConnection] requests and responses.
 */
internal object HttpURLConnectionHelper {

  /**
   * Method to read response headers from HttpURLConnection and
   * store them in a map with String key and String value.
   */
  private fun getResponseHeaders(connection: HttpURLConnection): Map<String, String> {
    val headers = LinkedHashMap<String, String>()
    val httpHeaders = connection.headerFields

    for ((key, values) in httpHeaders) {
      if (key != null) {
        values.forEach { value ->
          headers.put(key, value)
        }
      }
    }
    return headers
  }

  /**
   * Parse the network response.
   *
   * @param responseClass parses string input stream into type of [responseClass]
   */
  private fun <T> parseNetworkResponse(
    connection: HttpURLConnection,
    responseClass: Class<T>,
    gson: Gson?,
    logger: Logger?
  ): T? {
    val inputStream = connection.inputStream
    val streamReader = InputStreamReader(inputStream)
    val value = BufferedReader(streamReader).use { reader -> reader.readText() }
    return when {
      responseClass.isInstance("") -> {
        logger?.debug(TAG) { "Parsing response as String" }
        if (Objects.nonNull(value)) value as? T else null
      }
      responseClass.isInstance(JSONObject()) -> {
        logger?.debug(TAG) { "Parsing response as JSONObject" }
        if (value.isNotEmpty()) JSONObject(value) as? T else null
      }
      DataModel::class.java.isAssignableFrom(responseClass) -> {
        logger?.debug(TAG) { "Parsing response as ${responseClass.simpleName} data model" }
        gson?.fromJson(value, responseClass)
      }
      ByteArray::class.java.isAssignableFrom(responseClass) -> {
        logger?.debug(TAG) { "Parsing response as ByteArray" }
        @Suppress("UNCHECKED_CAST")
        value.toByteArray() as T
      }
      else -> {
        // Fallback for other types intended to be parsed as ByteArrayInputStream
        logger?.debug(TAG) { "Parsing response as ByteArrayInputStream" }
        val bytes = value.toByteArray()
        @Suppress("UNCHECKED_CAST")
        ByteArrayInputStream(bytes) as T
      }
    }
  }

  /**
   * add the fields included in the request into the HttpURLConnection request
   */
  fun addFieldsInRequest(connection: HttpURLConnection, request: HttpRequest) {
    connection.requestMethod = request.method.toString()

    request.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
    request.body?.contentBlock?.invoke()?.let { bodyContent ->
      connection.doOutput = true
      connection.outputStream.use { output ->
        BufferedWriter(OutputStreamWriter(output)).use { writer ->
          writer.write(bodyContent)
          writer.flush()
        }
      }
    }
  }

  /**
   * Method to handle the Network Response returned by HttpURLConnection. If response was received
   * successfully with code 200, receive raw data from previously prepared HttpURLConnection
   * parse data, create an HttpResponse and return. Otherwise, report the failure with the
   * received status code.
   *
   * @param responseClass parses string input stream into type of [responseClass]
   * @param responseListener listens to success and failure of the response
   */
  fun <T> handleNetworkResponse(
    connection: HttpURLConnection,
    responseClass: Class<T>,
    responseListener: HttpResponseListener<T>,
    gson: Gson?,
    logger: Logger?
  ) {
    if (connection.responseCode == 200) {
      val statusCode = connection.responseCode
      val headers = getResponseHeaders(connection)
      val body = parseNetworkResponse(connection, responseClass, gson, logger)
      responseListener.onSuccess(HttpResponse(statusCode = statusCode, headers = headers, body = body))
    } else {
      responseListener.onFailure("Something went wrong. Received status code ${connection.responseCode} instead of 200.")
    }
  }
}
