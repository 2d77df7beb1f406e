/*
 * Binds the fragment_explore layout to typed view references. inflate builds the view tree from
 * the layout resource, optionally adds it to a parent and hands the root to bind. bind finds each
 * listed view by ID beneath the root and builds the binding through the private constructor.
 * Lookups run in a fixed order and stop at the first required view that is absent, throwing a
 * NullPointerException that names that view's resource. Only savedSearchButton may be absent,
 * leaving its field null, and the filter selection view is kept as its own nested binding rather
 * than as a plain view.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.zenribex.R;
import com.zenribex.explore.fragment.TouchableWrapper;
import com.zenribex.explore.view.LabeledFloatingActionButton;

/**
 * Holds only final references, so a binding describes the one view tree it was built from; a tree
 * inflated again needs a new binding from inflate or bind.
 */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in
   * coordinatorLayout too.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout adminPanelParent;

  @NonNull
  public final NestedScrollView adminPanelView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView appBarLayout;

  @NonNull
  public final CoordinatorLayout appBarParent;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final LabeledFloatingActionButton fabFragmentExploreLayers;

  @NonNull
  public final LabeledFloatingActionButton fabFragmentExploreMyLocation;

  @NonNull
  public final LabeledFloatingActionButton fabFragmentExploreToggleList;

  @NonNull
  public final LabeledFloatingActionButton fabFragmentLayersCommute;

  @NonNull
  public final LabeledFloatingActionButton fabFragmentLayersDraw;

  @NonNull
  public final LabeledFloatingActionButton fabFragmentLayersSatellite;

  @NonNull
  public final LabeledFloatingActionButton fabFragmentLayersSchools;

  /**
   * Nested binding built from the view with ID filter_selection_binding; callers reach that view's
   * children through it, and the raw view itself isn't stored.
   */
  @NonNull
  public final ExploreFilterSelectionViewBinding filterSelectionBinding;

  @NonNull
  public final FrameLayout fragmentExploreSearchListContainer;

  @NonNull
  public final EditText fragmentSearchCurrentSearch;

  @NonNull
  public final MaterialButton genericActionButton;

  /**
   * Typed only as View, so a caller that needs a specific widget class must cast it.
   */
  @NonNull
  public final View genericActionButtonWrapper;

  @NonNull
  public final MaterialButton heatmaps;

  @NonNull
  public final Toolbar homesToolbar;

  /**
   * An androidx.viewpager ViewPager, so whatever feeds it pages must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager listingAdminPager;

  @NonNull
  public final FrameLayout listingAdminWrapper;

  @NonNull
  public final TextView lottieAnimationText;

  @NonNull
  public final ConstraintLayout lottieAnimationWrapper;

  @NonNull
  public final ProgressBar lottieProgress;

  @NonNull
  public final MaterialButtonToggleGroup mapButtonGroup;

  @NonNull
  public final ProgressBar mapProgress;

  /**
   * The binding only finds this view; a MapView also needs its host to forward lifecycle calls to
   * it, which nothing here does.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView markerInfoBottomSheet;

  @NonNull
  public final ConstraintLayout markerInfoBottomSheetWrapper;

  @NonNull
  public final MaterialButton openMapButton;

  @NonNull
  public final Chip primaryChip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only field that may be null: bind stores whatever its lookup returns without a check, so
   * callers must test it before use.
   */
  @Nullable
  public final MaterialButton savedSearchButton;

  @NonNull
  public final Chip secondaryChip;

  @NonNull
  public final ImageView toolbarIcon;

  /**
   * The lookup casts straight to the app's TouchableWrapper class, so the layout must declare that
   * class under this ID.
   */
  @NonNull
  public final TouchableWrapper touchableWrapper;

  @NonNull
  public final ConstraintLayout viewGroupFragmentExploreMapWrapper;

  /**
   * Private, so instances come only from bind; it stores each argument without checks and relies
   * on bind to pass a non-null view for every parameter marked NonNull.
   */
  private FragmentExploreBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout adminPanelParent, @NonNull NestedScrollView adminPanelView,
      @NonNull LottieAnimationView animationView, @NonNull CardView appBarLayout,
      @NonNull CoordinatorLayout appBarParent, @NonNull FrameLayout coordinatorLayout,
      @NonNull LabeledFloatingActionButton fabFragmentExploreLayers,
      @NonNull LabeledFloatingActionButton fabFragmentExploreMyLocation,
      @NonNull LabeledFloatingActionButton fabFragmentExploreToggleList,
      @NonNull LabeledFloatingActionButton fabFragmentLayersCommute,
      @NonNull LabeledFloatingActionButton fabFragmentLayersDraw,
      @NonNull LabeledFloatingActionButton fabFragmentLayersSatellite,
      @NonNull LabeledFloatingActionButton fabFragmentLayersSchools,
      @NonNull ExploreFilterSelectionViewBinding filterSelectionBinding,
      @NonNull FrameLayout fragmentExploreSearchListContainer,
      @NonNull EditText fragmentSearchCurrentSearch, @NonNull MaterialButton genericActionButton,
      @NonNull View genericActionButtonWrapper, @NonNull MaterialButton heatmaps,
      @NonNull Toolbar homesToolbar, @NonNull ViewPager listingAdminPager,
      @NonNull FrameLayout listingAdminWrapper, @NonNull TextView lottieAnimationText,
      @NonNull ConstraintLayout lottieAnimationWrapper, @NonNull ProgressBar lottieProgress,
      @NonNull MaterialButtonToggleGroup mapButtonGroup, @NonNull ProgressBar mapProgress,
      @NonNull MapView mapView, @NonNull NestedScrollView markerInfoBottomSheet,
      @NonNull ConstraintLayout markerInfoBottomSheetWrapper, @NonNull MaterialButton openMapButton,
      @NonNull Chip primaryChip, @NonNull RecyclerView recyclerView,
      @Nullable MaterialButton savedSearchButton, @NonNull Chip secondaryChip,
      @NonNull ImageView toolbarIcon, @NonNull TouchableWrapper touchableWrapper,
      @NonNull ConstraintLayout viewGroupFragmentExploreMapWrapper) {
    this.rootView = rootView;
    this.adminPanelParent = adminPanelParent;
    this.adminPanelView = adminPanelView;
    this.animationView = animationView;
    this.appBarLayout = appBarLayout;
    this.appBarParent = appBarParent;
    this.coordinatorLayout = coordinatorLayout;
    this.fabFragmentExploreLayers = fabFragmentExploreLayers;
    this.fabFragmentExploreMyLocation = fabFragmentExploreMyLocation;
    this.fabFragmentExploreToggleList = fabFragmentExploreToggleList;
    this.fabFragmentLayersCommute = fabFragmentLayersCommute;
    this.fabFragmentLayersDraw = fabFragmentLayersDraw;
    this.fabFragmentLayersSatellite = fabFragmentLayersSatellite;
    this.fabFragmentLayersSchools = fabFragmentLayersSchools;
    this.filterSelectionBinding = filterSelectionBinding;
    this.fragmentExploreSearchListContainer = fragmentExploreSearchListContainer;
    this.fragmentSearchCurrentSearch = fragmentSearchCurrentSearch;
    this.genericActionButton = genericActionButton;
    this.genericActionButtonWrapper = genericActionButtonWrapper;
    this.heatmaps = heatmaps;
    this.homesToolbar = homesToolbar;
    this.listingAdminPager = listingAdminPager;
    this.listingAdminWrapper = listingAdminWrapper;
    this.lottieAnimationText = lottieAnimationText;
    this.lottieAnimationWrapper = lottieAnimationWrapper;
    this.lottieProgress = lottieProgress;
    this.mapButtonGroup = mapButtonGroup;
    this.mapProgress = mapProgress;
    this.mapView = mapView;
    this.markerInfoBottomSheet = markerInfoBottomSheet;
    this.markerInfoBottomSheetWrapper = markerInfoBottomSheetWrapper;
    this.openMapButton = openMapButton;
    this.primaryChip = primaryChip;
    this.recyclerView = recyclerView;
    this.savedSearchButton = savedSearchButton;
    this.secondaryChip = secondaryChip;
    this.toolbarIcon = toolbarIcon;
    this.touchableWrapper = touchableWrapper;
    this.viewGroupFragmentExploreMapWrapper = viewGroupFragmentExploreMapWrapper;
  }

  /**
   * Narrowed from ViewBinding's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout parameters aren't resolved against any parent
   * until the view is added somewhere.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so the inflater can build layout
    // parameters for the root; inflating with attachment would return parent instead of the new
    // root, and bind must get the new root.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it holds the ID of the first
    // required view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a run where all
    // required views are found reaches the return inside it.
    missingId: {
      id = R.id.admin_panel_parent;
      // findChildViewById searches the root's descendants, not the root itself, and casts the
      // match to the variable's type unchecked, so a view with this ID but another class fails
      // here with ClassCastException rather than yielding null.
      CoordinatorLayout adminPanelParent = ViewBindings.findChildViewById(rootView, id);
      if (adminPanelParent == null) {
        break missingId;
      }

      id = R.id.admin_panel_view;
      NestedScrollView adminPanelView = ViewBindings.findChildViewById(rootView, id);
      if (adminPanelView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      CardView appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_parent;
      CoordinatorLayout appBarParent = ViewBindings.findChildViewById(rootView, id);
      if (appBarParent == null) {
        break missingId;
      }

      // No lookup here: findChildViewById never matches the root itself, so the root is cast
      // directly, and a root that isn't a FrameLayout fails with ClassCastException.
      FrameLayout coordinatorLayout = (FrameLayout) rootView;

      // The seven LabeledFloatingActionButton lookups are each required, so a layout lacking any
      // one of them makes bind throw.
      id = R.id.fab_fragment_explore_layers;
      LabeledFloatingActionButton fabFragmentExploreLayers = ViewBindings.findChildViewById(rootView, id);
      if (fabFragmentExploreLayers == null) {
        break missingId;
      }

      id = R.id.fab_fragment_explore_my_location;
      LabeledFloatingActionButton fabFragmentExploreMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabFragmentExploreMyLocation == null) {
        break missingId;
      }

      id = R.id.fab_fragment_explore_toggle_list;
      LabeledFloatingActionButton fabFragmentExploreToggleList = ViewBindings.findChildViewById(rootView, id);
      if (fabFragmentExploreToggleList == null) {
        break missingId;
      }

      id = R.id.fab_fragment_layers_commute;
      LabeledFloatingActionButton fabFragmentLayersCommute = ViewBindings.findChildViewById(rootView, id);
      if (fabFragmentLayersCommute == null) {
        break missingId;
      }

      id = R.id.fab_fragment_layers_draw;
      LabeledFloatingActionButton fabFragmentLayersDraw = ViewBindings.findChildViewById(rootView, id);
      if (fabFragmentLayersDraw == null) {
        break missingId;
      }

      id = R.id.fab_fragment_layers_satellite;
      LabeledFloatingActionButton fabFragmentLayersSatellite = ViewBindings.findChildViewById(rootView, id);
      if (fabFragmentLayersSatellite == null) {
        break missingId;
      }

      id = R.id.fab_fragment_layers_schools;
      LabeledFloatingActionButton fabFragmentLayersSchools = ViewBindings.findChildViewById(rootView, id);
      if (fabFragmentLayersSchools == null) {
        break missingId;
      }

      id = R.id.filter_selection_binding;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View filterSelectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectionBinding == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by
      // ExploreFilterSelectionViewBinding.bind surfaces before a later missing view in this layout
      // would be reported.
      ExploreFilterSelectionViewBinding binding_filterSelectionBinding = ExploreFilterSelectionViewBinding.bind(filterSelectionBinding);

      id = R.id.fragment_explore_search_list_container;
      FrameLayout fragmentExploreSearchListContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreSearchListContainer == null) {
        break missingId;
      }

      id = R.id.fragment_search_current_search;
      EditText fragmentSearchCurrentSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCurrentSearch == null) {
        break missingId;
      }

      id = R.id.generic_action_button;
      MaterialButton genericActionButton = ViewBindings.findChildViewById(rootView, id);
      if (genericActionButton == null) {
        break missingId;
      }

      id = R.id.generic_action_button_wrapper;
      // Looked up as a plain View, so any widget class with this ID passes.
      View genericActionButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (genericActionButtonWrapper == null) {
        break missingId;
      }

      id = R.id.heatmaps;
      MaterialButton heatmaps = ViewBindings.findChildViewById(rootView, id);
      if (heatmaps == null) {
        break missingId;
      }

      id = R.id.homes_toolbar;
      Toolbar homesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homesToolbar == null) {
        break missingId;
      }

      id = R.id.listing_admin_pager;
      ViewPager listingAdminPager = ViewBindings.findChildViewById(rootView, id);
      if (listingAdminPager == null) {
        break missingId;
      }

      id = R.id.listing_admin_wrapper;
      FrameLayout listingAdminWrapper = ViewBindings.findChildViewById(rootView, id);
      if (listingAdminWrapper == null) {
        break missingId;
      }

      id = R.id.lottie_animation_text;
      TextView lottieAnimationText = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationText == null) {
        break missingId;
      }

      id = R.id.lottie_animation_wrapper;
      ConstraintLayout lottieAnimationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationWrapper == null) {
        break missingId;
      }

      id = R.id.lottie_progress;
      ProgressBar lottieProgress = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgress == null) {
        break missingId;
      }

      id = R.id.map_button_group;
      MaterialButtonToggleGroup mapButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonGroup == null) {
        break missingId;
      }

      id = R.id.map_progress;
      ProgressBar mapProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapProgress == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.marker_info_bottom_sheet;
      NestedScrollView markerInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (markerInfoBottomSheet == null) {
        break missingId;
      }

      id = R.id.marker_info_bottom_sheet_wrapper;
      ConstraintLayout markerInfoBottomSheetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (markerInfoBottomSheetWrapper == null) {
        break missingId;
      }

      id = R.id.open_map_button;
      MaterialButton openMapButton = ViewBindings.findChildViewById(rootView, id);
      if (openMapButton == null) {
        break missingId;
      }

      id = R.id.primary_chip;
      Chip primaryChip = ViewBindings.findChildViewById(rootView, id);
      if (primaryChip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      MaterialButton savedSearchButton = ViewBindings.findChildViewById(rootView, R.id.saved_search_button);

      // id is set afresh here, so the optional lookup above, which never touches id, can't affect
      // the name reported for a missing view.
      id = R.id.secondary_chip;
      Chip secondaryChip = ViewBindings.findChildViewById(rootView, id);
      if (secondaryChip == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.touchable_wrapper;
      TouchableWrapper touchableWrapper = ViewBindings.findChildViewById(rootView, id);
      if (touchableWrapper == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every required view was found.
      id = R.id.view_group_fragment_explore_map_wrapper;
      ConstraintLayout viewGroupFragmentExploreMapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupFragmentExploreMapWrapper == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the seven buttons and the
      // MaterialButtons share types, so a swap there compiles yet puts the wrong view in a field.
      // rootView and coordinatorLayout receive the same object, and the nested binding, not the
      // raw view, is passed.
      return new FragmentExploreBinding((FrameLayout) rootView, adminPanelParent, adminPanelView,
          animationView, appBarLayout, appBarParent, coordinatorLayout, fabFragmentExploreLayers,
          fabFragmentExploreMyLocation, fabFragmentExploreToggleList, fabFragmentLayersCommute,
          fabFragmentLayersDraw, fabFragmentLayersSatellite, fabFragmentLayersSchools,
          binding_filterSelectionBinding, fragmentExploreSearchListContainer,
          fragmentSearchCurrentSearch, genericActionButton, genericActionButtonWrapper, heatmaps,
          homesToolbar, listingAdminPager, listingAdminWrapper, lottieAnimationText,
          lottieAnimationWrapper, lottieProgress, mapButtonGroup, mapProgress, mapView,
          markerInfoBottomSheet, markerInfoBottomSheetWrapper, openMapButton, primaryChip,
          recyclerView, savedSearchButton, secondaryChip, toolbarIcon, touchableWrapper,
          viewGroupFragmentExploreMapWrapper);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name, so a
    // missing map_view, for example, yields a message ending in id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
