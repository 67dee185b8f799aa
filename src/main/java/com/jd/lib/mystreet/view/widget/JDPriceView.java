/*
 * Shows a price as three bottom-aligned TextViews in a row: currency symbol, integer part and
 * decimal part. The color and the three text sizes come from XML attributes and fall back to the
 * field defaults. initAttr has to run before initView, because the children copy these values when
 * they are created. setPrice splits a numeric string at its integer part, and setPriceText shows
 * free text. Empty, unparsable or non-positive prices show the no_price text instead.
 */
package com.jd.lib.mystreet.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.utils.FontsUtil;

public class JDPriceView extends LinearLayout {
    private TextView symbolView;
    private TextView integerView;
    private TextView decimalView;
    private int priceColor = 0xFFF23030;
    /**
     * Sizes are read as plain integers and passed to setTextSize(float), which treats them as sp.
     */
    private int symbolTextSize = 12;
    private int integerTextSize = 23;
    private int decimalTextSize = 13;

    public JDPriceView(Context context) {
        this(context, null);
    }

    public JDPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before initView, which reads priceColor and the sizes only once while building
        // the children.
        initAttr(context, attrs);
        initView();
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JDPriceView);
        priceColor = a.getColor(R.styleable.JDPriceView_priceTextColor, priceColor);
        symbolTextSize = a.getInteger(R.styleable.JDPriceView_symbolTextSize, symbolTextSize);
        integerTextSize = a.getInteger(R.styleable.JDPriceView_integerTextSize, integerTextSize);
        decimalTextSize = a.getInteger(R.styleable.JDPriceView_decimalTextSize, decimalTextSize);
        a.recycle();
    }

    private void initView() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.BOTTOM);
        symbolView = new TextView(getContext());
        FontsUtil.changeTextFont(symbolView, 4099);
        symbolView.setTextColor(priceColor);
        symbolView.setTextSize(symbolTextSize);
        LayoutParams symbolParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Six pixels of space between the symbol and the integer part.
        symbolParams.rightMargin = 6;
        addView(symbolView, symbolParams);

        integerView = new TextView(getContext());
        FontsUtil.changeTextFont(integerView, 4099);
        integerView.setTextColor(priceColor);
        integerView.setTextSize(integerTextSize);
        addView(integerView);

        decimalView = new TextView(getContext());
        FontsUtil.changeTextFont(decimalView, 4099);
        decimalView.setTextColor(priceColor);
        decimalView.setTextSize(decimalTextSize);
        addView(decimalView);
    }

    /**
     * Only the integer part is recolored; symbol and decimal keep priceColor. A non-empty string
     * must be in a form Color.parseColor accepts, or the call throws.
     */
    public final void setPriceColor(String colorStr) {
        if (!TextUtils.isEmpty(colorStr)) {
            integerView.setTextColor(Color.parseColor(colorStr));
        }
    }

    /**
     * 通过文本设置价格
     *
     * @param priceText 价格文本
     */
    public final void setPriceText(String priceText) {
        // Free-text prices use a fixed size of 15 that overrides integerTextSize until a later
        // numeric setPrice call restores it.
        integerView.setTextSize(15);
        integerView.setText(priceText);
        symbolView.setText(R.string.RMB);
        decimalView.setText("");
    }

    /**
     * @param priceStr 通过设置价格金额设置
     */
    public final void setPrice(String priceStr) {
        if (!TextUtils.isEmpty(priceStr)) {
            try {
                Float priceFloat = Float.parseFloat(priceStr);
                // Zero, negative values and NaN fail this test and fall through to the no_price
                // display.
                if (priceFloat > 0) {
                    // Restores the configured size, undoing the fixed 15 that setPriceText may
                    // have set.
                    integerView.setTextSize(integerTextSize);
                    integerView.setText(String.valueOf(priceFloat.intValue()));
                    if (priceStr.length() > String.valueOf(priceFloat.intValue()).length()) {
                        // The decimal part is whatever follows the integer's digit count in the
                        // original text, so "12.50" shows "12" and ".50", keeping the input's own
                        // decimal formatting.
                        decimalView.setText(priceStr.substring(String.valueOf(priceFloat.intValue()).length()));
                    } else {
                        decimalView.setText("");
                    }
                    symbolView.setText(R.string.RMB);
                    return;
                }
            } catch (Throwable e) {
                // Parse failures land here and then fall through to the no_price display.
                if (Log.E) {
                    e.printStackTrace();
                }
            }
        }

        // Reached for empty, unparsable or non-positive input.
        symbolView.setText(R.string.no_price);
        integerView.setText("");
        decimalView.setText("");
    }
}
