package k9

/** Makes a default instance. */
interface InstanceFactory {
    fun createDefault(): Any
}
