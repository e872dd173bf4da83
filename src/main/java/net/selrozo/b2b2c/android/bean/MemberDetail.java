/*
 * Wraps a member's profile under a single datas object. DatasBean holds money totals as BigDecimal
 * and counts as int, plus two nested objects: MemberInfoBean with personal and contact fields, and
 * MemberRealNameAuth with identity-check fields and image paths. No class in this file has a
 * setter, so callers only read the values.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

public class MemberDetail {
    /**
     * Null unless set, so chaining getDatas() straight into one of its getters needs a null check
     * first.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Static nested, so an instance exists on its own without an outer MemberDetail.
     */
    public static class DatasBean {
        private String avatarUrl;
        /**
         * The BigDecimal totals are null by default, so code that calls add or compareTo on them
         * must check for null first.
         */
        private BigDecimal commissionTotal;
        private BigDecimal distributionOrdersSale;
        /**
         * emceeId and the int counts below read 0 when unset, which can't be told apart from a
         * real 0.
         */
        private int emceeId;
        private int inviteNumber;
        private String memberGrade;
        /**
         * Each nested object can be null on its own, whatever the flat fields hold.
         */
        private MemberInfoBean memberInfo;
        /**
         * memberName and avatarUrl also appear in the nested objects; these are separate fields
         * and nothing here keeps the copies equal.
         */
        private String memberName;
        private MemberRealNameAuth memberRealNameAuth;
        private BigDecimal predepositAvailable;
        private BigDecimal unpayCommissionTotal;
        private int visitorCount;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public BigDecimal getCommissionTotal() {
            return commissionTotal;
        }

        public BigDecimal getDistributionOrdersSale() {
            return distributionOrdersSale;
        }

        public int getEmceeId() {
            return emceeId;
        }

        public int getInviteNumber() {
            return inviteNumber;
        }

        public String getMemberGrade() {
            return memberGrade;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public String getMemberName() {
            return memberName;
        }

        public MemberRealNameAuth getMemberRealNameAuth() {
            return memberRealNameAuth;
        }

        public BigDecimal getPredepositAvailable() {
            return predepositAvailable;
        }

        public BigDecimal getUnpayCommissionTotal() {
            return unpayCommissionTotal;
        }

        public int getVisitorCount() {
            return visitorCount;
        }

        /**
         * Personal record inside DatasBean; its flags are ints, and vip alone is a boolean, read
         * through isVip.
         */
        public static class MemberInfoBean {
            private String addressAreaInfo;
            private String avatarUrl;
            /**
             * birthday and registerTime are plain strings, so any date parsing or formatting is
             * left to the caller.
             */
            private String birthday;
            private String email;
            /**
             * isDistributor, mobileIsBind and payPwdIsExist are int flags; callers compare
             * numbers, and an unset one reads 0.
             */
            private int isDistributor;
            private int memberId;
            private String memberName;
            private int memberSex;
            private String mobile;
            /**
             * mobileEncrypt is kept as a second string beside mobile; this class derives neither
             * from the other.
             */
            private String mobileEncrypt;
            private int mobileIsBind;
            private int payPwdIsExist;
            private String registerTime;
            /**
             * token is read-only here, unlike in MemberInfo, where setToken exists.
             */
            private String token;
            private String trueName;
            private boolean vip;

            public String getAddressAreaInfo() {
                return addressAreaInfo;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getEmail() {
                return email;
            }

            public int getIsDistributor() {
                return isDistributor;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getMemberName() {
                return memberName;
            }

            public int getMemberSex() {
                return memberSex;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMobileEncrypt() {
                return mobileEncrypt;
            }

            public int getMobileIsBind() {
                return mobileIsBind;
            }

            public int getPayPwdIsExist() {
                return payPwdIsExist;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getToken() {
                return token;
            }

            public String getTrueName() {
                return trueName;
            }

            public boolean isVip() {
                return vip;
            }
        }

        /**
         * Identity-check record: authState is an int status with authMessage as text beside it.
         */
        public static class MemberRealNameAuth {
            private String authMessage;
            private String authRealName;
            private String authRealNameEncrypt;
            private int authState;
            /**
             * Each image has two strings, a plain value and a matching ...Url value, held as
             * separate fields with no link between them here.
             */
            private String idCartBackImage;
            private String idCartBackImageUrl;
            private String idCartFrontImage;
            private String idCartFrontImageUrl;
            private String idCartHandImage;
            private String idCartHandImageUrl;
            /**
             * idCartNumber and idCartNumberEncrypt, like authRealName and authRealNameEncrypt, are
             * pairs of independent strings.
             */
            private String idCartNumber;
            private String idCartNumberEncrypt;
            private String memberName;

            public String getAuthMessage() {
                return authMessage;
            }

            public String getAuthRealName() {
                return authRealName;
            }

            public String getAuthRealNameEncrypt() {
                return authRealNameEncrypt;
            }

            public int getAuthState() {
                return authState;
            }

            public String getIdCartBackImage() {
                return idCartBackImage;
            }

            public String getIdCartBackImageUrl() {
                return idCartBackImageUrl;
            }

            public String getIdCartFrontImage() {
                return idCartFrontImage;
            }

            public String getIdCartFrontImageUrl() {
                return idCartFrontImageUrl;
            }

            public String getIdCartHandImage() {
                return idCartHandImage;
            }

            public String getIdCartHandImageUrl() {
                return idCartHandImageUrl;
            }

            public String getIdCartNumber() {
                return idCartNumber;
            }

            public String getIdCartNumberEncrypt() {
                return idCartNumberEncrypt;
            }

            public String getMemberName() {
                return memberName;
            }
        }
    }
}
