package info.screenmaster.mirroringweb.mirror.model

/**
 * A failure of the web-mirroring service.
 */
class AppError(message: String) : Exception(message)
