/*
 * Stand-in for the Skeleton library (com.ethanhua:skeleton, not served by any registry): while
 * shown, the placeholder layout takes the target view's place in its parent (same position and
 * layout params); hide() puts the view back. Only the members this app calls; written from its
 * callers, not from the library's code.
 */
package com.ethanhua.skeleton;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen {

    private final View actualView;
    private final View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        ViewGroup parent = actualView.getParent() instanceof ViewGroup ? (ViewGroup) actualView.getParent() : null;
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(builder.layoutRes, parent, false);
        if (builder.shimmer && builder.color != 0) {
            skeletonView.setForeground(new ColorDrawable((builder.color & 0x00FFFFFF) | 0x40000000));
        }
    }

    private void show() {
        swap(actualView, skeletonView);
    }

    /** Puts the real view back in place of the placeholder. */
    public void hide() {
        swap(skeletonView, actualView);
    }

    private static void swap(View out, View in) {
        if (!(out.getParent() instanceof ViewGroup) || in.getParent() != null) return;
        ViewGroup parent = (ViewGroup) out.getParent();
        int index = parent.indexOfChild(out);
        ViewGroup.LayoutParams params = out.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(in, index, params);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int color;
        private int angle = 20;
        private int duration = 1000;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** The shimmer colour; it tints the placeholder only when shimmer is on. */
        public Builder color(@ColorRes int color) {
            this.color = ContextCompat.getColor(view.getContext(), color);
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
