/*
 * Gives a RecentPhotoTransparentDialog its Picasso image loader. injectMembers pulls one Picasso
 * from the stored provider and hands it to injectPicasso, which assigns the dialog's picasso
 * field.
 */
package com.zenribex.profile.frontend.views;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentPhotoTransparentDialog_MembersInjector implements MembersInjector<RecentPhotoTransparentDialog> {
  private final Provider<Picasso> picassoProvider;

  public RecentPhotoTransparentDialog_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<RecentPhotoTransparentDialog> create(
      Provider<Picasso> picassoProvider) {
    return new RecentPhotoTransparentDialog_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(RecentPhotoTransparentDialog instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Overwrites the field unconditionally; can also be called directly with an existing Picasso.
   */
  public static void injectPicasso(RecentPhotoTransparentDialog instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
