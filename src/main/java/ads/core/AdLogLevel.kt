/*
 * Severity of ad log lines; AdEventLogger.logWithLevel maps each level to a Logcat priority.
 */
package ads.core

enum class AdLogLevel { DEBUG, INFO, WARN, ERROR }
