package com.renlarix.sdk.logging

enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
