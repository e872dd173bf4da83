/*
 * Shows a product share screen and posts the share text to the Weibo API, adding a locally cached
 * product image when one exists. createScrollBody reads the token from the shared Weibo instance,
 * builds the body, fills the text and product link from intent extras, and works out the image
 * cache path. requestNetData loads the product image into the view. On send, onClick picks update
 * (text only) or upload (text plus image); both post through AsyncWeiboRunner with this activity
 * as listener, so onComplete, onIOException or onError report the outcome.
 */
package com.zenronex.activity;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenronex.R;
import com.weibo.net.AccessToken;
import com.weibo.net.AsyncWeiboRunner;
import com.weibo.net.Weibo;
import com.weibo.net.WeiboException;
import com.weibo.net.WeiboParameters;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;

import yek.bi.Tracker;
import yek.bi.event.GoodsShare;

public class CnrMyShareActivity extends CnrBaseActivity implements View.OnClickListener , AsyncWeiboRunner.RequestListener {

	public static final String EXTRA_ACCESS_TOKEN = "com.weibo.android.accesstoken";
	public static final String EXTRA_TOKEN_SECRET = "com.weibo.android.token.secret";
	
	private View activityBody;
	private RelativeLayout activityHead;	
	/**
	 * Filled in createScrollBody from the shared Weibo token and pushed back into that instance.
	 */
	private String mAccessToken = "";
	private String mTokenSecret = "";
	private ImageView img;
	private EditText content;
	private TextView url;
	private TextView textSend;
	private String sendContent;
	
	/**
	 * The four path fields are set once in createScrollBody and read by onClick to choose between
	 * upload and update.
	 */
	private String sdPath;
	private String picPath;
	private String imgUrl;
	private File picFile;
	@Override
	public void initialize() {
		
		// Layout flags for the base activity, set to the same values in each activity of this
		// package.
		this.mHideInfoBar = true;
		this.mHideTitleBar = true;
		this.mHasTitle = true;
		this.mHasNavigateBar = true;
		this.mShowBody = true;
		this.mIsTop = false;
		
	}

	@Override
	public View createHead() {
		this.activityHead = (RelativeLayout) this.getLayoutInflater()
				.inflate(R.layout.cnr_productlist_head, null);
		this.findHeadViewById();
		return this.activityHead;
	}

	private void findHeadViewById() {		
		TextView textTitle = (TextView) this.activityHead.findViewById(R.id.title);
		RelativeLayout style_layout = (RelativeLayout) this.activityHead.findViewById(R.id.ph_style_bt);
		style_layout.setVisibility(View.GONE);
		TextView sift = (TextView) this.activityHead.findViewById(R.id.ph_sift_bt);
		sift.setVisibility(View.GONE);
		TextView back = (TextView) this.activityHead.findViewById(R.id.textBack);
		back.setOnClickListener(this);

		textTitle.setVisibility(View.VISIBLE);
		textTitle.setText("分享");
		
	}
	
