// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.net

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** The encoded path of a URL. */
public class PathBuilder {
    public var encoded: String = ""

    /** Sets the path from already-encoded segments, joined by "/" after a leading "/". */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = "/" + mutableListOf<String>().apply(block).joinToString("/")
    }
}

/** Query parameters, kept encoded in the order they were added. */
public class QueryParametersBuilder {
    private val entries = mutableListOf<Pair<String, String>>()

    /** Receiver of decodedParameters: takes plain values and encodes them. */
    public inner class DecodedParameters(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            entries.add(encoding.encode(name) to encoding.encode(value))
        }
    }

    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    public fun append(name: String, value: String): Unit = DecodedParameters(PercentEncoding.SmithyLabel).add(name, value)

    public fun appendAll(name: String, values: Collection<String>): Unit = values.forEach { append(name, it) }

    override fun toString(): String = entries.joinToString("&") { "${it.first}=${it.second}" }
}

/** A URL being built. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()

    override fun toString(): String = path.encoded + parameters.toString().let { if (it.isEmpty()) "" else "?$it" }
}

/** Receiver of HttpRequestBuilder.url { }: takes the path as a string or through path.encoded. */
public class UrlDsl(private val url: UrlBuilder) {
    public var path: String
        get() = url.path.encoded
        set(value) { url.path.encoded = value }

    public var String.encoded: String
        get() = url.path.encoded
        set(value) { url.path.encoded = value }

    public fun String.encodedSegments(block: MutableList<String>.() -> Unit): Unit = url.path.encodedSegments(block)

    public val parameters: QueryParametersBuilder get() = url.parameters

    public fun parameters(block: QueryParametersBuilder.() -> Unit): Unit = url.parameters.block()
}

public fun UrlDsl.parameters(block: QueryParametersBuilder.() -> Unit): Unit = parameters(block)
