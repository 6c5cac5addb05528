package info.screenmaster.mirroringweb.mirror.model

import java.net.InetAddress

/**
 * A network interface of the device and an address on it that browsers can reach.
 */
data class NetInterface(val name: String, val address: InetAddress)
