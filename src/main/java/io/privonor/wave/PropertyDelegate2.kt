/*
 * Makes the inherited getValue public and passes the call straight to the parent.
 */
package io.privonor.wave

import kotlin.reflect.KProperty

class PropertyDelegate2 : PropertyDelegate() {
    public override operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return super.getValue(thisRef, property)
    }
}
