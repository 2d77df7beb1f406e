/*
 * Wraps the views of the production_graph layout so callers get typed references instead of
 * repeated lookups. Either inflate adds the layout's views into a required parent and then hands
 * that parent to bind, or a caller passes an already inflated root straight to bind. bind looks up
 * all twenty-two child views by ID in a fixed order and builds the binding only when every one is
 * present; otherwise it throws, naming the first ID it could not find. Instances are immutable
 * holders whose fields are each set once by the private constructor.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

/**
 * Implements ViewBinding so generic code can reach the hierarchy through getRoot; the public
 * fields are just the typed children and carry no behaviour of their own.
 */
public final class ProductionGraphBinding implements ViewBinding {
    /**
     * The view every lookup ran under; after inflate this is the parent the caller passed, not a
     * view created here.
     */
    private final View rootView;
    public final ConstraintLayout agentNoProductionContainer;
    public final LinearLayout bars;
    public final ConstraintLayout clHolder;
    public final LinearLayout content;
    public final TextView lastSides;
    public final TextView lastVolume;
    public final ImageView leftArrow;
    public final LinearLayout llTemp;
    public final LinearLayout llTemp2;
    public final LinearLayout llTemp3;
    public final MaterialButton noProductionMoreInfo;
    /**
     * Declared as plain View because bind takes it without a cast, so any view type under this ID
     * is accepted.
     */
    public final View noProductionSeparator;
    public final TextView noProductionText;
    public final TextView percentChange;
    public final TextView priorSides;
    public final TextView priorVolume;
    public final ImageView productionEmptyImage;
    public final ImageView rightArrow;
    public final TextView time;
    public final TextView value;
    /**
     * Also plain View with no cast in bind, so only its existence is checked.
     */
    public final View view;
    public final TextView volumeText;

    /**
     * Private so that bind is the only way to build one, which keeps every field non-null; adding
     * a view means changing the field, this parameter list and the call in bind together, in
     * matching order.
     */
    private ProductionGraphBinding(View rootView, ConstraintLayout agentNoProductionContainer, LinearLayout bars, ConstraintLayout clHolder, LinearLayout content, TextView lastSides, TextView lastVolume, ImageView leftArrow, LinearLayout llTemp, LinearLayout llTemp2, LinearLayout llTemp3, MaterialButton noProductionMoreInfo, View noProductionSeparator, TextView noProductionText, TextView percentChange, TextView priorSides, TextView priorVolume, ImageView productionEmptyImage, ImageView rightArrow, TextView time, TextView value, View view, TextView volumeText) {
        this.rootView = rootView;
        this.agentNoProductionContainer = agentNoProductionContainer;
        this.bars = bars;
        this.clHolder = clHolder;
        this.content = content;
        this.lastSides = lastSides;
        this.lastVolume = lastVolume;
        this.leftArrow = leftArrow;
        this.llTemp = llTemp;
        this.llTemp2 = llTemp2;
        this.llTemp3 = llTemp3;
        this.noProductionMoreInfo = noProductionMoreInfo;
        this.noProductionSeparator = noProductionSeparator;
        this.noProductionText = noProductionText;
        this.percentChange = percentChange;
        this.priorSides = priorSides;
        this.priorVolume = priorVolume;
        this.productionEmptyImage = productionEmptyImage;
        this.rightArrow = rightArrow;
        this.time = time;
        this.value = value;
        this.view = view;
        this.volumeText = volumeText;
    }

