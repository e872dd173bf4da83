/*
 * Typed consent-dialog settings: four texts marked non-null for JSON conversion, two link-tap
 * callbacks taking a title and URL, and two button callbacks.
 */
package uts.sdk.modules.zenronexPrivacy

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PrivacyOptions (
	@JsonNotNull
	var title: String,
	@JsonNotNull
	var content: String,
	@JsonNotNull
	var acceptText: String,
	@JsonNotNull
	var rejectText: String,
	var onServiceClick: (title: String, url: String) -> Unit,
	var onPrivacyClick: (title: String, url: String) -> Unit,
	var onAccept: () -> Unit,
	var onReject: () -> Unit,
) : UTSObject() {}
