/*
 * Image-loader transformation that first applies the library's ScaleTransformation and then
 * resizes the result to exactly width by height pixels with Bitmap.createScaledBitmap, without
 * filtering. It reports PNG as its compress format.
 */
package com.zenribex.explore.fragment;

import android.graphics.Bitmap;

import com.webimageloader.transformation.ScaleTransformation;
import com.webimageloader.transformation.Transformation;
import com.webimageloader.util.InputSupplier;

import java.io.IOException;

public class ExactScaleTransformation extends ScaleTransformation implements Transformation {

  /**
   * Kept locally because the final resize needs the sizes after the superclass has done its own
   * scaling.
   */
  private final int width;
  private final int height;

  public ExactScaleTransformation(int width, int height) {
    super(width, height);
    this.width = width;
    this.height = height;
  }

  @Override
  public Bitmap.CompressFormat getCompressFormat() {
    return Bitmap.CompressFormat.PNG;
  }

  @Override
  public Bitmap transform(InputSupplier input) throws IOException {
    return Bitmap.createScaledBitmap(super.transform(input), width, height, false);
  }

  @Override
  public Bitmap transform(Bitmap bitmap) {
    return Bitmap.createScaledBitmap(super.transform(bitmap), width, height, false);
  }

  @Override
  public String getIdentifier() {
    // Includes the size, so a 100 by 50 instance yields an identifier ending in "-100x50",
    // distinct from other sizes.
    return "com.zenribex.ExactScaleTransformation-" + width + "x" + height;
  }
}
