/*
 * Stand-in for the Skeleton library (com.ethanhua:skeleton, not served by any registry): shows a
 * placeholder ("skeleton") layout in a RecyclerView or in place of a view while data loads, and
 * puts the real adapter or view back on hide(). Only the members this app calls; written from its
 * callers, not from the library's code.
 */
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
