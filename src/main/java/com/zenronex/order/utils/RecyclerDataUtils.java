/*
 * Fills a RecyclerView with numbered text rows. getListString builds the strings, and
 * setRecyclerAdater installs a vertical LinearLayoutManager, a vertical divider decoration and a
 * StringAdapter over that list.
 */
package com.zenronex.order.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerDataUtils {

    /**
     * Returns num strings of the form "header:i" for i from 0 to num - 1. For example, header "a"
     * with num 3 gives a:0, a:1, a:2, and a zero or negative num gives an empty list.
     */
    private static List<String> getListString(String header, int num) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(new StringBuilder(header).append(":").append(i).toString());
        }
        return list;
    }

    public static void setRecyclerAdater(Context context, RecyclerView goodsRecyclerview, String mOrderList, int num) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        goodsRecyclerview.setLayoutManager(linearLayoutManager);
        // addItemDecoration appends, so each call on the same RecyclerView adds one more divider
        // decoration.
        goodsRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        StringAdapter stringAdapter = new StringAdapter(getListString(mOrderList, num));
        goodsRecyclerview.setAdapter(stringAdapter);
    }
}
