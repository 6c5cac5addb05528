/*
 * The class is sealed, so an observer's when over ServiceState and Clients can be exhaustive;
 * ServiceState pairs the streaming flag with the interfaces browsers can reach.
 */
package info.screenmaster.mirroringweb.service

import info.screenmaster.mirroringweb.mirror.model.NetInterface

/**
 * What the web-mirroring service tells the screens observing it.
 */
sealed class ServiceMessage {
    data class ServiceState(val isStreaming: Boolean, val netInterfaces: List<NetInterface>) : ServiceMessage()

    /**
     * The browsers connected now, by their remote address.
     */
    data class Clients(val clients: List<String>) : ServiceMessage()
}
