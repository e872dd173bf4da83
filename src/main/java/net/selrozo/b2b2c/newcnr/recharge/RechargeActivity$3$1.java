/*
 * Parses a coupon-and-voucher response into the voucherBean field of the screen reached through
 * outer.this$0. It then counts the entries that can be used now and shows that count in the
 * screen's voucher row. Every callback returns first if that screen reports it is destroyed, so no
 * view is touched afterwards. fail and error only close the loading dialog after the base
 * handling.
 */
package net.selrozo.b2b2c.newcnr.recharge;

import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.newcnr.bean.VoucherBean;

import okhttp3.Call;

class RechargeActivity$3$1
  extends BeanCallback<String>
{
  final RechargeActivity$3 outer;
  
  RechargeActivity$3$1(RechargeActivity$3 outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void response(String result)
  {
    if (this.outer.this$0.isAcDestory()) {
      return;
    }
    // An empty body returns before the loading dialog is dismissed, so the dialog stays as it was.
    if (TextUtils.isEmpty(result)) {
      return;
    }
    this.outer.this$0.dissMissLoadingDialog();
    this.outer.this$0.voucherBean = ((VoucherBean)JsonUtil.toBean(result, new TypeToken<VoucherBean>() {}.getType()));
    if (this.outer.this$0.voucherBean != null)
    {
      List<VoucherBean.CouponListBean> couponList = this.outer.this$0.voucherBean.getCouponList();
      List<VoucherBean.VoucherListBean> voucherList = this.outer.this$0.voucherBean.getVoucherList();
      // A coupon counts when isCouponIsAble is true, and a voucher counts when getUseEnable is the
      // string "1". Null entries and null or empty lists add nothing. For example, two usable
      // coupons and one voucher with "1" give 3.
      int available = 0;
      if ((couponList != null) && (couponList.size() > 0))
      {
        for (VoucherBean.CouponListBean coupon : couponList) {
          if ((coupon != null) && (coupon.isCouponIsAble())) {
            available++;
          }
        }
      }
      if ((voucherList != null) && (voucherList.size() > 0))
      {
        for (VoucherBean.VoucherListBean voucher : voucherList) {
          if ((voucher != null) && ("1".equals(voucher.getUseEnable()))) {
            available++;
          }
        }
      }
      // Zero hides the icon and shows the none-available text in color c999. Otherwise the icon
      // shows and, for a count of 3, the text reads "3张可用" in color c333.
      if (available == 0)
      {
        this.outer.this$0.iconVoucher.setVisibility(View.GONE);
        this.outer.this$0.tvVoucher.setText("暂无可用");
        this.outer.this$0.tvVoucher.setTextColor(ContextCompat.getColor(this.outer.this$0.context, R.color.c999));
      }
      else
      {
        this.outer.this$0.iconVoucher.setVisibility(View.VISIBLE);
        this.outer.this$0.tvVoucher.setText(String.format("%s张可用", new Object[] { Integer.valueOf(available) }));
        this.outer.this$0.tvVoucher.setTextColor(ContextCompat.getColor(this.outer.this$0.context, R.color.c333));
      }
    }
  }
  
  @Override
  public void fail(String message)
  {
    super.fail(message);
    if (this.outer.this$0.isAcDestory()) {
      return;
    }
    this.outer.this$0.dissMissLoadingDialog();
  }
  
  @Override
  public void error(Call call, Exception e, int id)
  {
    super.error(call, e, id);
    if (this.outer.this$0.isAcDestory()) {
      return;
    }
    this.outer.this$0.dissMissLoadingDialog();
  }
}
