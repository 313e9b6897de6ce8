/*
 * Adds no members of its own; all its behaviour comes from its superclass.
 */
package serialization;

public abstract class SerialFormatBase extends k5.b_2 {
}
