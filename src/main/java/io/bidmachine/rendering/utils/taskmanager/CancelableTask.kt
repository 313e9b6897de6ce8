package io.bidmachine.rendering.utils.taskmanager

abstract class CancelableTask {
    abstract fun runTask()
}
