// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** Stores the response and the error code and message on a service exception. */
public fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    if (this is ServiceException) {
        this.response = response
        errorCode = errorDetails?.code
        errorMessage = errorDetails?.message
    }
}
