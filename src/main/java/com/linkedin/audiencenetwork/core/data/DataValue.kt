/*
 * Wraps Int, Float, Long, Double, String and Boolean readings, each paired with a Timestamp, in a
 * sealed DataValue hierarchy that implements DataModel, and gives each kind a matching list form.
 * Single values compare and hash only by their value, which may be null, so two readings taken at
 * different times are equal. List forms compare element by element through those same equals
 * methods, so timestamps are ignored there too. Their hashCode comes from the data class over the
 * list, which uses the elements' timestamp-free hashes. getLatest scans a list by
 * timestampInMillis and returns null when there is nothing to scan.
 */
package com.linkedin.audiencenetwork.core.data

import com.linkedin.audiencenetwork.core.Timestamp

/**
 * Because the class is sealed, every subtype is declared inside it, so a when over DataValue can
 * be exhaustive with the six single kinds and the sealed ListDataValue branch.
 */
internal sealed class DataValue : DataModel {
    // Equality and hash code of the single values ignore the timestamp.
    internal data class IntValue(val value: Int?, val timestamp: Timestamp) : DataValue() {
        /**
         * A null value equals another null value whatever the timestamps: IntValue(null, t1)
         * equals IntValue(null, t2).
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact runtime classes instead of using is keeps an IntValue from equaling
            // any other DataValue, even a LongValue holding the same number 5.
            if (other?.javaClass != IntValue::class.java) return false

            other as IntValue

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // Null hashes to 0, matching the rule that two nulls are equal. The data class still
            // generates toString and copy, and both of those do include the timestamp.
            return value?.hashCode() ?: 0
        }
    }

    internal data class FloatValue(val value: Float?, val timestamp: Timestamp) : DataValue() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != FloatValue::class.java) return false

            other as FloatValue

            // value is a Float?, so Kotlin's != follows IEEE 754 here, and two distinct FloatValue
            // instances that both hold NaN are unequal.
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    internal data class LongValue(val value: Long?, val timestamp: Timestamp) : DataValue() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != LongValue::class.java) return false

            other as LongValue

            // Boxed Long values are compared by number, so separately created instances holding
            // 1000L are equal.
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    internal data class DoubleValue(val value: Double?, val timestamp: Timestamp) : DataValue() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != DoubleValue::class.java) return false

            other as DoubleValue

            // As with FloatValue, comparison of Double? follows IEEE 754, so distinct instances
            // holding NaN are unequal.
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    internal data class StringValue(val value: String?, val timestamp: Timestamp) : DataValue() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != StringValue::class.java) return false

            other as StringValue

            // Strings compare by content and case, so "a" and "A" differ while two separately
            // built "a" strings match.
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    internal data class BooleanValue(val value: Boolean?, val timestamp: Timestamp) : DataValue() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != BooleanValue::class.java) return false

            other as BooleanValue

            // Three states are possible here: true, false and null, and each one equals only
            // itself.
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    /**
     * The type parameter ties each list form to its element kind, so getLatest returns that exact
     * element type rather than a plain DataValue.
     */
    internal sealed class ListDataValue<T : DataValue> : DataValue() {
        // Entry with the newest timestamp; the first one wins on ties.
        abstract fun getLatest(): T?
    }

    /**
     * hashCode is not overridden, so the data class derives it from value. Because the elements
     * hash without timestamps, lists that are equal here also hash alike, and a null list hashes
     * to 0.
     */
    internal data class ListIntValue(val value: List<IntValue>?) :
        ListDataValue<IntValue>() {
        /**
         * maxByOrNull yields null both for a null list and for an empty one; [a@100, b@300] yields
         * b.
         */
        override fun getLatest(): IntValue? = value?.maxByOrNull { it.timestamp.timestampInMillis }

        override fun equals(other: Any?): Boolean {
            // The same instance is always equal to itself, even when its list is null.
            if (this === other) return true
            if (other?.javaClass != ListIntValue::class.java) return false

            other as ListIntValue

            // For distinct instances, a null list on either side makes the result unequal.
            if (other.value != null && value != null) {
                // Returning on a size mismatch first means the index loop below never reads past
                // the end of other.value.
                if (value.size != other.value.size) return false
                for (i in value.indices) {
                    // Each pair is checked by index, so the same elements in a different order
                    // fail later in the list comparison, not here.
                    if (other.value[i]::class.java != value[i]::class.java) {
                        return false
                    }
                }
                // Apart from size and classes, every element is compared. Because
                // IntValue equality ignores timestamps, [1@t1, 2] equals [1@t9, 2].
                if (value.size != other.value.size ||
                    value != other.value
                ) {
                    return false
                }
            } else {
                return false
            }

            return true
        }
    }

