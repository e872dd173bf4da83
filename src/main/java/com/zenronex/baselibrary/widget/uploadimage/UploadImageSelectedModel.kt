/*
 * Pairs an uploaded image's server URL with its local URI.
 */
package com.zenronex.baselibrary.widget.uploadimage

import android.net.Uri

class UploadImageSelectedModel(val url: String, val localUri: Uri)
