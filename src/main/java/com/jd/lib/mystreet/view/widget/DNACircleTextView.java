/*
 * A TextView drawn on the circle background app_my618_circle_item_bg, whose fill color comes from
 * the circleFillColor XML attribute. Every constructor goes through applyAttributes, which sets
 * the background first and then tints it, but only when that background is a GradientDrawable.
 */
package com.jd.lib.mystreet.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jingdong.corelib.utils.Log;

public class DNACircleTextView extends TextView {


    public DNACircleTextView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public DNACircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public DNACircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs){
        setBackgroundResource(R.drawable.app_my618_circle_item_bg);
        // Views built in code without attributes keep the drawable's own color, because there is
        // nothing to read.
        if(context==null || attrs==null){
            return;
        }
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DNACircleTextView, 0, 0);

        try{
            // When circleFillColor is absent, the color given as the default here is used.
            int circleColor = a.getColor(R.styleable.DNACircleTextView_circleFillColor, Color.parseColor("#55ffffff"));

            if(getBackground() instanceof GradientDrawable){
                ((GradientDrawable)getBackground()).setColor(circleColor);
            }
        }catch(Exception e){
            // Failures while reading or tinting are swallowed and logged only when Log.D is on.
            if(Log.D){
                Log.e(DNACircleTextView.class.getSimpleName(), e.toString());
            }
        }finally{
            // Recycling in finally returns the TypedArray even when reading throws.
            a.recycle();
        }
    }
}