	@Override
	protected void requestNetData() {
		super.requestNetData();
		// The image is loaded only when the img_url extra is present, into the img view assigned
		// in createScrollBody.
		if (this.getIntent().getStringExtra("img_url") != null) {
			this.inflateImage(getIntent().getStringExtra("img_url") , img );
		}

	}
	@Override
	public View createScrollBody() {
		
		
		getIntent();
		Weibo weibo = Weibo.getInstance();
		// Token and secret are copied from the shared instance and wrapped in a new AccessToken
		// set back on it, so getAccessToken must already be non-null here.
		mAccessToken = weibo.getAccessToken().getToken();
		mTokenSecret = weibo.getAccessToken().getSecret();
		AccessToken accessToken = new AccessToken(mAccessToken ,mTokenSecret);
		
		weibo.setAccessToken(accessToken);
		
		activityBody = getLayoutInflater().inflate(R.layout.cnr_my_share_activity, null);
		img = (ImageView) activityBody.findViewById(R.id.share_img);
		
		content = (EditText) activityBody.findViewById(R.id.share_content);
	
		
		url = (TextView) activityBody.findViewById(R.id.share_url);
		
		if (this.getIntent() != null) {
			// A missing product_name extra is concatenated as the text "null", because
			// getStringExtra returns null.
			content.setText(this.getIntent().getStringExtra("product_name")+"，"+"快来示例商城买"+this.getIntent().getStringExtra("product_name")+"示例商城是示例广播电台倾力创办的专业居家购物公司，品质有保证，支持货到付款，满180免运费。");
			// This link is later appended directly after the trimmed share text, with no
			// separator.
			url.setText("http://www.shop.example/tv/product/"+this.getIntent().getStringExtra("product_id")+".html");
		}
		
		textSend = (TextView) activityBody.findViewById(R.id.send_button);
		textSend.setText("发送");
		textSend.setOnClickListener(this);
		
		// Local cache file of the product image, named after its URL
		sdPath = Environment.getExternalStorageDirectory().getPath();
		imgUrl = this.getIntent().getStringExtra("img_url");
		String imgName = imgUrl.replaceAll("/", "_").replace(".", "_").replaceAll(":", "_");

		// picPath is never empty once built here, so onClick's choice rests on whether picFile
		// exists.
		picPath = sdPath+"/zenronex/cache/pics/"+imgName;
		picFile = new File(picPath);


		return activityBody;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack:
			finish();
			break;
		case R.id.send_button:
			
			Weibo weibo = Weibo.getInstance();
			try {
				// An empty token shows the please-login toast instead of sending.
				if(!TextUtils.isEmpty(weibo.getAccessToken().getToken()) ){
					// No cached image sends text only; otherwise the local path is uploaded as the
					// picture.
					if(TextUtils.isEmpty(picPath)||picFile.exists() == false) {
						System.out.println("发文字");
						// Empty lon and lat strings mean neither coordinate is added to the
						// parameters.
						update(weibo,  Weibo.getAppKey() , content.getText().toString().trim() + url.getText(), "", "");
					} else {
						System.out.println("发文字+图片");
						upload(weibo,  Weibo.getAppKey() , picPath, content.getText().toString().trim() + url.getText(), "", "");
					}			
				} else {
					Toast.makeText(this	, getString(R.string.please_login), Toast.LENGTH_LONG).show();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (WeiboException e) {
				e.printStackTrace();
			}
		
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds source, pic (the local file path) and status, adding lon and lat only when non-empty,
	 * then POSTs to statuses/upload.json. The request runs asynchronously, so the returned string
	 * is always empty and the real result arrives in the listener callbacks.
	 */
	private String upload(Weibo weibo, String source, String file, String status,
            String lon, String lat) throws WeiboException {
        WeiboParameters bundle = new WeiboParameters();
        bundle.add("source", source);
        bundle.add("pic", file);
        bundle.add("status", status);
        if (!TextUtils.isEmpty(lon)) {
            bundle.add("lon", lon);
        }
        if (!TextUtils.isEmpty(lat)) {
            bundle.add("lat", lat);
        }
        String rlt = "";
        String url = Weibo.SERVER + "statuses/upload.json";
        AsyncWeiboRunner weiboRunner = new AsyncWeiboRunner(weibo);
        weiboRunner.request(this, url, bundle, "POST", this);
        return rlt;
    }
	
	/**
	 * Same as upload without the pic parameter, posting to statuses/update.json.
	 */
	private String update(Weibo weibo, String source, String status, 
            String lon, String lat) throws MalformedURLException, IOException, WeiboException {
        WeiboParameters bundle = new WeiboParameters();
        bundle.add("source", source);
        bundle.add("status", status);
        if (!TextUtils.isEmpty(lon)) {
            bundle.add("lon", lon);
        }
        if (!TextUtils.isEmpty(lat)) {
            bundle.add("lat", lat);
        }
        String rlt = "";
        String url = Weibo.SERVER + "statuses/update.json";
        AsyncWeiboRunner weiboRunner = new AsyncWeiboRunner(weibo);
        weiboRunner.request(this, url, bundle, "POST", this);
        return rlt;
    }
	@Override
	public void onComplete(String response) {
		
					// The toast and the GoodsShare tracking event (share type 0, product id and
					// name from the intent) run on the UI thread, while finish is called straight
					// after posting them, from the callback's thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(CnrMyShareActivity.this, "分享成功" ,
									Toast.LENGTH_LONG).show();
							GoodsShare share=new GoodsShare();
							share.setGoodsID(getIntent().getStringExtra("product_id"));
							share.setGoodsName(getIntent().getStringExtra("product_name"));
							share.setShareType(0);
							Tracker.onEvent(share);
						}
					});
					finish();
				}
	
	@Override
	public void onIOException(IOException e) {
		// The message is copied into a final local so the posted Runnable can read it.
		final String message = e.getMessage();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(CnrMyShareActivity.this,
						String.format(getString(R.string.send_failed)+":%s", message),
						Toast.LENGTH_LONG).show();
			}
		});
		
		
	}
	@Override
	public void onError(final WeiboException e) {
		// Reports a Weibo error the same way as an IO failure, using the exception's message.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(CnrMyShareActivity.this,
						String.format(getString(R.string.send_failed)+":%s", e.getMessage()),
						Toast.LENGTH_LONG).show();
			}
		});
	}
	
	
}
