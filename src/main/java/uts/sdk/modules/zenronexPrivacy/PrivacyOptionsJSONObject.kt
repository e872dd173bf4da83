/*
 * Script-side form of the dialog settings; every field is lateinit, so reading one that was never
 * assigned throws, and showPrivacyDialogByJs copies them into PrivacyOptions.
 */
package uts.sdk.modules.zenronexPrivacy

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class PrivacyOptionsJSONObject : UTSJSONObject() {
    public lateinit var title: String
    public lateinit var content: String
    public lateinit var acceptText: String
    public lateinit var rejectText: String
    public lateinit var onServiceClick: UTSCallback
    public lateinit var onPrivacyClick: UTSCallback
    public lateinit var onAccept: UTSCallback
    public lateinit var onReject: UTSCallback
}
