/*
 * Loads one typeface from an asset path and applies it to every TextView beneath a view group,
 * recursing into nested groups so the whole tree is covered.
 */
package com.elbevan.www.tasbih;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontChanger {

    private Typeface typeface;

    public FontChanger(AssetManager assets, String assetPath) {
        typeface = Typeface.createFromAsset(assets, assetPath);
    }

    /**
     * Only descendants are restyled, never the group passed in, and the recursion goes as deep as
     * the layout nesting.
     */
    public void replaceFonts(ViewGroup viewTree) {
        for (int i = 0; i < viewTree.getChildCount(); i++) {
            View child = viewTree.getChildAt(i);
            if (child instanceof ViewGroup) {
                replaceFonts((ViewGroup) child);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }
}
