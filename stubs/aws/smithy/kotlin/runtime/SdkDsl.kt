// Stand-in for the aws.smithy.kotlin.runtime library, written from this project's calls.
package aws.smithy.kotlin.runtime

/** Marks the model builders. */
@Target(AnnotationTarget.CLASS)
public annotation class SdkDsl
