/*
 * Turns a profile image into a base64 JPEG, uploads it, and reports the outcome on an Otto bus
 * rather than returning it. A bitmap passed in is used directly. Otherwise the Uri is decoded
 * through MediaStore, falling back to a file path read from the content resolver or taken from a
 * file Uri. The image is rotated, compressed and sent asynchronously. The resulting
 * UploadProfileImageResult carries the resolved path, the bitmap and status "1" on an HTTP success
 * or "0" otherwise.
 */
package com.zenribex.data.user

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import com.zenribex.network.core.BaseResponse
import com.zenribex.user.api.UpdateProfilePhotoRequest
import com.zenribex.user.api.UsersService
import com.zenribex.user.api.model.UploadProfileImageResult
import com.squareup.otto.Bus
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import kotlin.Unit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImageUploadUseCase @Inject constructor(
    private val service: UsersService,
    private val context: Context,
    private val bus: Bus,
) {

  /**
   * orientation is used as degrees by rotate; Int.MIN_VALUE or ExifInterface.ORIENTATION_NORMAL
   * leaves the bitmap unrotated.
   */
  fun uploadProfileImage(
    bitmap: Bitmap?,
    imageUri: Uri?,
    orientation: Int,
  ) {
    // Only set when the image path was resolved through the content resolver
    var path: String? = null
    var selectedImageBitmap: Bitmap? = bitmap

    if (bitmap == null) {
      // With both inputs null this throws before anything is posted, so the caller gets an
      // exception instead of a bus event.
      if (imageUri == null) throw IllegalStateException("Need either an bitmap or an uri")

      try {
        selectedImageBitmap = MediaStore.Images.Media.getBitmap(
            context.contentResolver,
            imageUri,
        )
      } catch (ex: Exception) {
        // Reached only when MediaStore decoding throws; the Uri scheme picks how a filesystem path
        // is found, and other schemes give null.
        val filePath = when (imageUri.scheme) {
          "content" -> {
            // A null cursor or an empty result leaves filePath null, so the decode below yields no
            // bitmap.
            context.contentResolver.query(imageUri, arrayOf(MediaStore.Images.ImageColumns.DATA),
                null, null, null)
                ?.use { cursor: Cursor ->
                  if (cursor.moveToFirst()) {
                    val dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    path = cursor.getString(dataColumnIndex)
                  }
                  // The block returns the captured path, and path itself stays set so it is
                  // reported in the result event.
                  path
                }
          }
          "file" -> {
            imageUri.path
          }
          else -> null
        }

        selectedImageBitmap = BitmapFactory.decodeFile(filePath)
      }
    }

    // No bitmap came from any source, so failure "0" is posted without an image and the service is
    // never called.
    if (selectedImageBitmap == null) {
      bus.post(UploadProfileImageResult(path, null, "0"))
      return
    }
    // For example, orientation 90 yields a new bitmap turned a quarter turn, while 1 returns the
    // same instance.
    val imageBitmap = selectedImageBitmap.rotate(orientation)
    val outputStream = ByteArrayOutputStream()

    // Compresses to JPEG at quality 50 into memory.
    if (imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)) {

      val bytes = outputStream.toByteArray()
      // NO_WRAP emits the base64 as one line with no newline characters, so it embeds directly in
      // the request string.
      val tempImageString = Base64.encodeToString(bytes, Base64.NO_WRAP)

      // enqueue is asynchronous, so this method returns before the upload ends and the outcome
      // arrives only through the bus.
      service.updateProfilePhoto(UpdateProfilePhotoRequest("<data:image/jpeg;base64," + tempImageString + ">")).enqueue(object: Callback<BaseResponse<Unit>> {
        override fun onResponse(call: Call<BaseResponse<Unit>>,
                                response: Response<BaseResponse<Unit>>) {
          // isSuccessful checks only the HTTP status code; the BaseResponse body is not inspected.
          bus.post(UploadProfileImageResult(path, imageBitmap, if (response.isSuccessful) "1" else "0"))
        }

        override fun onFailure(call: Call<BaseResponse<Unit>>, t: Throwable) {
          // A network or conversion failure still reports the rotated bitmap, with status "0".
          bus.post(UploadProfileImageResult(path, imageBitmap, "0"))
        }
      })
    }
  }

}

fun Bitmap.rotate(degrees: Int): Bitmap =
    if (degrees == Int.MIN_VALUE || degrees == ExifInterface.ORIENTATION_NORMAL) this else Matrix().run {
      preRotate(degrees.toFloat())
      // The last argument, true, enables filtering, which smooths pixels for rotations that are
      // not multiples of 90 degrees.
      Bitmap.createBitmap(this@rotate, 0, 0, this@rotate.width, this@rotate.height, this, true)
    }
