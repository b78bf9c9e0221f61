package app.providers

import com.tencent.mmkv.MMKV

/**
 * Providers of the app's shared handles, for lazy holders.
 */
object Providers {
    /** The default MMKV store (MmkvStore holds it lazily). */
    @JvmField
    val defaultMmkv: () -> MMKV? = { MMKV.defaultMMKV() }
}
