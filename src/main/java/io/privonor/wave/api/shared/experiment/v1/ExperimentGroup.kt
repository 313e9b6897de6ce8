/*
 * Defines the two experiment groups, codes 1 and 2, and a Wire adapter that converts between those
 * codes and the constants. No constant uses code 0.
 */
package io.privonor.wave.api.shared.experiment.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The experiment group.
 */
enum class ExperimentGroup(
    override val value: Int
) : WireEnum {
    /**
     * The control group.
     */
    CONTROL(1),
    /**
     * The treatment group.
     */
    TREATMENT(2);

    companion object {
        /**
         * The adapter gets null as its identity value because neither constant has code 0.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ExperimentGroup> = object : EnumAdapter<ExperimentGroup>(
            ExperimentGroup::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(`value`: Int): ExperimentGroup? = ExperimentGroup.fromValue(value)
        }

        /**
         * Any other code, 0 included, yields null. The adapter then raises
         * EnumConstantNotFoundException, which Experiment.decode in experiment.v1 turns into an
         * unknown field.
         */
        @JvmStatic
        fun fromValue(`value`: Int): ExperimentGroup? = when (value) {
            1 -> CONTROL
            2 -> TREATMENT
            else -> null
        }
    }
}
