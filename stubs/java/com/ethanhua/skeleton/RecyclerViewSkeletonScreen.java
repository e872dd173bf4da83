/*
 * Stand-in for the Skeleton library (com.ethanhua:skeleton, not served by any registry): while
 * shown, the RecyclerView holds `count` copies of the placeholder layout; hide() gives it back the
 * real adapter. Only the members this app calls; written from its callers, not from the library's
 * code.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Showing swaps the RecyclerView's adapter for one with count inflated placeholder rows, and hide
 * swaps the real adapter back. The library wraps each row in an animated shimmer. Here shimmer is
 * only a still tint, and angle and duration are stored but never read.
 */
public class RecyclerViewSkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final PlaceholderAdapter skeletonAdapter;
    private boolean frozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        frozen = builder.frozen;
        skeletonAdapter = new PlaceholderAdapter(builder.layoutRes, builder.count,
                builder.shimmer ? builder.color : 0);
    }

    private void show() {
        recyclerView.setAdapter(skeletonAdapter);
        if (frozen) recyclerView.suppressLayout(true);
    }

    /** Puts the real adapter back. */
    public void hide() {
        recyclerView.suppressLayout(false);
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private boolean shimmer = true;
        private int count = 10;
        private int layoutRes;
        private int color;
        private int angle = 20;
        private int duration = 1000;
        private boolean frozen = true;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The real adapter, given back on hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /** When frozen the list does not scroll while the skeleton shows. */
        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** The shimmer colour; it tints the placeholders only when shimmer is on. */
        public Builder color(@ColorRes int color) {
            this.color = ContextCompat.getColor(recyclerView.getContext(), color);
            return this;
        }

        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutRes;
        private final int count;
        private final int tint;

        PlaceholderAdapter(int layoutRes, int count, int tint) {
            this.layoutRes = layoutRes;
            this.count = count;
            this.tint = tint;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            // The tint keeps the colour's RGB and forces alpha to 0x40, so 0xFFDDDDDD covers the
            // row as 0x40DDDDDD. The library takes a default shimmer colour, but here color stays
            // 0 and nothing is tinted until color() is called.
            if (tint != 0) view.setForeground(new android.graphics.drawable.ColorDrawable((tint & 0x00FFFFFF) | 0x40000000));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
