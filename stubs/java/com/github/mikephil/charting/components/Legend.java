// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.components;

/** Where and how the chart lists its series (or slices) with their colours. */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, SQUARE, CIRCLE }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    private LegendForm form = LegendForm.SQUARE;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private float formSize = 8f;
    private float yEntrySpace = 0f;
    private float maxSizePercent = 0.95f;
    private boolean drawInside = false;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    /** Largest share (0..1) of the chart's width or height the legend may take. */
    public float getMaxSizePercent() {
        return maxSizePercent;
    }

    public void setMaxSizePercent(float percent) {
        maxSizePercent = percent;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    /** Inside: the legend is drawn over the chart instead of taking room from it. */
    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }
}
