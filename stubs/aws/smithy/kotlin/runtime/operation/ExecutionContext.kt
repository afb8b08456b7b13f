// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime.operation

/** The per-call context handed through every serializer and deserializer. */
public class ExecutionContext
