package aws.sdk.kotlin.services.sesv2.model

import aws.smithy.kotlin.runtime.ServiceException

/** Base class of every error this client raises for the service. */
public open class SesV2Exception(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
