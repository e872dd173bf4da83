/*
 * Static helpers shared by the shop app's screens. They cover login checks against the
 * application's stored token, price and date formatting, navigation intents to the product, store,
 * search and map screens, image compression and upload, emoji span rendering and a countdown for
 * the SMS-code button. The login checks, the upload and the currency prefix all read from one
 * application instance, which is captured in a static field when the class loads. An upload runs
 * from postImageWithCompress, optionally through compressImage, into postImage, which reports back
 * asynchronously through a PostImage callback. The formatting helpers keep no state and build a
 * fresh formatter on each call.
 */
package net.selrozo.b2b2c.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.google.gson.reflect.TypeToken;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BaseData;
import net.selrozo.b2b2c.android.bean.IMSmile;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.im.SmilesData;
import net.selrozo.b2b2c.android.ui.mine.WXLoginActivity;
import net.selrozo.b2b2c.android.ui.shop.ShopMapActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.json.JSONTokener;

/**
 * 商城助手类
 */

public class ShopHelper {
    /**
     * Captured once when the class loads and shared by every helper that needs the login token or
     * app resources.
     */
    public static MyShopApplication application = MyShopApplication.getInstance();

    /**
     * Currency prefix read from resources when the class loads and prepended by both
     * getPriceStringUnit overloads, so 12.5 becomes the unit followed by "12.50".
     */
    public static String monetary_unit = application.getString(R.string.monetary_unit);

    /**
     * 判断是否登陆
     *
     * @return false 未登陆
     */
    public static Boolean isLogin() {
        // Logged in means the application has a non-empty token; a missing application counts as
        // logged out.
        if (application == null) {
            return false;
        }
        if (Common.isEmpty(application.getToken())) {
            return false;
        }
        return true;
    }

    /**
     * 隐藏键盘
     *
     * @param context
     * @param view
     */
    public static void hideInputKeyboard(Context context, View view) {
        // The view only supplies the window token that identifies whose keyboard to hide, so it
        // must be attached to a window.
        InputMethodManager recipientManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        recipientManager.hideSoftInputFromWindow(view.getWindowToken(),
                0);
    }

