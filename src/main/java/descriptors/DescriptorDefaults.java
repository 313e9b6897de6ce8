/*
 * Gives fixed default answers for any SerialDescriptor: no element annotations, not nullable, not
 * inline. The descriptor argument is never read.
 */
package descriptors;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.CollectionsKt;

public abstract class DescriptorDefaults {

    public static List getElementAnnotations(SerialDescriptor thisRef) {
        return CollectionsKt.emptyList();
    }

    public static boolean isNullable(SerialDescriptor thisRef) {
        return false;
    }

    public static boolean isInline(SerialDescriptor thisRef) {
        return false;
    }

}
