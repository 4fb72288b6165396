/*
 * Wraps an Int stop code in an inline value class with a few named constants; toString shows the
 * raw number.
 */
package androidx.work

@JvmInline
value class StopReason(val value: Int) {
    override fun toString() = "StopReason(value=$value)"

    companion object {
        val Undefined = StopReason(0)
        val ConstraintBatteryNotLow = StopReason(5)
        val ConstraintCharging = StopReason(6)
        val ConstraintConnectivity = StopReason(7)
        val ConstraintStorageNotLow = StopReason(9)
    }
}