    internal data class ListFloatValue(val value: List<FloatValue>?) :
        ListDataValue<FloatValue>() {
        /**
         * Picks the FloatValue with the largest timestampInMillis. The float itself plays no part,
         * so a NaN reading can still be returned as the latest.
         */
        override fun getLatest(): FloatValue? = value?.maxByOrNull { it.timestamp.timestampInMillis }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ListFloatValue::class.java) return false

            other as ListFloatValue

            // Same rule as ListIntValue: the same instance is equal; otherwise a null on either
            // side means not equal, and size, element classes and every element decide.
            if (other.value != null && value != null) {
                // Checking size first keeps the indexed class loop within bounds of both lists.
                if (value.size != other.value.size) return false
                for (i in value.indices) {
                    if (other.value[i]::class.java != value[i]::class.java) {
                        return false
                    }
                }
                if (value.size != other.value.size ||
                    value != other.value
                ) {
                    return false
                }
            } else {
                return false
            }

            return true
        }
    }

    internal data class ListLongValue(val value: List<LongValue>?) :
        ListDataValue<LongValue>() {
        /**
         * Ordering is by timestamp only, so the largest Long in the list is not necessarily the
         * one returned.
         */
        override fun getLatest(): LongValue? = value?.maxByOrNull { it.timestamp.timestampInMillis }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ListLongValue::class.java) return false

            other as ListLongValue

            // Same rule as ListIntValue: the same instance is equal; otherwise a null on either
            // side means not equal, and size, element classes and every element decide.
            if (other.value != null && value != null) {
                // Checking size first keeps the indexed class loop within bounds of both lists.
                if (value.size != other.value.size) return false
                for (i in value.indices) {
                    if (other.value[i]::class.java != value[i]::class.java) {
                        return false
                    }
                }
                if (value.size != other.value.size ||
                    value != other.value
                ) {
                    return false
                }
            } else {
                return false
            }

            return true
        }
    }

    internal data class ListDoubleValue(val value: List<DoubleValue>?) :
        ListDataValue<DoubleValue>() {
        /**
         * This returns null for a null or empty list, and otherwise the entry whose
         * timestampInMillis is greatest.
         */
        override fun getLatest(): DoubleValue? =
            value?.maxByOrNull { it.timestamp.timestampInMillis }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ListDoubleValue::class.java) return false

            other as ListDoubleValue

            // Same rule as ListIntValue: the same instance is equal; otherwise a null on either
            // side means not equal, and size, element classes and every element decide.
            if (other.value != null && value != null) {
                // Checking size first keeps the indexed class loop within bounds of both lists.
                if (value.size != other.value.size) return false
                for (i in value.indices) {
                    if (other.value[i]::class.java != value[i]::class.java) {
                        return false
                    }
                }
                if (value.size != other.value.size ||
                    value != other.value
                ) {
                    return false
                }
            } else {
                return false
            }

            return true
        }
    }

    internal data class ListStringValue(val value: List<StringValue>?) :
        ListDataValue<StringValue>() {
        /**
         * Latest is chosen by time, not by string order: [z@5, a@9] yields a.
         */
        override fun getLatest(): StringValue? =
            value?.maxByOrNull { it.timestamp.timestampInMillis }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ListStringValue::class.java) return false

            other as ListStringValue

            // Same rule as ListIntValue. The strings are compared by content, with their
            // timestamps ignored.
            if (other.value != null && value != null) {
                // Checking size first keeps the indexed class loop within bounds of both lists.
                if (value.size != other.value.size) return false
                for (i in value.indices) {
                    if (other.value[i]::class.java != value[i]::class.java) {
                        return false
                    }
                }
                if (value.size != other.value.size ||
                    value != other.value
                ) {
                    return false
                }
            } else {
                return false
            }

            return true
        }
    }

    internal data class ListBooleanValue(val value: List<BooleanValue>?) :
        ListDataValue<BooleanValue>() {
        /**
         * A BooleanValue whose value is null can still be returned if it carries the newest
         * timestamp.
         */
        override fun getLatest(): BooleanValue? =
            value?.maxByOrNull { it.timestamp.timestampInMillis }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ListBooleanValue::class.java) return false

            other as ListBooleanValue

            // Same rule as ListIntValue: the same instance is equal; otherwise a null on either
            // side means not equal, and size, element classes and every element decide.
            if (other.value != null && value != null) {
                // Checking size first keeps the indexed class loop within bounds of both lists.
                if (value.size != other.value.size) return false
                for (i in value.indices) {
                    if (other.value[i]::class.java != value[i]::class.java) {
                        return false
                    }
                }
                // Because BooleanValue equality ignores timestamps, [true@t1, false@t2] equals
                // [true@t7, false@t8] but not [false@t1, true@t2].
                if (value.size != other.value.size ||
                    value != other.value
                ) {
                    return false
                }
            } else {
                return false
            }

            // This is reached only when both lists are non-null, have the same size and match
            // element by element.
            return true
        }
    }
}
