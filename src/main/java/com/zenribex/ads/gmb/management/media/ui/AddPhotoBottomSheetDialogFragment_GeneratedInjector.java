/*
 * Declares the method through which Hilt fills the injected members of an
 * AddPhotoBottomSheetDialogFragment.
 */
package com.zenribex.ads.gmb.management.media.ui;

public interface AddPhotoBottomSheetDialogFragment_GeneratedInjector {
  void injectAddPhotoBottomSheetDialogFragment(
      AddPhotoBottomSheetDialogFragment addPhotoBottomSheetDialogFragment);
}
