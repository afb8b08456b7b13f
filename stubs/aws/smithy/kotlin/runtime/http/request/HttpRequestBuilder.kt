// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.net.UrlBuilder
import aws.smithy.kotlin.runtime.net.UrlDsl

/** A request being built by a serializer. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public var body: HttpBody = HttpBody.Empty
    public val headers: Headers = Headers()

    public fun url(block: UrlDsl.() -> Unit) {
        UrlDsl(url).block()
    }
}

public fun HttpRequestBuilder.url(block: UrlDsl.() -> Unit): Unit = url(block)
