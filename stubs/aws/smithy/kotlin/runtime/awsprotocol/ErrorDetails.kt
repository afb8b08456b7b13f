// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.awsprotocol

/** The error code and message of a failed call. */
public open class ErrorDetails(public val code: String?, public val message: String?)

/** Error details parsed from a service response. */
public class AwsErrorDetails(code: String?, message: String?) : ErrorDetails(code, message)
