/*
 * Static, mutable list of chat smilies, shared by every IMDetailsActivity smile grid.
 */
package net.selrozo.b2b2c.android.ui.im;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.android.bean.IMSmile;

/**
 * 聊天表情：表情代码与表情图片。没有表情图片时为空，消息里的文字原样显示
 */
public class SmilesData {

    public static List<IMSmile> smiliesLists = new ArrayList<>();
}
