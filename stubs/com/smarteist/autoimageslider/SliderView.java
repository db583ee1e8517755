// Stand-in for the image slider (com.smarteist.autoimageslider.SliderView): shows one page of its adapter at a time and turns to the next one every few seconds on the main
// looper, forward (direction 1), backward (0) or back and forth (2). It draws no page indicator and
// changes pages without animation.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::turnPage;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage();
        }
    };
    private SliderViewAdapter<?> adapter;
    private int position;
    private int step = 1;
    private int direction;
    private long intervalMillis = 2000;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorEnabled(boolean enabled) {
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        intervalMillis = seconds * 1000L;
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        position = 0;
        showPage();
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, intervalMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void turnPage() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            if (direction == 0) {
                position = (position + count - 1) % count;
            } else if (direction == 1) {
                position = (position + 1) % count;
            } else {
                if (position + step < 0 || position + step >= count) {
                    step = -step;
                }
                position += step;
            }
            showPage();
        }
        handler.postDelayed(cycle, intervalMillis);
    }

    private void showPage() {
        // Only the timer turns pages, so they can't be swiped by hand, unlike the library's
        // pager-based slider.
        removeAllViews();
        int count = adapter.getCount();
        if (count > 0) {
            position = position < count ? position : 0;
            addView(page(adapter, position));
        }
    }

    private <VH extends SliderViewAdapter.ViewHolder> android.view.View page(SliderViewAdapter<VH> adapter, int position) {
        VH holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
