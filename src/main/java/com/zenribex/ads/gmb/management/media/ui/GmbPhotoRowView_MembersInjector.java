/*
 * Fills the picasso field of a GmbPhotoRowView that already exists. injectMembers() resolves a
 * Picasso from the stored provider and delegates to the static injectPicasso(), which does the
 * actual assignment.
 */
package com.zenribex.ads.gmb.management.media.ui;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmbPhotoRowView_MembersInjector implements MembersInjector<GmbPhotoRowView> {
  private final Provider<Picasso> picassoProvider;

  public GmbPhotoRowView_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GmbPhotoRowView> create(Provider<Picasso> picassoProvider) {
    return new GmbPhotoRowView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(GmbPhotoRowView instance) {
    // The provider is queried on every injection, so whether all rows share one Picasso depends on
    // how Picasso is bound.
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(GmbPhotoRowView instance, Picasso picasso) {
    // The assignment needs GmbPhotoRowView.picasso to be non-private and visible to this package.
    instance.picasso = picasso;
  }
}
