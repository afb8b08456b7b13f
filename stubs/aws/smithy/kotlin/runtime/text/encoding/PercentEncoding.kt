// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes UTF-8 text, keeping the characters its set allows. */
public abstract class PercentEncoding(private val allowed: String) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 0x80 || c in allowed) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    /** A path segment: unreserved characters, sub-delimiters, ":" and "@" stay. */
    public object Path : PercentEncoding("-._~!$&'()*+,;=:@")

    /** A path label: only unreserved characters stay, so "/" and spaces are escaped. */
    public object SmithyLabel : PercentEncoding("-._~")

    public companion object {
        public val path: PercentEncoding get() = Path
        public val smithyLabel: PercentEncoding get() = SmithyLabel
    }
}