    /**
     * 判断是否登陆
     *
     * @param context
     * @return false 未登陆
     */
    public static Boolean isLogin(Context context) {
        // Same check as isLogin(), but an empty token also opens WXLoginActivity before returning
        // false; a null application returns false without opening anything.
        if (application == null) {
            return false;
        }
        if (Common.isEmpty(application.getToken())) {
            context.startActivity(new Intent(context, WXLoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 拨打电话
     *
     * @param mContext
     * @param phoneNum
     */
    public static void call(Context mContext, String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // place the call; phoneNum is appended to "tel:" as it stands.
        Intent call = new Intent();
        call.setAction(Intent.ACTION_DIAL);
        call.setData(Uri.parse("tel:" + phoneNum));
        mContext.startActivity(call);
    }

    public static String getPriceString(double price) {
        // The "0.00" pattern always gives exactly two decimals with DecimalFormat's default
        // half-even rounding, e.g. 3 gives "3.00" and 1.5 gives "1.50"; the decimal separator
        // follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }

    public static String getPriceString(BigDecimal price) {
        // A null price is shown as zero rather than throwing.
        if (price == null) {
            return "0.00";
        }
        // With a BigDecimal the half-even rounding works on exact digits: 1.235 gives "1.24" and
        // 1.225 gives "1.22".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }

    public static String getPriceStringNew(BigDecimal price) {
        if (price == null) {
            return "0.00";
        }
        // Unlike getPriceString, extra digits are cut off toward zero instead of rounded, so 1.239
        // gives "1.23" and -1.239 gives "-1.23"; toString always uses a dot whatever the locale.
        BigDecimal scaled = price.setScale(2, BigDecimal.ROUND_DOWN);
        return scaled.toString();
    }

    /**
     * Same two-decimal rounding as getPriceString(double), with monetary_unit put in front.
     */
    public static String getPriceStringUnit(double price) {
        DecimalFormat df = new DecimalFormat("0.00");
        return monetary_unit + df.format(price);
    }

    public static String getPriceStringUnit(BigDecimal price) {
        // A null price still gets the currency prefix, followed by "0.00".
        if (price == null) {
            return monetary_unit + "0.00";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return monetary_unit + df.format(price);
    }

    /**
     * json格式转换
     *
     * @param obj
     * @return
     */
    public static Object jsonEnclose(Object obj) {
        try {
            // A Map becomes a JSONObject by writing each entry through JSONStringer and then
            // parsing the text back. Each value is converted recursively first, so nested maps and
            // lists come out as nested JSON. Keys are cast to String, so a non-String key throws
            // and ends in the catch below.
            if (obj instanceof Map<?, ?>) {
                Set mset = ((Map) obj).entrySet();
                Iterator i = mset.iterator();
                JSONStringer object = new JSONStringer().object();
                while (i.hasNext()) {
                    Map.Entry mentry = (Map.Entry) i.next();
                    object.key((String) mentry.getKey()).value(
                            jsonEnclose(mentry.getValue()));
                }

                JSONTokener jsonParser = new JSONTokener(object.endObject()
                        .toString());
                obj = new JSONObject(jsonParser);
                return obj;

            } else if (obj instanceof List) {
                // A List is converted element by element, in order, into a JSONArray by the same
                // write-then-parse route.
                List<Object> list = (List<Object>) obj;
                JSONStringer array = new JSONStringer().array();
                for (int arri = 0; arri < list.size(); arri++) {
                    array.value(jsonEnclose(list.get(arri)));
                }

                JSONTokener jsonParser = new JSONTokener(array.endArray()
                        .toString());
                obj = new JSONArray(jsonParser);
                return obj;

            } else {
                // Any other value, including null, strings and numbers, is returned unchanged so
                // that the enclosing JSONStringer.value call can write it.
                return obj;
            }
        } catch (Exception e) {
            // On any failure the exception message is returned in place of the converted value, so
            // the caller gets a String rather than an exception.
            LogHelper.e("error", e.getMessage());
            return e.getMessage();
        }
    }


    /**
     * 传递序列化实体
     *
     * @param s
     * @param act
     * @param cls
     */
    public static void SerializeMethod(Object s, Activity act, Class<?> cls, String key) {
        // s must implement Serializable, or the cast throws ClassCastException before the activity
        // starts; the target reads it back from the extras under key.
        Intent intent = new Intent(act, cls);
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, (Serializable) s);
        intent.putExtras(bundle);
        act.startActivity(intent);
    }

    /**
     * 商品详情
     *
     * @param context
     * @param commonId
     */
    public static void gotoGoodDetailsActivity(Context context, int commonId) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra(GoodDetailsActivity.COMMONID, commonId);
        context.startActivity(intent);
    }

    /**
     * 购物车商品详情
     *
     * @param context
     * @param commonId
     */
    public static void gotoGoodDetailsActivityFromCart(Context context, int commonId) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra(GoodDetailsActivity.COMMONID, commonId);
        // The "cart_to_detail" extra tells the details screen it was opened from the cart;
        // everything else matches gotoGoodDetailsActivity.
        intent.putExtra("cart_to_detail", true);
        context.startActivity(intent);
    }

    /**
     * 店铺
     *
     * @param context
     * @param id
     */
    public static void gotoStoreActivity(Context context, int id) {
        Intent intent = new Intent(context, StoreInfoFragmentActivity.class);
        // The store screen gets only the id; its name is passed as an empty string.
        intent.putExtra("storeId", id);
        intent.putExtra("storeName", "");
        context.startActivity(intent);
    }

    /**
     * 商品搜索
     *
     * @param context
     */
    public static void gotoSearchGoodsShowActivity(Context context) {
        Intent intent = new Intent(context, SearchGoodsShowActivity.class);
        context.startActivity(intent);
    }


    /**
     * 门店
     *
     * @param context
     * @param id
     */
    public static void gotoShopMapActivity(Context context, int id) {
        Intent intent = new Intent(context, ShopMapActivity.class);
        // The map screen takes the id under the "chainId" key.
        intent.putExtra("chainId", id);
        context.startActivity(intent);
    }

    public static File compressImage(final Context context, File file) {
        // Scales the image to fit within 1600×1600 and re-encodes it as JPEG at quality 75. If
        // compression throws IOException the original file is returned, so the caller always has a
        // file to upload.
        try { return new Compressor(context).setMaxWidth(1600).setMaxHeight(1600).setQuality(75).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(file); } catch (java.io.IOException e) { return file; }
    }

    /**
     * 上传图片  超过2000000字节压缩
     * @param context 上下文
     * @param file 文件
     * @param postImage 回调接口
     */
    public static void postImageWithCompress(Context context, File file, PostImage postImage) {
        // Files under 2,000,000 bytes are posted as they are; a 3,500,000-byte photo, for example,
        // goes through compressImage first and the file it returns is posted instead.
        if(file.length() < 2000000) {
            ShopHelper.postImage(context,file, postImage);
        }else {
            File back = compressImage(context,file);
            LogHelper.d(file.getName());
            postImage(context,back, postImage);
        }
    }

    /**
     * 上传图片
     *
     * @param file
     * @param postImage
     */
    public static void postImage(final Context context, File file, final PostImage postImage) {
        // Without the application there is no token, so the upload is skipped and neither callback
        // fires.
        if (application == null) {
            return;
        }
        // The token goes as a form parameter next to the multipart "file" part.
        OkHttpUtil.Param param = new OkHttpUtil.Param("token", application.getToken());
        try {
            // The result is handled in the two-argument onResponse; the one-argument response
            // override does nothing.
            OkHttpUtil.postAsyn(context, ConstantUrl.URL_IMAGE_UPLOAD, new BeanCallback<String>() {
                @Override
                public void response(String respose) {

                }

                @Override
                public void onResponse(String respose, int flag) {
                    Log.d("上传", "onResponse: response = " + respose);
                    JSONObject jo;
                    try {


                        jo = new JSONObject(respose);
                        // getInt and getJSONObject throw JSONException when "code" or "datas" is
                        // missing or has the wrong type, which routes to postImageFail below.
                        jo.getInt("code");
                        JSONObject jdata = jo.getJSONObject("datas");
                        // The same text is parsed again into BaseData to read the status code and
                        // the raw datas payload.
                        BaseData baseData = JsonUtil.getBaseData(respose);
                        //得到返回信息
                        if(baseData.getCode() == 200){
                            // Code 200 maps datas to an ImageFile and hands it to the caller.
                            ImageFile imageFile = (ImageFile) JsonUtil.toBean(baseData.getDatas(), new TypeToken<ImageFile>() {}.getType());
                            postImage.postImageSuccess(imageFile);
                        }else if(baseData.getCode() == 400) {
                            // Code 400 shows the server's datas.error text; any other code shows a
                            // generic failure toast; both then report failure.
                            String msg = jdata.getString("error");
                            TToast.showShort(context, msg);
                            postImage.postImageFail();
                        }else{
                            TToast.showShort(context, "上传失败");
                            postImage.postImageFail();
                        }

                    } catch (JSONException e) {
                        // Malformed JSON is reported as a failed upload instead of being thrown.
                        e.printStackTrace();
                        postImage.postImageFail();
                    }
                }
            }, "file", file, param);
        } catch (Exception e) {
            // Exceptions thrown while starting the request also end in postImageFail.
            e.printStackTrace();
            postImage.postImageFail();
        }
    }


    /**
     * Receives the result of postImage: the parsed image on success, or a failure signal for
     * server errors, bad JSON and exceptions while starting the request.
     */
    public interface PostImage {
        void postImageSuccess(ImageFile imageFile);

        void postImageFail();
    }

    /**
     * Lets the caller react when btnSmsCaptchaCountDown re-enables its button.
     */
    public interface OnCountDownFinishListenser {
        void onCountDownFinish();
    }

    /**
     * 判断日期是否为今天
     *
     * @param date
     * @return
     */
    public static boolean isToday(long date) {
        // Comparing yyyyMMdd strings compares calendar days in the device's default time zone, so
        // 23:59 yesterday and 00:01 today count as different days although they are two minutes
        // apart.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        if (sdf.format(System.currentTimeMillis()).equals(sdf.format(date))) {
            return true;
        }

        return false;
    }

    public static boolean isToday(String date) {
        // The string must hold epoch milliseconds; non-numeric text throws NumberFormatException,
        // and the same holds for every String overload below.
        return isToday(Long.parseLong(date));
    }

    /**
     * 毫秒转 日期格式
     *
     * @param date
     * @return
     */
    public static String dateTimeFormat(long date) {
        // Formats epoch milliseconds on a 24-hour clock with seconds, in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public static String dateTimeFormat(String date) {
        return dateTimeFormat(Long.parseLong(date));
    }

    public static String dateFormat(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String dateFormat(String date) {
        return dateFormat(Long.parseLong(date));
    }

    public static String dateFormatHm(long date) {
        // Keeps only the 24-hour time, dropping the date.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    public static String dateFormatHm(String date) {
        return dateFormatHm(Long.parseLong(date));
    }

    /**
     * 将字符串转为表情symbol
     *
     * @param status
     * @return
     */
    public static SpannableString getFormatSmileString(Context context, String status) {
        //将带标签的富文本转为普通字符串
        status = status.replaceAll("<div><br></div>", "\n");
        // The span string is built before any masking, so it keeps the smiley codes as text while
        // image spans are laid over them.
        SpannableString spannableString = new SpannableString(status);
        for (IMSmile smil : SmilesData.smiliesLists) {
            //查找表情代码在字符串中的位置
            int startIndex = status.indexOf(smil.getTitle());
            // Each match is overwritten with the same number of "1" characters, which keeps every
            // index in status lined up with spannableString and lets the next search move on to
            // the following occurrence; a 4-character code, for example, becomes "1111".
            while (status.contains(smil.getTitle())) {
                String str = "";
                for (int i = 0; i < smil.getTitle().length(); i++) {
                    str += "1";
                }
                status = status.replaceFirst(smil.getTitle(), str);
                //通过代码转为表情图标
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), smil.getPath());
                ImageSpan imageSpan = new ImageSpan(context, bitmap);
                // The span covers exactly the code's characters, starting at the index found
                // before masking.
                spannableString.setSpan(imageSpan, startIndex, startIndex + smil.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                startIndex = status.indexOf(smil.getTitle(), startIndex);
            }
        }

        return spannableString;
    }

    /**
     * 任务倒计时
     *
     * @param second 秒
     */
    public static void btnSmsCaptchaCountDown(final Context context, final Button btnSmsCaptcha, int second, final OnCountDownFinishListenser onCountDownFinishListenser) {
        // The button is greyed and disabled at once, so the code cannot be requested again until
        // onFinish runs.
        btnSmsCaptcha.setTextColor(context.getResources().getColor(R.color.nc_text));
        btnSmsCaptcha.setEnabled(false);
        // second is turned into milliseconds with one tick per second, e.g. 60 runs for 60,000 ms.
        CountDownTimer timer = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the fraction, so 59,400 ms remaining shows 59.
                btnSmsCaptcha.setText("重新获取验证码(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // The label, the blue colour and the enabled state are restored before the
                // optional listener is told.
                btnSmsCaptcha.setText("重新获取动态码");
                btnSmsCaptcha.setTextColor(context.getResources().getColor(R.color.nc_blue));
                btnSmsCaptcha.setEnabled(true);
                if (onCountDownFinishListenser != null) {
                    onCountDownFinishListenser.onCountDownFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * 将时间转换为时间戳
     *
     * @param s
     * @return
     */
    public static String date2TimeStamp(String s) {
        /*小写的mm表示的是分钟*/
        String re_time = null;

        try {
            // The input must match "yyyy-MM-dd  HH:mm:ss" exactly, with two spaces between date
            // and time; it is read in the default time zone and returned as epoch milliseconds in
            // text form.
            re_time = String.valueOf(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").parse(s).getTime());
            return re_time;
        } catch (Exception e) {
            e.printStackTrace();
            // Input that cannot be parsed gives an empty string instead of an exception.
            return "";
        }
    }


    /**
     * 十以内的数字前拼0
     *
     * @param dateNum
     * @return
     */
    public static String getTwoString(int dateNum) {
        // Pads to at least two digits: 7 gives "07", 12 stays "12" and 123 stays "123".
        DecimalFormat decimalFormat = new DecimalFormat("00");//构建
        String p = decimalFormat.format(dateNum);//format 返回的是字符
        return p;
    }
}
