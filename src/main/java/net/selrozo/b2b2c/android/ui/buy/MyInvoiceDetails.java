/*
 * Shows the invoice for one order, taking the order id from the intent extra "key" and posting it
 * with the user token to the invoice details endpoint. The parsed InvDetails fills the bound text
 * views and decides, by its paper flag, whether the view-PDF and send-email rows appear. Taps
 * routed by the binding into toolBarOnClick use two values set by that response. invDetails drives
 * downloading one of possibly several comma-separated PDFs and opening it in a viewer, and email
 * preloads SendEmailDialog. onEvent later replaces email with the address last sent. Views must be
 * bound before initView, and initView must set ordersId before watchInv sends it.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.InvDetails;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import okhttp3.Call;

/**
 * 我的发票详情页
 */
public class MyInvoiceDetails  extends BaseActivity{

    /**
     * Falls back to 0 when the intent has no "key" extra. It is sent to the server as a decimal
     * string.
     */
    private int ordersId;//记录订单ID
    /**
     * Stays null until the details response parses. While it is null, tapping the view-invoice row
     * does nothing.
     */
    private InvDetails invDetails;
    /**
     * Taken first from the details response and replaced by onEvent after a successful send. It is
     * handed to the email dialog as its prefill.
     */
    private String email;
    /**
     * A single dialog reference shared by showLoadingDialog and dissMissLoadingDialog, so a second
     * show while one is visible is skipped.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * These fields are assigned by MyInvoiceDetails_ViewBinding. They are left non-private so that
     * class in the same package can set them.
     */
    TextView textView;                      //通用标题
    TextView orderId;                       //订单编号
    TextView orderTime;                     //订单时间
    TextView invTitle;                      //发票抬头
    TextView invCode;                       //发票代码
    TextView invTypeName;                   //发票类型
    TextView invDetailWatchInv;             //查看发票
    View invSendemail;                      //发送邮箱

