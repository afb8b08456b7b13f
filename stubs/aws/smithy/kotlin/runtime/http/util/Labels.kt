// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.http.util

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Encodes a path label so that it stays one segment. */
public fun String.encodeLabel(): String = PercentEncoding.SmithyLabel.encode(this)
