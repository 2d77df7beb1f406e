package com.zenribex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs the image using RenderScript.
 */
public class BlurTransform implements Transformation {

    private RenderScript rs = null;

    public BlurTransform(Context context) {
        super();
        rs = RenderScript.create(context);
    }

    @Override
    public Bitmap transform(Bitmap source) {

        // Create another bitmap that will hold the results of the filter.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * 0.4f), Math.round(source.getHeight() * 0.4f), false);
        Bitmap blurredBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), inputBitmap.getConfig());

        // Allocate memory for Renderscript to work with
        Allocation inputAllocation = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(rs, blurredBitmap);

        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        scriptIntrinsicBlur.setInput(inputAllocation);

        // Set the blur radius
        scriptIntrinsicBlur.setRadius(12);

        // Start the ScriptIntrinisicBlur
        scriptIntrinsicBlur.forEach(outputAllocation);

        // Copy the output to the blurred bitmap
        outputAllocation.copyTo(blurredBitmap);

        inputAllocation.destroy();
        outputAllocation.destroy();
        scriptIntrinsicBlur.destroy();
        if (inputBitmap != source) {
            inputBitmap.recycle();
        }
        source.recycle();
        return blurredBitmap;
    }

    @Override
    public String key() {
        return "blur";
    }

}