    @Override
    protected void setView() {
        setContentView(R.layout.my_invoice_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入View
        ButterKnife.bind(this);
        // initView writes to a bound view, so it must follow binding, and it sets ordersId, which
        // watchInv needs before building its request.
        initView();
        watchInv();
    }


    private void initView(){
        textView.setText(R.string.inv_details_new);
        ordersId = getIntent().getIntExtra("key", 0);
    }


    /**
     * 实现点击事件
     *
     * @param view
     */
    public void toolBarOnClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.invoice_detail_watch_inv: // 查看发票
                // Does nothing before the details have loaded or when the invoice has no PDF.
                if (invDetails == null) return;
                String invoicePdf = invDetails.getInvoicePdf();
                if(TextUtils.isEmpty(invoicePdf)) return;
                // A comma marks a list of PDF URLs, for example "a.pdf,b.pdf" gives two entries to
                // choose from.
                if(invoicePdf.contains(",")){
                    final String[] tempPdfUrl = invoicePdf.split(",");
                    // String.split drops trailing empty parts, so an input of just "," yields a
                    // zero-length array and shows the PDF error.
                    if (tempPdfUrl.length == 0) {
                        TToast.showShort(this, R.string.pdf_error);
                        return;
                    }
                    // An input like "x.pdf," splits to one element and downloads it directly
                    // without asking.
                    if (tempPdfUrl.length == 1) {
                        downLoadAndopenPdf(tempPdfUrl[0]);
                        return;
                    }
                    List<String> nameList = new ArrayList<>();


                    // Labels are built in the same order as tempPdfUrl, so the list position
                    // tapped is also the index of the URL to fetch.
                    for (int i = 0; i < tempPdfUrl.length; i++) {
                        nameList.add(url2fileName(tempPdfUrl[i]));
                    }

                    new AlertDialog.Builder(this)
                            .setItems(nameList.toArray(new String[nameList.size()]), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    downLoadAndopenPdf(tempPdfUrl[i]);
                                }
                            }).create().show();

                }else{
                    // With no comma, the whole string is treated as one URL.
                    downLoadAndopenPdf(invoicePdf);
                }
                break;
            case R.id.ll_inv_sendemail:
                //发送邮件
                if (sendEmailDialog == null) {
                    // The dialog is created lazily on the first tap and reused afterwards.
                    sendEmailDialog = new SendEmailDialog(this);
                }
                // Repeated taps while the dialog is already open are ignored, so its values are
                // not reset mid-edit.
                if (sendEmailDialog.isShowing()) return;
                // Email, order id and token are pushed in on every opening, so the dialog always
                // reflects the latest address from onEvent.
                sendEmailDialog.setEmail(email);
                sendEmailDialog.setOrderId(ordersId + "");
                sendEmailDialog.setToken(application.getToken());
                sendEmailDialog.show();
                break;
        }
    }

    /**
     * Stays null until the first send-email tap.
     */
    SendEmailDialog sendEmailDialog;


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void watchInv() {
        MyShopApplication application = MyShopApplication.getInstance();
        String url = ConstantUrl.URL_POST_ORDERS_INV_DETAILS;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        // The request is asynchronous, so the views keep their layout defaults until response()
        // runs.
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {

                // If parsing yields null, invDetails stays null and no view is updated.
                invDetails = (InvDetails) JsonUtil.toBean(data, new TypeToken<InvDetails>() {
                }.getType());
                if (invDetails == null) {
                    return;
                }
                orderId.setText(getString(R.string.order_no) + invDetails.getOrdersSn());
                orderTime.setText(getString(R.string.order_time) + invDetails.getCreateTime());
                invTitle.setText(invDetails.getInvoiceTitle());
                // The invoice code line is hidden entirely when there is no code, rather than
                // showing an empty label.
                if (!TextUtils.isEmpty(invDetails.getInvoiceCode())) {
                    invCode.setVisibility(View.VISIBLE);
                    invCode.setText(getString(R.string.inv_code) + invDetails.getInvoiceCode());
                } else {
                    invCode.setVisibility(View.GONE);
                }
                email = invDetails.getInvoiceMail();

                // Only the string "1" counts as paper, with no PDF or email actions. Any other
                // value, including null, is treated as electronic and shows both.
                if ("1".equals(invDetails.getIsPaperInvoice())) {
                    invTypeName.setText("发票类型：纸质普通发票");
                    invDetailWatchInv.setVisibility(View.GONE);
                    invSendemail.setVisibility(View.GONE);
                } else {
                    invTypeName.setText("发票类型：电子普通发票");
                    invDetailWatchInv.setVisibility(View.VISIBLE);
                    invSendemail.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Call request, Exception e, int id) {
                // This only defers to the base callback and adds no handling of its own.
                super.onError(request, e, id);
            }
        }, params);
    }
    /**
     * Wraps the local file path as a file URI typed application/pdf, so the system offers apps
     * that view PDFs.
     */
    public Intent getPdfFileIntent(String filePath) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/pdf");

        return intent;
    }
    /**
     * Non-http strings come back unchanged. Otherwise the part after the last slash is returned,
     * so a URL ending in /inv/a.pdf gives "a.pdf". The prefix check here is case-sensitive.
     */
    private String url2fileName(String url) {
        if (!url.startsWith("http")) {
            return url;
        }
        try {
            String[] adrAttr = url.split("/");
            return adrAttr[adrAttr.length -1];
        } catch (Exception e) {
            return url;
        }
    }
    private void downLoadAndopenPdf(final String url) {
        // Only strings starting with "http" in any letter case are downloaded. Anything else
        // returns silently without a spinner.
        if (url == null || !url.toLowerCase().startsWith("http")) {
            return;
        }
        // The spinner is shown before the asynchronous download and dismissed in both callbacks.
        showLoadingDialog(MyInvoiceDetails.this.context);
        // The download is saved under the XiaoPinInvoice folder in external storage, named with
        // the last URL segment.
        final String fileName = url2fileName(url);
        OkHttpUtils//
                .get()//
                .url(url)//
                .build()//
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/XiaoPinInvoice", fileName)//
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure, the exception message is shown as a toast before the spinner
                        // is removed.
                        TToast.showShort(MyInvoiceDetails.this.context, e.getMessage());
                        dissMissLoadingDialog();
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        try {
                            // The spinner is dismissed first, so it is gone even if starting the
                            // viewer throws. Any such failure, for example no app handling PDFs,
                            // shows pdf_error instead.
                            dissMissLoadingDialog();
                            startActivity(getPdfFileIntent(file.getAbsolutePath()));
                        } catch (Exception e) {
                            TToast.showShort(MyInvoiceDetails.this, R.string.pdf_error);
                        }
                    }
                });
    }
    /**
     * context must be an Activity, because of the cast below. A dialog that is already visible is
     * kept rather than replaced by a new one.
     */
    @Override
    protected void showLoadingDialog(Context context) {
        if (this.customProgressDialog != null && this.customProgressDialog.isShowing()) {
            return;
        }
        this.customProgressDialog = CustomProgressDialog.createDialog(context);
        this.customProgressDialog.setMessage("");
        this.customProgressDialog.setCanceledOnTouchOutside(false);
        this.customProgressDialog.setCancelable(true);
        // Skips showing the dialog when the activity is already closing.
        if (!((Activity) context).isFinishing()) {
            this.customProgressDialog.show();
        }
    }
    /**
     * Can be called when no dialog was ever created or it is already hidden; it then does nothing.
     */
    @Override
    protected void dissMissLoadingDialog() {
        if (this.customProgressDialog != null && this.customProgressDialog.isShowing()) {
            this.customProgressDialog.dismiss();
        }
    }
    /**
     * 接收发送邮件后更新的邮箱地址
     * @param pojo
     */
    public void onEvent(EmailPojo pojo) {
        // The next opening of the email dialog is prefilled with this address through setEmail in
        // toolBarOnClick.
        this.email = pojo.getEmail();
    }

    /**
     * Carries the address sent by SendEmailDialog to onEvent. It has only a getter, so a receiver
     * cannot change it.
     */
    public static class EmailPojo {
        private String email;

        public String getEmail() {
            return email;
        }

        public EmailPojo(String email) {
            this.email = email;
        }
    }
}
