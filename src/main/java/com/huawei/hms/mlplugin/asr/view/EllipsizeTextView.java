/*
 * Shows text in a TextView so that, when it needs more than width times maxLines of room, the
 * start is cut and replaced by "..." while the end stays visible. Measuring uses a copy of the
 * same length, so character counts found on the copy index the original text directly.
 */
package com.huawei.hms.mlplugin.asr.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字超出显示范围时从前面省略的TextView
 *
 */
public class EllipsizeTextView extends TextView {
    /**
     * EllipsizeTextView是否需要展示不全
     *
     * @param text 需要设置的信息内容
     */
    public void setEllipsizeText(String text) {
        Paint pFont = null; //画笔
        int maxWidth; //显示textView的宽度

        int maxLine = this.getMaxLines();
        // Room is estimated as one line's pixel width times the line count. Before layout
        // getWidth() is 0, so the text is set unchanged in the final else branch.
        maxWidth = this.getWidth() * maxLine;
        if (TextUtils.isEmpty(text)) {
            this.setText(text);
        } else if (maxLine <= 1) {
            //1行以下（不包含1行），直接显示
            this.setText(text);
        } else {
            //防止字标浮现，只用于测量，显示仍用原文
            String measureText = text.replace("fi", "_!");
            if (maxWidth > 0) {
                //获取画笔
                pFont = new Paint(this.getPaint());
                pFont.setSubpixelText(true);
                //获取可以显示的字数
                int displayNum = pFont.breakText(measureText, 0, measureText.length(), false, maxWidth, null);
                if (displayNum >= measureText.length()) {
                    setText(text);
                } else { //获取显示的字符串
                    String temp = measureText + "...";
                    //获取使用“...”代表的字符串
                    displayNum = pFont.breakText(temp, 0, temp.length(), false, maxWidth, null);
                    //因为是从前面省略的，所以字符串取后面的字符串
                    String showString = "..." + text.substring(measureText.length() - (displayNum - 3));
                    setText(showString);
                }
            } else {
                setText(text);
            }
        }
    }

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
