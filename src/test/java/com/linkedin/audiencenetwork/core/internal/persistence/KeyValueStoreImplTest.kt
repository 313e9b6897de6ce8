package com.linkedin.audiencenetwork.core.internal.persistence

import android.content.Context
import com.linkedin.audiencenetwork.SdkRule
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreImplTest {
    @get:Rule
    val sdk = SdkRule()
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val preferences get() =
        app.getSharedPreferences("linkedinAudienceNetworkKeyValueStoreSharedPreferencesForCORE_MODULE", Context.MODE_PRIVATE)

    @Test
    fun valuesRoundTripSmallOnesInPreferencesLargeOnesInFiles() = runBlocking {
        val store = sdk.initialize().keyValueStore()
        val large = ByteArray(2 * 1024 * 1024) { 'a'.code.toByte() }

        assertTrue(store.put("name", "value"))
        assertTrue(store.put("count", 7))
        assertTrue(store.put("flag", true))
        assertTrue(store.put("json", JSONObject().put("k", "v")))
        assertTrue(store.put("blob", large))

        assertEquals("value", store.getString("name"))
        assertEquals(7, store.getInt("count"))
        assertEquals(true, store.getBoolean("flag"))
        assertEquals("v", store.getJSONObject("json")!!.getString("k"))
        assertArrayEquals(large, store.getByteArray("blob"))
        assertTrue(preferences.contains("name"))
        assertFalse(preferences.contains("blob"))
        assertTrue(File(File(app.filesDir, "CORE_MODULE"), "blob.txt").exists())

        assertTrue(store.remove("name"))
        assertFalse(store.contains("name"))
        assertNull(store.getString("name"))
        assertFalse(store.remove("name"))

        assertTrue(store.clear())
        assertFalse(store.contains("count"))
        assertFalse(store.contains("blob"))
        assertNull(store.getByteArray("blob"))
    }

    @Test
    fun aValueThatChangesSizeMovesBetweenStorages() = runBlocking {
        val store = sdk.initialize().keyValueStore()
        val blobFile = File(File(app.filesDir, "CORE_MODULE"), "blob.txt")

        store.put("blob", ByteArray(2 * 1024 * 1024))
        assertTrue(blobFile.exists())
        store.put("blob", byteArrayOf(1, 2, 3))

        assertFalse(blobFile.exists())
        assertTrue(preferences.contains("blob"))
        assertArrayEquals(byteArrayOf(1, 2, 3), store.getByteArray("blob"))
    }

    @Test
    fun aLargeBinaryValueGivenAsAFileStreamReadsBackUnchanged() = runBlocking {
        val store = sdk.initialize().keyValueStore()
        // Every byte value (\r and \n among them) over 2 MiB, ending with a newline
        val bytes = ByteArray(2 * 1024 * 1024) { it.toByte() } + '\n'.code.toByte()
        val source = File(app.cacheDir, "value.bin").apply { writeBytes(bytes) }

        assertTrue(store.put("blob", FileInputStream(source)))

        assertArrayEquals(bytes, store.getInputStream("blob")!!.use { it.readBytes() })
        assertArrayEquals(bytes, store.getByteArray("blob"))
    }
}
