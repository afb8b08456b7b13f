// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.http.response.HttpResponse

public fun withPayload(response: HttpResponse, payload: ByteArray?): HttpResponse = response.withPayload(payload)
