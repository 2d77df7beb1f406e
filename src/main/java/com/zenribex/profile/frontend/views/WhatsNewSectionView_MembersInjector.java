/*
 * Gives a WhatsNewSectionView its Picasso loader. Each injectMembers call takes a Picasso from the
 * stored provider and assigns it to the view through injectPicasso.
 */
package com.zenribex.profile.frontend.views;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatsNewSectionView_MembersInjector implements MembersInjector<WhatsNewSectionView> {
  private final Provider<Picasso> picassoProvider;

  public WhatsNewSectionView_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<WhatsNewSectionView> create(Provider<Picasso> picassoProvider) {
    return new WhatsNewSectionView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(WhatsNewSectionView instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Plain field write with no check; a later call replaces the earlier value.
   */
  public static void injectPicasso(WhatsNewSectionView instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
