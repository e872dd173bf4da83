/*
 * Holds a status int, a nested InfoBean with a member id and name and bank strings, and an amount
 * string that getAmount normalizes to two decimals. Both classes are Serializable, so the record
 * can go into a Bundle or Intent.
 */
package net.selrozo.b2b2c.android.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RealInfoBean implements Serializable {


    /**
     * status : 1
     * info : {"memberId":228254,"realName":"","bankName":"","bankAccount":""}
     * amount : 0.01
     */

    private int status;
    private InfoBean info;
    private String amount;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getAmount() {
        if (TextUtils.isEmpty(amount)){
            return "0.00";
        }
        try {
           // Without a dot the amount gets ".00", so "5" becomes "5.00". This branch returns the
           // result without storing it.
           if (!amount.contains(".")){
               return amount+".00";
           }else {
               // With a dot, a single fractional digit is padded ("0.5" becomes "0.50") and more
               // than two are truncated, not rounded ("1.239" becomes "1.23"). Both results are
               // written back to the field. "3." splits into one part and is returned unchanged.
               String []ss=amount.split("\\.");
               if (ss.length>1) {
                   if (ss[1].length() == 1) {
                       amount = amount + "0";
                   }
                   if (ss[1].length() > 2) {
                       amount = ss[0] + "." + ss[1].substring(0, 2);
                   }
               }
           }
        }catch (Exception e){

        }

        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * InfoBean getters turn a null name or bank field into "", while memberId reads 0 when absent.
     */
    public static class InfoBean implements Serializable {
        /**
         * memberId : 228254
         * realName :
         * bankName :
         * bankAccount :
         */

        private int memberId;
        private String realName;
        private String bankName;
        private String bankAccount;

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getRealName() {
            return realName==null?"":realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getBankName() {
            return bankName==null?"":bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount==null?"":bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }
    }
}
