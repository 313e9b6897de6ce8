package io.bidmachine.rendering.model

class AppearanceParams(
    val opacity: Float? = null
)
