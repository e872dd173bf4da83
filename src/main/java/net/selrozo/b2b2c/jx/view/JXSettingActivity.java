/*
 * Edits the private "jx_setting" preference file through a form of text fields and checkboxes.
 * onCreate binds every view, hides the suborg box when the caller passes the boolean extra
 * "suborg" as false, and then calls init. init fills the form from stored values, and it falls
 * back to the JXImManager server address for protocol, host and port. onPause writes every field
 * back with a synchronous commit each time the screen is left. Clicking the transfer checkbox more
 * than five times also reveals the hidden self-order field.
 */
package net.selrozo.b2b2c.jx.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jxccp.im.chat.manager.JXImManager;

import net.selrozo.b2b2c.R;

public class JXSettingActivity extends Activity implements View.OnClickListener{
    public static final String CONFIG_NAME = "jx_setting";
    public static final int JX_CONFIG_REQUEST_CODE = 10086;
    private EditText edtProtocol;
    private EditText edtHost;
    private EditText edtPort;
    private EditText edtCid;
    private EditText edtName;
	private EditText editSelfOrder;
    private CheckBox cbTransfer;
    private CheckBox cbEndsession;
    private CheckBox cbMessagebox;
    private CheckBox cbCommonQuestion;
    private CheckBox cbSendImg2robot;
    private CheckBox cbSendVoice2robot;
    private CheckBox cbRerequestAfterChangeChannelNo;
    private CheckBox cbSuborg;
    private SharedPreferences sharedPreferences;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_activity_jxsetting);
        edtProtocol = (EditText)findViewById(R.id.edt_prot);
        edtHost = (EditText)findViewById(R.id.edt_host);
        edtPort = (EditText)findViewById(R.id.edt_port);
        edtCid = (EditText)findViewById(R.id.edt_cid);
        edtName = (EditText)findViewById(R.id.edt_name);
        editSelfOrder = (EditText)findViewById(R.id.edt_self_order);
        cbTransfer = (CheckBox)findViewById(R.id.cb_transfer);
        // Only the transfer box has a click listener, and onClick uses it for the hidden-field
        // counter as well as for its normal toggle.
        cbTransfer.setOnClickListener(this);
        cbEndsession = (CheckBox)findViewById(R.id.cb_endsession);
        cbMessagebox = (CheckBox)findViewById(R.id.cb_messagebox);
        cbCommonQuestion = (CheckBox)findViewById(R.id.cb_common_question);
        cbSendImg2robot = (CheckBox)findViewById(R.id.cb_send_img_to_robot);
        cbSendVoice2robot = (CheckBox)findViewById(R.id.cb_send_voice_to_robot);
        cbRerequestAfterChangeChannelNo = (CheckBox)findViewById(R.id.cb_re_request_after_change_channel_no);
        cbSuborg = (CheckBox) findViewById(R.id.cb_suborg);

        Intent intent = getIntent();
        // The extra defaults to true, so the box is shown unless the caller asks otherwise; a
        // hidden box is still loaded and saved with its stored value.
        boolean showSuborg = intent.getBooleanExtra("suborg", true);
        if(!showSuborg){
            cbSuborg.setVisibility(View.GONE);
        }
        // init must run after every findViewById above, because it writes into these views and
        // sets sharedPreferences, which onPause later dereferences.
        init();
        // Set here as well, since finish() captures the result before onPause runs.
        setResult(Activity.RESULT_OK);
    }

    public void init(){
        sharedPreferences = getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);

        String protocol = sharedPreferences.getString("protocol", "");
        // An empty string counts as unset. onPause saves the field text as is, so a field cleared
        // by the user shows the SDK's server protocol again on the next open.
        if (TextUtils.isEmpty(protocol)) {
            protocol = JXImManager.Config.getInstance().getServerAddress().protocol;
        } else {
            protocol = sharedPreferences.getString("protocol", "");
        }
        String host = sharedPreferences.getString("host", "");
        if (TextUtils.isEmpty(host)) {
            host = JXImManager.Config.getInstance().getServerAddress().ip;
        } else {
            host = sharedPreferences.getString("host", "");
        }
        String port = sharedPreferences.getString("port", "");
        if(TextUtils.isEmpty(port)){
            // The SDK port is numeric, so it is turned into text for the field; the stored port
            // stays a string and is never parsed or range-checked here.
            port = String.valueOf(JXImManager.Config.getInstance().getServerAddress().port);
        }else {
            port = sharedPreferences.getString("port", "");
        }
        edtProtocol.setText(protocol);
        edtHost.setText(host);
        edtPort.setText(port);

        // cid and name have no fallback, so a missing key shows as a blank field.
        String cid = sharedPreferences.getString("cid", "");
        String name = sharedPreferences.getString("name", "");

        edtCid.setText(cid);
        edtName.setText(name);

        // Missing keys default to checked for robot transfer, end session and message box, and to
        // unchecked for every other box.
        boolean showRobotTransfer = sharedPreferences.getBoolean("showRobotTransfer", true);
        cbTransfer.setChecked(showRobotTransfer);
        boolean showEndSession = sharedPreferences.getBoolean("showEndSession", true);
        cbEndsession.setChecked(showEndSession);
        boolean messageBox = sharedPreferences.getBoolean("messageBox", true);
        cbMessagebox.setChecked(messageBox);
        boolean useCommonQuestion = sharedPreferences.getBoolean("useCommonQuestion", false);
        cbCommonQuestion.setChecked(useCommonQuestion);
        boolean sendImgToRobot = sharedPreferences.getBoolean("sendImgToRobot", false);
        cbSendImg2robot.setChecked(sendImgToRobot);
        boolean sendVoiceToRobot = sharedPreferences.getBoolean("sendVoiceToRobot", false);
        cbSendVoice2robot.setChecked(sendVoiceToRobot);
        boolean reRequest = sharedPreferences.getBoolean("reRequest", false);
        cbRerequestAfterChangeChannelNo.setChecked(reRequest);
        boolean suborg = sharedPreferences.getBoolean("suborg", false);
        cbSuborg.setChecked(suborg);
		String selfOrderUri = sharedPreferences.getString("selfOrderUri", "");
        editSelfOrder.setText(selfOrderUri);
    }
    
    @Override
    protected void onPause() { //在这里，只是简单的保存配置
        // This runs on every pause, including rotation and backgrounding, so edits are kept
        // without any save button.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        String protocol = edtProtocol.getText().toString();
        String host = edtHost.getText().toString();
        String port = edtPort.getText().toString();
        edit.putString("protocol", protocol);
        edit.putString("host", host);
        edit.putString("port", port);
        String cid = edtCid.getText().toString();
        String name = edtName.getText().toString();
        edit.putString("cid", cid);
        edit.putString("name", name);
		edit.putString("selfOrderUri", editSelfOrder.getText().toString());
        boolean cbCheckTransfer = cbTransfer.isChecked();
        boolean cbCheckEndsession = cbEndsession.isChecked();
        boolean cbCheckMessagebox = cbMessagebox.isChecked();
        boolean cbCheckCommonQuestion = cbCommonQuestion.isChecked();
        boolean cbCheckSendImg2robot = cbSendImg2robot.isChecked();
        boolean cbCheckSendVoice2robot = cbSendVoice2robot.isChecked();
        boolean cbCheckRerequest = cbRerequestAfterChangeChannelNo.isChecked();
        boolean cbCheckSuborg = cbSuborg.isChecked();

        edit.putBoolean("showRobotTransfer", cbCheckTransfer);
        edit.putBoolean("showEndSession", cbCheckEndsession);
        edit.putBoolean("messageBox", cbCheckMessagebox);
        edit.putBoolean("useCommonQuestion", cbCheckCommonQuestion);
        edit.putBoolean("sendImgToRobot", cbCheckSendImg2robot);
        edit.putBoolean("sendVoiceToRobot", cbCheckSendVoice2robot);
        edit.putBoolean("reRequest", cbCheckRerequest);
        edit.putBoolean("suborg", cbCheckSuborg);

        // commit writes synchronously, so the values are on disk before the screen that started
        // this activity reads them.
        edit.commit();
        setResult(Activity.RESULT_OK);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

	/**
	 * Counts clicks on the transfer box over this activity's lifetime and is never reset. Clicks 1
	 * to 5 change nothing; the sixth click (count 6 > 5) shows the self-order field, and later
	 * clicks leave it visible.
	 */
	private int openOther = 0;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cb_transfer){
            openOther++;
            if (openOther > 5) {
                editSelfOrder.setVisibility(View.VISIBLE);
            }
        }
    }
}
