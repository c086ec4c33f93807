/*
 * Holds three untyped slots whose meaning depends on the constructor used, and each method casts
 * them back, so it must be called on an object built by the matching constructor. With a key it
 * computes an AES-CMAC tag: the constructor derives two subkeys once and a() chains 16-byte
 * encryptions over the packet. build() checks parameters, key material and an optional ID against
 * each other. getViewModel serves cached or newly created instances from a keyed store, and
 * updateStates merges load states into a flow before notifying listeners.
 */
package app.library.db

import T5.a0_2
import T5.f0_2
import T5.s0_2

import androidx.lifecycle.W_2
import androidx.lifecycle.Y_2
import androidx.lifecycle.b0_2

import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class DownloadedFile :
    e5.a {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Store, factory and extras used by getViewModel: the store's map caches instances per key and
     * the factory creates missing ones.
     */
    constructor(store: b0_2, factory: Y_2, extras: S1.b_2) {
        first = store
        second = factory
        third = extras
    }

    // kind 8 holds a random UUID token, a default value and an empty list;
    // any other kind holds listeners and a state flow
    constructor(kind: Int) {
        when (kind) {
            8 -> {
                val token = UUID.randomUUID().toString()
                A6.l_2.l
                first = A6.b_2.t(token)
                second = m6.w_2.e
                third = ArrayList<Any?>()
            }
            else -> {
                // Copy-on-write lets updateStates iterate listeners while others change the list;
                // the flow in the second slot is what updateStates writes.
                first = CopyOnWriteArrayList<E5.c_2>()
                val stateFlow: s0_2 = f0_2.c(null)
                second = stateFlow
                third = a0_2(stateFlow)
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    constructor(keyBytes: ByteArray) {
        g5.n_2.a(keyBytes.size)
        val key = SecretKeySpec(keyBytes, "AES")
        first = key

        // A false B0.a.a(1) fails the constructor here and every later a() call.
        if (!B0.a.a(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        // ECB without padding encrypts exactly one block per doFinal, so a() does the chaining
        // itself.
        val cipher = g5.i.b.a_2.a(CIPHER_NAME) as Cipher
        cipher.init(Cipher.ENCRYPT_MODE, key)

        // compute the key used for last block
        val zeroBlock: ByteArray = ByteArray(AES_BLOCK_SIZE)
        // Subkey1 is H5.a.u of the encrypted all-zero block and subkey2 is H5.a.u of subkey1; a()
        // mixes subkey1 into a full last block and subkey2 into a padded one.
        val subKey1: ByteArray = H5.a.u(cipher.doFinal(zeroBlock))
        second = subKey1
        third = H5.a.u(subKey1)
    }

    @Throws(GeneralSecurityException::class)
    override fun a(outputLength: Int, packet: ByteArray): ByteArray {
        // The result is the first outputLength bytes of the 16-byte tag, so smaller values
        // truncate it.
        if (outputLength > OUTPUT_MAX) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        if (!B0.a.a(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        val cipher = g5.i.b.a_2.a(CIPHER_NAME) as Cipher
        cipher.init(Cipher.ENCRYPT_MODE, first as SecretKeySpec)
        var mac = ByteArray(AES_BLOCK_SIZE)
        // check last block; at least one block, so empty payloads work
        val numBlocks = Math.max(1, Math.ceil(packet.size / AES_BLOCK_SIZE.toDouble()).toInt())
        val lastBlock: ByteArray
        // For 32 bytes, C6.a.T combines bytes 16 to 31 with subkey1.
        if (AES_BLOCK_SIZE * numBlocks == packet.size) {
            // last block is complete block
            lastBlock = C6.a.T(
                AES_BLOCK_SIZE * (numBlocks - 1), 0, AES_BLOCK_SIZE, packet, second as ByteArray
            )
        } else {
            // construct last padded block
            val x = Arrays.copyOfRange(packet, AES_BLOCK_SIZE * (numBlocks - 1), packet.size)
            if (x.size >= AES_BLOCK_SIZE) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            // For 20 bytes, x is bytes 16 to 19 and y puts 0x80 at index 4 with zeros after; an
            // empty packet gets 0x80 at index 0.
            val y = Arrays.copyOf(x, AES_BLOCK_SIZE)
            y[x.size] = 0x80.toByte()
            lastBlock = C6.a.U(y, third as ByteArray)
        }
        // For a one-block packet this loop does not run and mac stays all zero.
        for (i in 0 until numBlocks - 1) {
            mac = cipher.doFinal(C6.a.T(0, AES_BLOCK_SIZE * i, AES_BLOCK_SIZE, mac, packet))
        }
        mac = C6.a.U(lastBlock, mac)
        return Arrays.copyOf(cipher.doFinal(mac), outputLength)
    }

    /**
     * Throws unless parameters and key material are set, the size matches the key length, and an
     * ID is present exactly when the variant is not U4.j_2.k.
     */
    @Throws(GeneralSecurityException::class)
    fun build(): U4.p_2 {
        val parameters = first as U4.q_2?
        if (parameters != null) {
            val keyMaterial = second as Y5.c_2?
            if (keyMaterial != null) {
                val length = (keyMaterial.i as h5.a).a.size
                if (parameters.b != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noIdVariant = U4.j_2.k
                val variant = parameters.c
                if (variant != noIdVariant && (third as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noIdVariant && (third as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // The prefix is empty for U4.j_2.k; otherwise it is a marker byte, 0 for U4.j_2.j
                // and 1 for U4.j_2.i, then the ID big-endian, so ID 258 under U4.j_2.j gives 00 00
                // 00 01 02.
                if (variant == noIdVariant) {
                    h5.a.a(ByteArray(0))
                } else if (variant == U4.j_2.j) {
                    h5.a.a(ByteBuffer.allocate(5).put(0.toByte()).putInt(third as Int).array())
                } else {
                    if (variant != U4.j_2.i) {
                        throw IllegalStateException("Unknown AesGcmSivParameters.Variant: " + (first as U4.q_2).c)
                    }
                    h5.a.a(ByteBuffer.allocate(5).put(1.toByte()).putInt(third as Int).array())
                }
                return U4.p_2()
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Returns the instance cached under key when modelClass.d accepts it; otherwise creates one,
     * stores it under key and calls b() on any instance it replaces.
     */
    fun getViewModel(modelClass: F5.f_2, key: String): W_2 {
        val store = first as b0_2
        val viewModels = store.a
        val current = viewModels[key] as W_2?
        val matches = modelClass.d(current)
        val factory = second as Y_2
        if (matches) {
            if (factory is androidx.lifecycle.a0_2) {
                factory.d(current!!)
            }
            return current as W_2
        }

        val extras = S1.c_2(third as S1.b_2)
        (extras.b as LinkedHashMap<Any?, Any?>).put(U1.d_2.a, key)

        // An AbstractMethodError from c falls back to b, and one from b falls back to a, which
        // gets no extras.
        val viewModel: W_2 = try {
            factory.c(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.b(C6.a.w(modelClass), extras)
            } catch (e1: AbstractMethodError) {
                factory.a(C6.a.w(modelClass))
            }
        }

        val oldViewModel = viewModels.put(key, viewModel) as W_2?
        oldViewModel?.b()
        return viewModel
    }

    /**
     * Needs an object from the non-8 kind constructor; if the combined states equal the stored
     * ones, listeners are not notified.
     */
    fun updateStates(sourceLoadStates: e3.D_2, remoteLoadStates: e3.D_2?) {
        var stateFlow: s0_2
        var previous: Any?
        var combined: e3.k_2
        // retry until the combined states are stored without a concurrent change
        do {
            stateFlow = second as s0_2
            previous = stateFlow.value
            val previousStates = previous as e3.k_2?
            combined = computeCombinedStates(this, previousStates, sourceLoadStates, remoteLoadStates)
            if (previousStates == combined) {
                return
            }
        } while (!stateFlow.i(previous, combined))
        // Listeners run only after the flow holds the new value.
        for (listener in first as CopyOnWriteArrayList<E5.c_2>) {
            listener.b(combined)
        }
    }

    /**
     * Leaves all slots null, so build() throws the missing-parameters error.
     */
    constructor()

    companion object {
        // longest output, in bytes
        private const val OUTPUT_MAX = 16

        // OUTPUT_MAX equals the block size, so copyOf in a() never pads the tag.
        private const val AES_BLOCK_SIZE = 16
        private const val CIPHER_NAME = "AES/ECB/NoPadding"

        @JvmStatic
        fun computeCombinedStates(
            collection: DownloadedFile,
            previous: e3.k_2?,
            source: e3.D_2,
            remote: e3.D_2?
        ): e3.k_2 {
            // Each slot starts from its previous value, or e3.B_2.c without one; source.a is
            // passed as sourceFirst for all three.
            val fallback: e3.C_2 = e3.B_2.c
            val previousFirst: e3.C_2 = previous?.a ?: fallback
            val first = resolveState(previousFirst, source.a, source.a, remote?.a)
            val previousSecond: e3.C_2 = previous?.b ?: fallback
            val second = resolveState(previousSecond, source.a, source.b, remote?.b)
            val previousThird: e3.C_2 = previous?.c ?: fallback
            val third = resolveState(previousThird, source.a, source.c, remote?.c)
            return e3.k_2(first, second, third, source, remote)
        }

        // picks the state to publish from the previous, source and remote states
        @JvmStatic
        fun resolveState(
            previous: e3.C_2,
            sourceFirst: e3.C_2,
            sourceState: e3.C_2,
            remoteState: e3.C_2?
        ): e3.C_2 {
            // Without remote states the source state is used as is.
            if (remoteState == null) {
                return sourceState
            }
            // Previous e3.A_2 yields remote when source first and remote are both e3.B_2 or remote
            // is e3.z_2, else previous is kept; any other previous yields remote.
            if (previous is e3.A_2) {
                if (sourceFirst is e3.B_2 && remoteState is e3.B_2) {
                    return remoteState
                }
                if (remoteState is e3.z_2) {
                    return remoteState
                }
                return previous
            }
            return remoteState
        }
    }
}