    /**
     * Returns the rootView given to bind, which for bindings made by inflate is the caller's
     * parent.
     */
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate attaches the layout's views to parent straight away,
     * so there is no attach choice and the parent is required; bind then searches that whole
     * parent rather than a separate root.
     */
    public static ProductionGraphBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.production_graph, parent);
            return bind(parent);
        }
        // Reached only for a null parent; the message is just the parameter name.
        throw new NullPointerException("parent");
    }

    /**
     * Each step stores its ID in i, then searches rootView's descendants; a null result drops out
     * of the nested ifs to the final throw, which reads i. For example, if
     * agent_no_production_container and bars are found but cl_holder is not, i holds
     * R.id.cl_holder at the throw, so the message names cl_holder even if later views are also
     * missing. Each cast assumes the declared widget type; a different type under the same ID
     * fails with ClassCastException instead of this message.
     */
    public static ProductionGraphBinding bind(View rootView) {
        // Seeded with the first ID so a missing first view is still reported correctly.
        int i = R.id.agent_no_production_container;
        ConstraintLayout agentNoProductionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.agent_no_production_container);
        if (agentNoProductionContainer != null) {
            i = R.id.bars;
            LinearLayout bars = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bars);
            if (bars != null) {
                i = R.id.cl_holder;
                ConstraintLayout clHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_holder);
                if (clHolder != null) {
                    i = R.id.content;
                    LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                    if (content != null) {
                        i = R.id.last_sides;
                        TextView lastSides = (TextView) ViewBindings.findChildViewById(rootView, R.id.last_sides);
                        if (lastSides != null) {
                            i = R.id.last_volume;
                            TextView lastVolume = (TextView) ViewBindings.findChildViewById(rootView, R.id.last_volume);
                            if (lastVolume != null) {
                                i = R.id.left_arrow;
                                ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_arrow);
                                if (leftArrow != null) {
                                    i = R.id.ll_temp;
                                    LinearLayout llTemp = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_temp);
                                    if (llTemp != null) {
                                        i = R.id.ll_temp2;
                                        LinearLayout llTemp2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_temp2);
                                        if (llTemp2 != null) {
                                            i = R.id.ll_temp3;
                                            LinearLayout llTemp3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_temp3);
                                            if (llTemp3 != null) {
                                                i = R.id.no_production_more_info;
                                                MaterialButton noProductionMoreInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.no_production_more_info);
                                                if (noProductionMoreInfo != null) {
                                                    i = R.id.no_production_separator;
                                                    // No cast here: the separator only has to exist
                                                    // under this ID.
                                                    View noProductionSeparator = ViewBindings.findChildViewById(rootView, R.id.no_production_separator);
                                                    if (noProductionSeparator != null) {
                                                        i = R.id.no_production_text;
                                                        TextView noProductionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_production_text);
                                                        if (noProductionText != null) {
                                                            i = R.id.percent_change;
                                                            TextView percentChange = (TextView) ViewBindings.findChildViewById(rootView, R.id.percent_change);
                                                            if (percentChange != null) {
                                                                i = R.id.prior_sides;
                                                                TextView priorSides = (TextView) ViewBindings.findChildViewById(rootView, R.id.prior_sides);
                                                                if (priorSides != null) {
                                                                    i = R.id.prior_volume;
                                                                    TextView priorVolume = (TextView) ViewBindings.findChildViewById(rootView, R.id.prior_volume);
                                                                    if (priorVolume != null) {
                                                                        i = R.id.production_empty_image;
                                                                        ImageView productionEmptyImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.production_empty_image);
                                                                        if (productionEmptyImage != null) {
                                                                            i = R.id.right_arrow;
                                                                            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_arrow);
                                                                            if (rightArrow != null) {
                                                                                i = R.id.time;
                                                                                TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
                                                                                if (time != null) {
                                                                                    i = R.id.value;
                                                                                    TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);
                                                                                    if (value != null) {
                                                                                        i = R.id.view;
                                                                                        // Like the separator, taken as a plain View without
                                                                                        // a cast.
                                                                                        View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                                        if (view != null) {
                                                                                            i = R.id.volume_text;
                                                                                            TextView volumeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.volume_text);
                                                                                            if (volumeText != null) {
                                                                                                // Reached only when all twenty-two lookups
                                                                                                // succeeded; since many arguments share a type, such
                                                                                                // as the TextViews, swapping two would still compile
                                                                                                // and silently bind the wrong views, so the order
                                                                                                // must mirror the constructor exactly.
                                                                                                return new ProductionGraphBinding(rootView, agentNoProductionContainer, bars, clHolder, content, lastSides, lastVolume, leftArrow, llTemp, llTemp2, llTemp3, noProductionMoreInfo, noProductionSeparator, noProductionText, percentChange, priorSides, priorVolume, productionEmptyImage, rightArrow, time, value, view, volumeText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID back into its full resource name for the message; the
        // exception type is NullPointerException, the same as the null-parent case in inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
