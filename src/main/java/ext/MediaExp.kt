package ext

import android.content.Context
import android.net.Uri
import java.io.IOException

/**
 * The bytes of an image the user picked (a content uri from the photo picker), for a multipart
 * upload; null when the uri can't be read.
 */
fun uriToBytes(context: Context, uri: Uri): ByteArray? =
    try {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    } catch (e: IOException) {
        null
    }
