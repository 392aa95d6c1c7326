// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdView (not served here): a
// view that can sit in a layout and take loadAd(AdRequest). No ad is ever served, so it stays
// empty and takes no room unless its layout gives it a size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Nothing to load: there is no ad server here.
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no ad loaded the view wraps to nothing, as the real banner does before it loads.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
