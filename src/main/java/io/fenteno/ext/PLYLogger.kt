/*
 * Logs under the tag Fenteno: ERROR goes to Log.e, any other level goes to Log.i, and both helpers
 * forward to log.
 */
package io.fenteno.ext

import android.util.Log

enum class LogLevel { INFO, ERROR }

object PLYLogger {
    fun log(message: String, error: Throwable?, level: LogLevel) {
        if (level == LogLevel.ERROR) Log.e("Fenteno", message, error) else Log.i("Fenteno", message, error)
    }

    fun e(message: String, error: Throwable?) = log(message, error, LogLevel.ERROR)

    fun internalLog(message: String, error: Throwable?, level: LogLevel) = log(message, error, level)
}
