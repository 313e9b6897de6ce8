package io.privonor.wave

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData class for a single event.
 * This class ensures that an event is observed only once.
 */
class SingleEvent<T> : MediatorLiveData<T>() {

    /**
     * Tracks the wrapping observers per owner so that each new value can mark every one of them as
     * pending.
     */
    private val observersByOwner: ConcurrentHashMap<LifecycleOwner, MutableSet<SingleEventObserver<T>>> =
        ConcurrentHashMap()

    /**
     * Sets the value of the LiveData to null.
     */
    fun setNullValue(){
        @Suppress("UNCHECKED_CAST")
        setValue(null as T)
    }

    /**
     * Posts null as the value of the LiveData.
     */
    fun postNullValue(){
        @Suppress("UNCHECKED_CAST")
        postValue(null as T)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The observer is wrapped so that it receives a value only once per setValue or postValue
        // call, never on re-delivery such as a lifecycle restart.
        SingleEventObserver(observer).let { wrapperObserver ->
            val observers = observersByOwner[owner]
            if (observers == null) {
                val newObservers = Collections.newSetFromMap<SingleEventObserver<T>>(ConcurrentHashMap())
                newObservers.add(wrapperObserver)
                observersByOwner[owner] = newObservers
            } else {
                observers.add(wrapperObserver)
            }
            super.observe(owner, wrapperObserver)
        }
    }

    override fun postValue(value: T) {
        // Marking happens before the value is posted, so a delivery that arrives later still finds
        // its flag set.
        observersByOwner.forEach { entry ->
            entry.value.forEach { observer ->
                observer.markChanged()
            }
        }
        super.postValue(value)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        observersByOwner.forEach {
            // The observer passed in may be one of the wrappers created in observe or the observer it wraps.
            // An owner whose set becomes empty is dropped from the map.
            val matched = it.value.filter { wrapper -> wrapper === observer || wrapper.wraps(observer) }
            matched.forEach { wrapper ->
                it.value.remove(wrapper)
                if (wrapper !== observer) super.removeObserver(wrapper)
            }
            if (matched.isNotEmpty() && it.value.isEmpty()) observersByOwner.remove(it.key)
        }
        super.removeObserver(observer)
    }

    @MainThread
    override fun removeObservers(owner: LifecycleOwner) {
        observersByOwner.remove(owner)
        super.removeObservers(owner)
    }

    @MainThread
    override fun setValue(value: T) {
        observersByOwner.forEach { entry ->
            entry.value.forEach { observer ->
                observer.markChanged()
            }
        }
        super.setValue(value)
    }

    /**
     * A SingleEventObserver class that ensures the observer is only notified once for an event.
     */
    private class SingleEventObserver<T>(
        private val delegate: Observer<in T>
    ) : Observer<T> {

        private val pending: AtomicBoolean =
            AtomicBoolean(
                false,
            )

        /**
         * Marks that the event has been changed and can be handled by the observer.
         */
        fun markChanged() {
            pending.set(true)
        }

        /**
         * Returns true if this wrapper was created around the given observer.
         */
        fun wraps(observer: Observer<*>): Boolean = delegate == observer

        /**
         * Called when the event is observed. Calls the delegate's onChanged method if pending is true.
         *
         * @param t the value associated with the event
         */
        override fun onChanged(t: T) {
            // compareAndSet clears the flag in the same step that reads it, so one change is
            // handled at most once even if onChanged runs again.
            if (pending.compareAndSet(true, false)) {
                delegate.onChanged(t)
            }
        }
    }

}
