package io.privonor.wave

import kotlin.reflect.KProperty

/**
 * Subclasses override getValue to supply a value; the base class always yields null.
 */
abstract class PropertyDelegate {
    /**
     * Reads the value of a property. This base implementation always returns null.
     *
     * @param thisRef the reference to the object that the property belongs to
     * @param property the property being read
     * @return the value of the property
     */
    open fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return null
    }
}
