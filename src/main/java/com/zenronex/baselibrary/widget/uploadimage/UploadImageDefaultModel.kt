/*
 * An item type with no fields; each instance marks one list entry.
 */
package com.zenronex.baselibrary.widget.uploadimage

class UploadImageDefaultModel {
}
