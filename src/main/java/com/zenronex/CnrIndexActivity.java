/*
 * Shows a full-screen start image and prepares data before handing over to the next screen.
 * process creates the address database file if it is absent, then sends two requests: one for the
 * start-image info and one with the stored address version. The results arrive in
 * inflateContentViews, which either stores the activation id, runs an address update on a worker
 * thread, or saves the image settings in the "logoimg" preferences and downloads the image.
 * createScrollBody reads those preferences to choose between the cached image and the bundled
 * cnr_start drawable. Worker threads reach the UI thread only through handler, which shows the
 * update toast or opens screen "100000".
 */
package com.zenronex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrActiveBean;
import com.zenronex.bean.CnrAddressUpdateBean;
import com.zenronex.bean.CnrIndexImageBean;
import com.zenronex.bean.CnrScreenEntity;
import com.zenronex.db.CnrAddressDB;
import com.zenronex.db.CnrDBManger;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.LogPrinter;
import com.zenronex.tools.Tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class CnrIndexActivity extends CnrBaseActivity{
	
	/**
	 * Public and static, and null until process has filled it from getDatabasePath.
	 */
	public static String DB_PATH;
    public static final String DB_NAME = "tpost.db"; //保存的数据库文件名
	private URL mUrl; 
	private String mImgUrl; 
	private SharedPreferences cnrSharedPreferences;
	private CnrAddressUpdateBean cnrAddressUpdateBean;
	/**
	 * Set in createScrollBody; the file checks in inflateContentViews and DownLoadImg join it with
	 * imgName, so they rely on it having been set first.
	 */
	private String SDCardImg = "";
	/**
	 * Last segment of the stored image URL, e.g. "a/b/start.jpg" gives "start.jpg"; it names the
	 * cached file and is shared with the download thread.
	 */
	private String imgName;

	@Override
	protected void process(Bundle savedInstanceState) {
		// getIndexImage clears and refills paramsMap, so it must run before the address request
		// below reuses the map; it hands over a copy, so the clear below does not empty that
		// request's parameters.
		getIndexImage();
		CnrScreenEntity.width = mDisplayMetrics.widthPixels;
		CnrScreenEntity.height = mDisplayMetrics.heightPixels;
		DB_PATH = getDatabasePath(DB_NAME).toString();
        //初始化数据本库
		File customerPath = new File(DB_PATH);
		// The database is set up only when its file does not exist yet, so a database already on
		// the device is kept on later starts.
		if (!customerPath.exists()) {
			CnrAddressDB db = new CnrAddressDB(this);
			db.addDB();
		}
		paramsMap.clear();
		cnrSharedPreferences = getSharedPreferences("addressDB",0);
		// Sends the saved version, or "1.0.0" if none was ever saved; the saved "ver" changes only
		// after a successful update in inflateContentViews.
		paramsMap.put("address_ver", cnrSharedPreferences.getString("ver", "1.0.0"));
		mRequestTask = new DataRequestTask(CnrIndexActivity.this);
		mRequestTask.execute(4, 2, 115001,
				paramsMap, "addressdata_6.6.json");
		//判断是否需要每次激活
		if (!CnrActiveBean.getInstance().unique.equals("")) {
			mIsConnected = true;
		}
	}
	
	/**
	 * Sends the screen size in pixels and the OS name; a CnrIndexImageBean result is handled in
	 * inflateContentViews.
	 */
	public void getIndexImage(){
		paramsMap.clear();
		paramsMap.put("screenw", String.valueOf(mDisplayMetrics.widthPixels));
		paramsMap.put("screenh", String.valueOf(mDisplayMetrics.heightPixels));
		paramsMap.put("os", "android");
		mRequestTask = new DataRequestTask(CnrIndexActivity.this);
		mRequestTask.execute(4, 2, 163333,
				new HashMap<String, String>(paramsMap), "active_6.1.3.json");
	}

	@Override
	protected void requestNetData() {
		// Sends a request with no parameters; a CnrActiveBean that reaches inflateContentViews has
		// its unique id stored before moving on to screen "100000".
		mRequestTask = new DataRequestTask(CnrIndexActivity.this);
		mRequestTask.execute(4, 1, 12345,
				new HashMap<String, String>(), "active_6.1.3.json");
	}

	@Override
	public void inflateContentViews(Object obj) {
		//检查SD卡中图片大小
		new Thread(){
			public void run() {
				try {
					checkPicsSize();
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();
		if (obj instanceof CnrActiveBean) {
			CnrActiveBean activeBean = (CnrActiveBean)obj;
			SharedPreferences mSharedPreferences = getSharedPreferences("activity", 0);
			SharedPreferences.Editor editor = mSharedPreferences.edit();
			editor.putString("unique", activeBean.unique);
			LogPrinter.debugError("from net unique = " + activeBean.unique);
			// commit writes synchronously, so the id is saved before this screen finishes.
			editor.commit();
			
			Intent intent = new Intent();
			startActivity("100000",0,intent);
			finish();
		}else if(obj instanceof CnrAddressUpdateBean){
			cnrAddressUpdateBean = (CnrAddressUpdateBean)obj;
			// The update runs only when result is "1". Because "ver" is saved only when upDataDB
			// returns 1, a failed update sends the old version again on the next start.
			if (cnrAddressUpdateBean.addressdata.result.equals("1")) {
				Toast.makeText(this, "地址库开始更新", Toast.LENGTH_LONG).show();
				new Thread(){
	                public void run() {
	                	System.out.println("进入更新地址方法");
	                	CnrDBManger dbSql = new CnrDBManger(CnrIndexActivity.this);
	                	int x = dbSql.upDataDB(cnrAddressUpdateBean.addressdata.updateUrl);
	                    System.out.println("更新地址方法返回X--"+x);
	                    if(x==1){
	                    	Message msg = new Message();
	                        msg.what = x;
	                        // Only the value 1 is sent from here, and handler answers it with a
	                        // toast; it does not navigate.
	                        handler.sendMessage(msg);
	                        SharedPreferences.Editor editor = cnrSharedPreferences.edit();
							editor.putString("ver", cnrAddressUpdateBean.addressdata.ver);
							editor.commit();
	                    }
	                };
	            }.start();
			}
        }else if(obj instanceof CnrIndexImageBean){
        	final CnrIndexImageBean imgBean = (CnrIndexImageBean)obj;
        	//不能为空的类型的处理
        	if (imgBean.getUrl() == null || imgBean.getUrl().equals("")) {
        		return;
			}
        	//保存当前url,type,startTime,endTime信息
        	SharedPreferences mSharedPreferences = getSharedPreferences("logoimg", 0);
        	SharedPreferences.Editor ed=mSharedPreferences.edit();
        	 // clear drops every old key, so no times or type from a previous image remain.
        	 ed.clear();
        	 ed.putString("starttime", imgBean.getStarttime());
        	 ed.putString("endtime",imgBean.getEndtime());
        	 ed.putString("url", imgBean.getUrl());
        	 ed.putString("type", imgBean.getType());
        	 ed.commit();
        	 String imgUrlString = getDataInShared("logoimg", "url");
        	 imgName = imgUrlString.substring(imgUrlString.lastIndexOf("/")+1);
        	 File imgFile = new File(SDCardImg + imgName);
			 // Downloads only when the file is missing or empty, so a cached image is reused. A
			 // new URL with a different last segment gives a new name and therefore a new
			 // download.
			 if (!imgFile.exists() || imgFile.length() == 0) {
					new Thread(){
					public void run() {
						try {
							DownLoadImg(imgBean.getUrl());
						}catch (MalformedURLException e) {
							e.printStackTrace();
						}
					};
				}.start();
			}
        }
	}
	
	/**
	 * Created with the activity on the UI thread, so messages sent from worker threads run there.
	 * A what of 1 shows a toast; any other value, such as the 0 from onResume, opens screen
	 * "100000" and finishes.
	 */
	private Handler handler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	            if(msg.what == 1){
	                Toast.makeText(CnrIndexActivity.this, "地址库更新完毕", Toast.LENGTH_LONG).show();
	            }else {
				Intent intent = new Intent();
				startActivity("100000",0,intent);
				finish();
	            }
	        }
	 };

	@Override
	protected void onResume() {
		super.onResume();
		if (mIsConnected) {
			new Thread() {
				public void run() {
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}finally{
						// Sent in finally, so the screen moves on even if the sleep is
						// interrupted.
						handler.sendEmptyMessage(0);
					}
				};
			}.start();
		}
	}

	@Override
	public void initialize() {
		//去掉主window
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = false;
		mHasNavigateBar = false;
		mShowBody = true;
		mIsTop = false;
	}
	
	// 清理多余的缓存
	private void checkPicsSize() throws Exception {
		String imgPath = Environment.getExternalStorageDirectory().getPath()
				+ "/zenronex/cache/pics/";
		File imgFile = new File(imgPath);
		// The whole tree is measured, but only its top-level entries are deleted: a
		// 12,000,000-byte total clears them, while 9,000,000 leaves everything.
		if (imgFile.exists() && getFileSize(imgFile) > 10000000) {
			File[] str = imgFile.listFiles();
			for (int i = 0; i < str.length; i++) {
				str[i].delete();
			}
		}
	}
	
	// 获取文件夹大小
	private long getFileSize(File f) throws Exception {
		// Adds file lengths and recurses into subdirectories; a 3,000,000-byte file plus a
		// subfolder holding 2,000,000 bytes gives 5,000,000.
		long size = 0;
		File flist[] = f.listFiles();
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size = size + getFileSize(flist[i]);
			} else {
				size = size + flist[i].length();
			}
		}
		return size;
	}

	@Override
	protected View createScrollBody() {
		// Set here, before any download thread can use it.
		SDCardImg = Tools.getCachePath(this) + "/zenronex/cache/pics/";
		RelativeLayout mainBg = (RelativeLayout)super.findViewById(R.id.frame);
		ImageView layout = new ImageView(this);
		if (getDataInShared("logoimg", "type") != null
				&& !getDataInShared("logoimg", "type").equals("")
				&& getDataInShared("logoimg", "url") != null) {
			// Type "1" shows the cached image only while cheackData passes; type "0", any other
			// type, or a date outside the window falls back to cnr_start.
			if (getDataInShared("logoimg", "type").equals("1")) {
				if (cheackData()) {
					String imgUrlString = getDataInShared("logoimg", "url");
					imgName = imgUrlString.substring(imgUrlString.lastIndexOf("/")+1);
					Bitmap bitmapFactory = BitmapFactory.decodeFile(SDCardImg
							+ imgName);
					Drawable drawable = new BitmapDrawable(bitmapFactory);
					layout.setBackgroundDrawable(drawable);
				} else {
					layout.setBackgroundResource(R.drawable.cnr_start);
				}
			} else if (getDataInShared("logoimg", "type").equals("0")) {
				layout.setBackgroundResource(R.drawable.cnr_start);
			} else {
				layout.setBackgroundResource(R.drawable.cnr_start);
			}
			String imgUrlS = getDataInShared("logoimg", "url");
			imgName = imgUrlS.substring(imgUrlS.lastIndexOf("/")+1);
			File imgFile = new File(SDCardImg + imgName);
			// Even after the cached image was chosen, a missing or empty file resets the
			// background to cnr_start, since decodeFile yields null for an unreadable file.
			if (!imgFile.exists() || imgFile.length() == 0) {
				layout.setBackgroundResource(R.drawable.cnr_start);
			}
		} else {
			layout.setBackgroundResource(R.drawable.cnr_start);
		}
		LinearLayout.LayoutParams linParam = new LinearLayout.LayoutParams(
				mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
		mainBg.addView(layout,linParam);
		// The image is added straight to R.id.frame, so there is no body view to return.
		return null;
	}

	/**
	 * 判断当前时间是否在展示图片时间段中
	 */
	public boolean cheackData() {
		String nowDataString = getNowDataInt();
		boolean isOk;
		// Compared as integers and inclusive at both ends: with start 100 and end 200, now 100 and
		// 200 pass and 201 fails. A missing or non-numeric time throws NumberFormatException.
		if ((Integer.parseInt(nowDataString) >= Integer
				.parseInt(getDataInShared("logoimg", "starttime")) && (Integer
				.parseInt(nowDataString) <= Integer.parseInt(getDataInShared(
				"logoimg", "endtime"))))) {
			isOk = true;
		} else {
			isOk = false;
		}
		return isOk;
	}

	/**
	 * 拷贝文件
	 * 
	 * @param fileFrom
	 *            源文件路径
	 * @param fileTo
	 *            目标文件路径
	 * @return 拷贝成功返回true
	 */
	private boolean copy(String fileFrom, String fileTo) {
		try {
			FileInputStream in = new FileInputStream(fileFrom);
			FileOutputStream out = new FileOutputStream(fileTo);
			byte[] bt = new byte[1024];
			int count;
			// Copies in 1024-byte chunks until read returns -1; any IOException yields false.
			while ((count = in.read(bt)) > 0) {
				out.write(bt, 0, count);
			}
			in.close();
			out.close();
			return true;
		} catch (IOException e) {
			return false;
		}

	}

	/**
	 * 下载展示图片
	 * 
	 * @param imgUrl
	 *            图片地址
	 * @throws MalformedURLException
	 *            图片地址无效时
	 */
	public void DownLoadImg(String imgUrl) throws MalformedURLException {
		mImgUrl = imgUrl;
		mUrl = new URL(mImgUrl);
		URLConnection con;
		// The stream is written to newImg.jpg and copied under imgName only after it has been read
		// to the end, so a broken download leaves no file under that name and the next start tries
		// again.
		final File f = new File(SDCardImg + "newImg.jpg");
		File parent = f.getParentFile(); // 判断文件夹是否存在
		if (!parent.exists()) {
			parent.mkdirs();
		}
		File file = new File(SDCardImg + imgName);
		if (!file.exists()) {
			InputStream is = null;
			OutputStream os = null;
			try {
				con = mUrl.openConnection();
				is = con.getInputStream();
				int contentLength = con.getContentLength();
				System.out.println("长度 :" + contentLength);
				byte[] bs = new byte[1024];
				int len;
				os = new FileOutputStream(f);
				while ((len = is.read(bs)) != -1) {
					os.write(bs, 0, len);
				}
				System.out.println("图片下载完成");
				os.close();
				is.close();
				copy(SDCardImg + "newImg.jpg", SDCardImg + imgName); // 保存图片
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					// Closes again in case an exception skipped the closes above; closing a stream
					// that is already closed has no effect.
					if (os != null) os.close();
					if (is != null) is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The menu key is consumed, so no menu opens on this screen.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
