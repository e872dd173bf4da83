package net.selrozo.b2b2c.android.util;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.android.bean.BuyChainStepPrice;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.CategoryNavVo;
import net.selrozo.b2b2c.android.bean.InvDetails;

/**
 * State shared between screens of one purchase or one visit.
 */
public class Global {
    //确认订单：各店铺的价格、留言、代金券
    public static List<BuyStepPrice> buyStepPrices = new ArrayList<>();
    //门店自提确认订单：各门店的价格、留言、自提时间
    public static List<BuyChainStepPrice> buyChainStepPrices = new ArrayList<>();
    //发票须知
    public static InvDetails invDetails;
    //商品分类导航
    public static ArrayList<CategoryNavVo> categoryNavVos = new ArrayList<>();
    //购物车有商品
    public static boolean isCart = false;
    //有未读消息
    public static boolean isUnreadMessage = false;
    //发现页显示关注
    public static boolean isAttention = false;
}
