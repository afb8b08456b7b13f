// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/** How a timestamp is written on the wire. */
public enum class TimestampFormat { EPOCH_SECONDS, ISO_8601 }

/** A point in time, held as seconds and nanoseconds since the epoch. */
public class Instant private constructor(private val value: java.time.Instant) {
    /**
     * This stub writes only ISO_8601 and EPOCH_SECONDS, while the library's TimestampFormat also
     * offers RFC_5322.
     */
    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> DateTimeFormatter.ISO_INSTANT.format(value)
        TimestampFormat.EPOCH_SECONDS -> BigDecimal.valueOf(value.epochSecond)
            .add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant =
            Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        /** Reads decimal epoch-seconds text such as "1700000000.5". */
        public fun fromEpochSeconds(ts: String): Instant {
            val decimal = BigDecimal(ts.trim())
            val seconds = decimal.setScale(0, java.math.RoundingMode.FLOOR)
            val nanos = decimal.subtract(seconds).movePointRight(9).toInt()
            return fromEpochSeconds(seconds.longValueExact(), nanos)
        }
    }
}
