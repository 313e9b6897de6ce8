package io.privonor.wave

object WaveLogger {
    val instance: WaveLogger
        get() = this

    /**
     * Created on first use, so loading this object builds no logger.
     */
    private val logger: AdLogger by lazy {
        AndroidLogger()
    }

    /** Log error without tag */
    fun logError(msg: String) = logger.logMessage(msg)

    /** Log error message with no tag **/
    fun logError(msg: String, e: Throwable? = null) = logger.logException(msg, e, "PrivonorWave")

    /** Log error message */
    fun logError(msg: String, e: Throwable? = null, tag: String = "PrivonorWave") =
        logger.logError(msg, e, tag)

    /** Log warning message */
    fun logWarning(msg: String = "", e: Throwable? = null, tag: String = "PrivonorWave") =
        logger.logDebug(msg, e, tag)

    /** Log info message */
    fun logInfo(msg: String, e: Throwable? = null, tag: String = "PrivonorWave") =
        logger.logExceptionTagged(msg, e, tag)

    /** Log debug message */
    fun logDebug(msg: String, e: Throwable? = null, tag: String = "PrivonorWave") =
        logger.logWarning(msg, e, tag)

    /** Log verbose message */
    fun logVerbose(msg: String, e: Throwable? = null, tag: String = "PrivonorWave") =
        logger.logInfo(msg, e, tag)
}
