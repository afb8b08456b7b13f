// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** Base of service errors; setAseErrorMetadata fills the error code, message and response. */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var response: HttpResponse? = null
}
