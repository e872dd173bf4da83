/*
 * Shows three QR-code cards in a tabbed pager and lets the user copy a WeChat ID or save the
 * current card's image. Each card arrives as a comma-separated intent extra; onCreate splits it,
 * and initView hands the unsplit strings to the fragments while this screen keeps the split
 * arrays. The page listener records the current page in imgCount and refreshes the ID row, and
 * onClick uses imgCount to choose which array to act on. Saving downloads the image on a worker
 * thread, writes a PNG under PATH named by the URL's MD5, and reports success through the handler.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import com.blankj.utilcode.util.CloseUtils;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.PhotoBottomDialog;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.newcnr.adaptercnr.TeacherCodePagerAdapter;
import net.selrozo.b2b2c.android.newcnr.fragmentcnr.TeacherCodeFragment;
import net.selrozo.b2b2c.android.util.ConstantUrl;

public class MyTeacherCodeActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Folder on external storage where saved images go; onCreate creates it if absent, before any
     * save can run.
     */
    public static final String PATH = Environment.getExternalStorageDirectory() + "/Zenronex";
    private TextView helpBtn, updateCode, codeNum, codeNumCopy;
    private ImageView backBtn;
    private TabLayout teacherCodeTab;
    private ViewPager teacherCodeVp;
    private String superiorQRQrCardImgUrl, zenronexQRQrCardImgUrl, chargeQRQrCardImgUrl, imagePath;
    /**
     * Split forms of the three card strings. Index 0 is used as the image URL and index 3 as the
     * WeChat ID; "-1" in either slot means the value is absent.
     */
    private String[] superiorQRQrCardImgUrlSplit, zenronexQRQrCardImgUrlsplit, chargeQRQrCardImgUrlsplit;
    private RelativeLayout codeNumRl;
    /**
     * Created while the activity is constructed, so it is bound to that thread's looper. The
     * download thread posts message 111 here so the toast is shown on that thread and not on the
     * worker.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 111) {
                TToast.showShort(context, "图片保存成功！");
            }
        }
    };
    private PhotoBottomDialog dialog;
    /**
     * Page last reported by onPageScrolled: 0, 1 or 2 for the three cards. onClick reads it to
     * choose the array, and it starts at 0 to match the first page shown.
     */
    private int imgCount = 0;
    @Override
    protected void setView() {
        setContentView(R.layout.activity_my_teacher_code);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setBtnMoreVisible(false);
        FileUtils.createOrExistsDir(PATH);
        Intent intent = getIntent();
        superiorQRQrCardImgUrl = intent.getStringExtra("superiorQRQrCardImgUrl");
        zenronexQRQrCardImgUrl = intent.getStringExtra("zenronexQRQrCardImgUrl");
        chargeQRQrCardImgUrl = intent.getStringExtra("chargeQRQrCardImgUrl");
        // An empty or missing extra is replaced by "-1,-1,-1,-1", so the fallback split has four
        // "-1" parts and the fragment gets the same placeholder. For example, "img,x,y,wx01"
        // splits into four parts with "wx01" at index 3.
        if (!TextUtils.isEmpty(superiorQRQrCardImgUrl)){
            superiorQRQrCardImgUrlSplit = superiorQRQrCardImgUrl.split(",");
        }else {
            superiorQRQrCardImgUrl = "-1,-1,-1,-1";
            superiorQRQrCardImgUrlSplit = superiorQRQrCardImgUrl.split(",");
        }
        if (!TextUtils.isEmpty(zenronexQRQrCardImgUrl)){
            zenronexQRQrCardImgUrlsplit = zenronexQRQrCardImgUrl.split(",");
        }else {
            zenronexQRQrCardImgUrl = "-1,-1,-1,-1";
            zenronexQRQrCardImgUrlsplit = zenronexQRQrCardImgUrl.split(",");
        }
        if (!TextUtils.isEmpty(chargeQRQrCardImgUrl)){
            chargeQRQrCardImgUrlsplit = chargeQRQrCardImgUrl.split(",");
        }else {
            chargeQRQrCardImgUrl = "-1,-1,-1,-1";
            chargeQRQrCardImgUrlsplit = chargeQRQrCardImgUrl.split(",");
        }
        initView();
    }
    /**
     * 初始化页面
     */
    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragment order fixes the page positions: 0 is the superior card, 1 the zenronex card and
        // 2 the charge card. The titles added next follow the same order, and every imgCount
        // branch relies on it.
        fragments.add(new TeacherCodeFragment(superiorQRQrCardImgUrl));
        fragments.add(new TeacherCodeFragment(zenronexQRQrCardImgUrl));
        fragments.add(new TeacherCodeFragment(chargeQRQrCardImgUrl));
        titles.add("邀约人");
        titles.add("央广购物官方");
        titles.add("购物达人");
        helpBtn = findViewById(R.id.btnClear);
        updateCode = findViewById(R.id.update_teacher_code);
        backBtn = findViewById(R.id.btnBack);
        teacherCodeTab = findViewById(R.id.my_teacher_code_tab);
        teacherCodeVp = findViewById(R.id.my_teacher_code_vp);
        codeNumRl = findViewById(R.id.my_teacher_code_num_rl);
        codeNum = findViewById(R.id.my_teacher_code_num);
        codeNumCopy = findViewById(R.id.my_teacher_code_num_copy);
        // Sets the ID row for the first page before any scroll event arrives. The row is shown
        // only when index 3 exists, is non-empty and isn't "-1". With the placeholder string,
        // index 3 is "-1", so the row is hidden.
        if (superiorQRQrCardImgUrlSplit.length > 3 &&
                !TextUtils.isEmpty(superiorQRQrCardImgUrlSplit[3])&&
                !superiorQRQrCardImgUrlSplit[3].equals("-1")) {
            codeNumRl.setVisibility(View.VISIBLE);
            codeNum.setText("微信号："+superiorQRQrCardImgUrlSplit[3]);
        }else {
            codeNumRl.setVisibility(View.GONE);
        }
        helpBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        updateCode.setOnClickListener(this);
        codeNumCopy.setOnClickListener(this);


        // Both lists hold three entries here, so this branch runs. It guards the tab loop below,
        // which assumes one tab per title.
        if (fragments.size() > 0 && titles.size() > 0 && titles.size() == fragments.size()) {
            teacherCodeTab.setLeft(20);
            teacherCodeVp.setAdapter(new TeacherCodePagerAdapter(getSupportFragmentManager(),
                    this, fragments, titles));
            teacherCodeTab.setupWithViewPager(teacherCodeVp);
            // setupWithViewPager creates one tab per adapter page, so getTabAt(i) is expected to
            // find a tab for each title. Each tab gets the custom layout and its title text.
            for (int i = 0; i < titles.size(); i++) {
                TabLayout.Tab tab = teacherCodeTab.getTabAt(i);
                tab.setCustomView(R.layout.item_tab_teacher_code);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_title);
                textView.setText(titles.get(i).toString());
            }
        }
        // onPageScrolled fires during a swipe, with position being the leftmost visible page.
        // imgCount and the ID row therefore follow that page as the user drags.
        teacherCodeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                imgCount = position;
                // Each branch requires exactly four parts. When a split has some other length, the
                // ID row keeps whatever visibility and text it had before.
                if (position == 0) {
                    if (superiorQRQrCardImgUrlSplit != null&&
                            superiorQRQrCardImgUrlSplit.length==4) {
                        if (!TextUtils.isEmpty(superiorQRQrCardImgUrlSplit[3])&&
                                !TextUtils.equals("-1",superiorQRQrCardImgUrlSplit[3])) {
                            codeNumRl.setVisibility(View.VISIBLE);
                            codeNum.setText("微信号："+superiorQRQrCardImgUrlSplit[3]);
                        }else {
                            codeNumRl.setVisibility(View.GONE);
                        }
                    }
                }
                else if (position == 1) {
                    if (zenronexQRQrCardImgUrlsplit != null&&zenronexQRQrCardImgUrlsplit.length==4) {
                        if (!TextUtils.isEmpty(zenronexQRQrCardImgUrlsplit[3])&&
                                !TextUtils.equals("-1",zenronexQRQrCardImgUrlsplit[3])) {
                            codeNumRl.setVisibility(View.VISIBLE);
                            codeNum.setText("微信号："+zenronexQRQrCardImgUrlsplit[3]);
                        }else {
                            codeNumRl.setVisibility(View.GONE);
                        }
                    }
                }
                else {
                    if (chargeQRQrCardImgUrlsplit != null&&chargeQRQrCardImgUrlsplit.length==4) {
                        if (!TextUtils.isEmpty(chargeQRQrCardImgUrlsplit[3])&&
                                !TextUtils.equals("-1",chargeQRQrCardImgUrlsplit[3])) {
                            codeNumRl.setVisibility(View.VISIBLE);
                            codeNum.setText("微信号："+chargeQRQrCardImgUrlsplit[3]);
                        }else {
                            codeNumRl.setVisibility(View.GONE);
                        }
                    }
                }

            }

            @Override
            public void onPageSelected(int position) { }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }
    @Override
    public void onClick(View v) {
        // Dispatches by view id; the copy and save branches use imgCount to choose the current
        // card's array.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnClear:
                Intent intent = new Intent(context,HomeH5Activity.class);
                // The help page's address and its title travel in one extra, joined by a comma.
                intent.putExtra("url", ConstantUrl.URL_WAP + "/share/html/training_teach/training_teach_android.html," + "培训老师帮助");
                context.startActivity(intent);
                break;
                case R.id.my_teacher_code_num_copy:
                    // Copies index 3 of the current card when the array has at least four parts
                    // and that part is non-empty.
                    if (imgCount==0){
                        if (superiorQRQrCardImgUrlSplit.length > 3 && !TextUtils.isEmpty(superiorQRQrCardImgUrlSplit[3])) {
                            copyCodeNum(superiorQRQrCardImgUrlSplit[3]);
                        }
                    }else if (imgCount==1){
                        if (zenronexQRQrCardImgUrlsplit.length > 3 && !TextUtils.isEmpty(zenronexQRQrCardImgUrlsplit[3])) {
                            copyCodeNum(zenronexQRQrCardImgUrlsplit[3]);
                        }
                    }else {
                        if (chargeQRQrCardImgUrlsplit.length > 3 && !TextUtils.isEmpty(chargeQRQrCardImgUrlsplit[3])) {
                            copyCodeNum(chargeQRQrCardImgUrlsplit[3]);
                        }
                    }
                    break;
            case R.id.update_teacher_code:
                // Saves the image at index 0 of the current card unless that part is empty or
                // "-1". Only the first page shows a toast for a missing image; on the other pages
                // a missing image does nothing.
                if (imgCount==0){
                    if (!TextUtils.isEmpty(superiorQRQrCardImgUrlSplit[0])&&
                            !superiorQRQrCardImgUrlSplit[0].equals("-1")
                    ) {
                        savePicture(superiorQRQrCardImgUrlSplit[0]);
                    }else {
                        TToast.showShort(context, "邀约人没有上传二维码图片");
                    }
                }else if (imgCount==1){
                    if (!TextUtils.isEmpty(zenronexQRQrCardImgUrlsplit[0])&&
                            !zenronexQRQrCardImgUrlsplit[0].equals("-1")) {
                        savePicture(zenronexQRQrCardImgUrlsplit[0]);
                    }
                }else {
                    if (!TextUtils.isEmpty(chargeQRQrCardImgUrlsplit[0])&&
                            !chargeQRQrCardImgUrlsplit[0].equals("-1")) {
                        savePicture(chargeQRQrCardImgUrlsplit[0]);
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * 保存图片到本地
     * @param picUrl
     */
    private void savePicture(final String picUrl) {
        // Does nothing without storage permission. Otherwise a new thread downloads, writes and
        // announces the file; a failure ends the thread without a message, and success is reported
        // only through handler message 111.
        if (PermissionHelper.checkStoragePermission(context)) {
            new Thread(){
                @Override
                public void run() {
                    // The same URL always yields the same name, so saving it again replaces the
                    // earlier file, which is deleted first below.
                    String fileNAme = md5(picUrl) + ".png";
                    Bitmap bitmap = getUrlBitmap(picUrl);
                    if (bitmap == null) {
                        return;
                    }
                    File file = new File(PATH, fileNAme);
                    if (file.exists()){
                        file.delete();
                    }
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file);
                        // getUrlBitmap returns null on any failure; the thread then returns before
                        // this point, so no success message is sent. The PNG format ignores
                        // the quality value 90.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                        outputStream.flush();
                        // Closing here, before the media scan broadcast, means the file is
                        // complete when it is announced. The quiet close in finally covers the
                        // paths where an exception skips this line.
                        outputStream.close();
                        //图片存储完要刷新相册，不然在相册中看不到存储的图片
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        // Message 111 is the only message the handler acts on.
                        Message msg = new Message();
                        msg.what = 111;
                        handler.sendMessage(msg);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e){
                    } finally {
                        CloseUtils.closeIOQuietly(outputStream);
                    }
                }
            }.start();
        }
    }
    /**
     * 用md5将图片url生成唯一的名称。
     * @param string
     * @return
     */
    private String md5(String string) {
        // Returns "" for empty input, and also if the MD5 algorithm is unavailable.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so for non-ASCII URLs the hash depends
            // on that encoding.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0..255 before the hex conversion.
                // For example, byte -1 gives "ff" and not the sign-extended "ffffffff", and byte
                // 10 gives "a", which is padded to "0a". As a result, the 16 digest bytes always
                // yield 32 hex characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 根据picUrl，拿到bitmap
     * @param picUrl
     * @return
     */
    private Bitmap getUrlBitmap(String picUrl) {
        // Downloads the whole response body into memory and decodes it. Returns null when the URL
        // is malformed, the request or read throws, or BitmapFactory can't decode the bytes.
        URL url = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            url = new URL(picUrl);
            conn = (HttpURLConnection)url.openConnection();
            conn.connect();
            is = conn.getInputStream();
            //把流转化为byte[]
            byte[] data = getBytes(is);
            //利用Bitmap创建图片，data就相当于图片了
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            //关闭流
            is.close();
            // finally repeats this cleanup, so the stream and connection are also released on the
            // exception paths.
            conn.disconnect();
            return bitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }
    /**
     * 把流转化为byte[]
     * @param is
     * @return
     */
    private static byte[] getBytes(InputStream is) throws IOException {
        // Reads up to 1024 bytes per call and appends each chunk until read returns -1. For
        // example, a 2500-byte body arriving in full chunks is read as 1024 + 1024 + 452. An empty
        // stream gives a zero-length array, and read errors propagate to the caller.
        int len;
        int size = 1024;
        byte[] buf;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        buf = new byte[size];
        while ((len = is.read(buf, 0, size)) != -1)
            bos.write(buf, 0, len);
        buf = bos.toByteArray();
        return buf;
    }
    /**
     * 复制微信号码
     * @param codeNum
     */
    private void copyCodeNum(String codeNum) {
        // Puts the ID on the clipboard as plain text with no label, replacing the current primary
        // clip, then confirms with a long toast.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, codeNum);
        cmb.setPrimaryClip(clip);
        Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
    }
}
