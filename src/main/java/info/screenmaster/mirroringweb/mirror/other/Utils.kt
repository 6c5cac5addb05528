package info.screenmaster.mirroringweb.mirror.other

/**
 * A log line naming the object and the method it comes from, e.g. "AppService#1234.onCreate: Invoked".
 */
fun Any.getLog(tag: String? = "", msg: String? = "Invoked") =
    "${javaClass.simpleName}#${hashCode()}.$tag: $msg"
