/*
 * Pairs a VoucherVo with a selected flag, so a selection state can be kept beside the voucher
 * without changing VoucherVo itself.
 */
package net.selrozo.b2b2c.android.bean;

public class VoucherVoSelectBean {
    /**
     * Starts false until setSelected is called.
     */
    private boolean selected;
    private VoucherVo voucherVo;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public VoucherVo getVoucherVo() {
        return voucherVo;
    }

    public void setVoucherVo(VoucherVo voucherVo) {
        this.voucherVo = voucherVo;
    }
}
