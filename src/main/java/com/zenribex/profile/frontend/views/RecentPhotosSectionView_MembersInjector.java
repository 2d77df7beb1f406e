/*
 * Gives a RecentPhotosSectionView its Picasso loader. The injector keeps one provider, and on
 * every injectMembers call it fetches a Picasso and writes it into the view's field through the
 * static setter.
 */
package com.zenribex.profile.frontend.views;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentPhotosSectionView_MembersInjector implements MembersInjector<RecentPhotosSectionView> {
  private final Provider<Picasso> picassoProvider;

  public RecentPhotosSectionView_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<RecentPhotosSectionView> create(Provider<Picasso> picassoProvider) {
    return new RecentPhotosSectionView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(RecentPhotosSectionView instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Direct assignment, usable without a provider when a Picasso is already at hand.
   */
  public static void injectPicasso(RecentPhotosSectionView instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
