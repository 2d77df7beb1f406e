/*
 * Sealed model of the controls a filter screen can show, each with a label, a default and a
 * LiveData holding its current value. Toggles are boolean controls in four variants, and the
 * primary ones can relabel themselves for a listing status. Parents such as PrimaryWithSubOptions
 * and Header carry nested selections, which can be any FilterSelection, so the model forms a tree.
 * ModelType names the filter sections with their titles and pro-plus flags, and ValueType wraps a
 * raw value of one of four kinds.
 */
package com.zenribex.explore.filter.model

import androidx.lifecycle.LiveData
import com.zenribex.core.attributes.Titled


sealed class FilterSelection<T> {

    abstract val label: String
    /**
     * Nullable only so that Header can have no backing data; every other subtype supplies a
     * non-null LiveData.
     */
    abstract val data: LiveData<T>?
    abstract val default: T

    /**
     * Implemented by selections that own children, so callers can walk the tree without checking
     * concrete types.
     */
    interface SubOptionParent {
        val subOptions: List<FilterSelection<*>>
    }

    /**
     * Marks toggles that carry an optional drawable resource and a pro flag.
     */
    interface TopLevel {
        val drawable: Int?
        val isPro: Boolean
    }

    /**
     * Title defaults to description. Only Distressed, OwnershipType and HomeEquity set isProPlus
     * to true.
     */
    enum class ModelType(
        override val description: String,
        override val title: String = description,
        override val isProPlus: Boolean = false,
    ) :
        MapFilter,
        Titled {
        /**
         * Status is the only constant whose title differs from its description.
         */
        Status("Status", title = "Listing Status"),
        Price("Price"),
        Listing("Listing Type"),
        Property("Property Type"),
        LikelihoodToList("Likelihood to List"),
        Distressed("Distressed", isProPlus = true),
        OwnershipType("Ownership Type", isProPlus = true),
        HomeEquity("Home Equity", isProPlus = true),
        LoanAge("Mortgage Age"),
        AllHomesPropertyType("Property Type"),
        MLSStatus("MLS Status"),
        Floors("Stories"),
        PriceReduction("Price Reduction"),
        Schools("School Ratings"),
        HOAFee("HOA Fee", title = "HOA Fee"),
        Parking("Parking"),
        Basement("Basement"),
        HeatingCooling("Heating and Cooling"),
        Pool("Pool"),
        PropertyView("View"),
        Additional("Additional Filters"),
        ListingAmenities("Listing Amenities"),
        BuildingAmenities("Building Amenities"),
        KeywordSearch("Keyword Search"),
        NearbyTransit("Nearby Transit");
    }

    /**
     * Typed wrapper for a raw filter value. Each subclass fixes T, so a when over the sealed type
     * yields the value with its concrete type.
     */
    sealed class ValueType<T>(open val value: T) {
        data class RawInt(override val value: Int) : ValueType<Int>(value)
        data class Toggle(override val value: Boolean) : ValueType<Boolean>(value)
        data class Range(override val value: RangeFilter<Int>) :
            ValueType<RangeFilter<Int>>(value)
        data class Text(override val value: String) : ValueType<String>(value)
    }

    /**
     * label and data arrive as plain constructor parameters, not properties, so each subclass
     * supplies its own overriding properties.
     */
    sealed class Toggle(
        label: String,
        data: LiveData<Boolean>,
        override val default: Boolean,
        open val isExclusive: Boolean,
    ) : FilterSelection<Boolean>() {

        /**
         * A LiveData that holds no value yet counts as unchecked.
         */
        fun isCurrentlyChecked(): Boolean = data?.value == true

        /**
         * Returns a toggle labelled for the given status and rental flag. Variants without status
         * labels return themselves unchanged.
         */
        abstract fun toggleLabel(status: StatusFilterType?, isRental: Boolean?): Toggle

        /**
         * Toggle with optional background and tint resources whose label never changes, so
         * toggleLabel returns the same instance.
         */
        data class Compact(
            override val label: String,
            override val data: LiveData<Boolean>,
            override val default: Boolean,
            override val isExclusive: Boolean = false,
            val backgroundDrawable: Int? = null,
            val backgroundTint: Int? = null,
            val labelTint: Int? = null,
        ) : Toggle(label, data, default, isExclusive) {
            override fun toggleLabel(status: StatusFilterType?, isRental: Boolean?): Compact = this
        }

        data class Primary(
            override val label: String,
            override val data: LiveData<Boolean>,
            override val default: Boolean = false,
            override val isExclusive: Boolean = false,
            override val drawable: Int? = null,
            override val isPro: Boolean = false,
            val isCheckBox: Boolean = true,
            val isNyc: Boolean = false,
            val isCompact: Boolean = false,
        ) : Toggle(label, data, default, isExclusive),
            TopLevel {

            /**
             * Builds a primary toggle from a status, taking its sale label, drawable and pro flag.
             * The result is never exclusive and has isCheckBox set to false.
             */
            constructor(
                status: StatusFilterType,
                isChecked: LiveData<Boolean>,
                onByDefault: Boolean = false,
            ) : this(
                status.saleLabel,
                isChecked,
                onByDefault,
                false,
                status.drawableResId,
                status.isPro,
                false,
            )

            /**
             * A null status gives an empty label. copy keeps the same LiveData, so the relabelled
             * toggle shares checked state with the original.
             */
            override fun toggleLabel(status: StatusFilterType?, isRental: Boolean?): Primary {
                // Rental listings show the rent label, everything else the sale label
                val newLabel = status?.let { if (isRental == true) it.rentLabel else it.saleLabel } ?: ""
                return copy(label = newLabel)
            }
        }

        data class PrimaryWithSubOptions(
            override val label: String,
            override val data: LiveData<Boolean>,
            override val default: Boolean = false,
            override val isExclusive: Boolean = false,
            override val drawable: Int? = null,
            override val subOptions: List<FilterSelection<*>> = emptyList(),
            override val isPro: Boolean = false,
        ) : Toggle(label, data, default, isExclusive),
            TopLevel,
            SubOptionParent {

            /**
             * Like Primary's status constructor, but the caller sets exclusivity, children and the
             * pro flag, which defaults to the status's own flag.
             */
            constructor(
                status: StatusFilterType,
                isChecked: LiveData<Boolean>,
                onByDefault: Boolean = false,
                isExclusive: Boolean = false,
                subOptions: List<FilterSelection<*>> = emptyList(),
                isPro: Boolean = status.isPro,
            ) : this(
                status.saleLabel,
                isChecked,
                onByDefault,
                isExclusive,
                status.drawableResId,
                subOptions,
                isPro,
            )

            /**
             * copy keeps subOptions, data and drawable, so only the label changes.
             */
            override fun toggleLabel(status: StatusFilterType?, isRental: Boolean?): PrimaryWithSubOptions {
                // Rental listings show the rent label, everything else the sale label
                val newLabel = status?.let { if (isRental == true) it.rentLabel else it.saleLabel } ?: ""
                return copy(label = newLabel)
            }
        }

        /**
         * Nested toggle with no drawable or pro flag, and toggleLabel returns it unchanged.
         */
        data class Secondary(
            override val label: String,
            override val data: LiveData<Boolean>,
            override val default: Boolean = false,
            override val isExclusive: Boolean = false,
        ) : Toggle(label, data, default, isExclusive) {
            override fun toggleLabel(status: StatusFilterType?, isRental: Boolean?): Secondary = this
        }
    }

    /**
     * Holds an Int value beside a list of option texts, with a default of 0.
     */
    data class DropDown(
        override val label: String,
        override val data: LiveData<Int>,
        val options: List<String>,
        override val default: Int = 0,
    ) : FilterSelection<Int>()

    /**
     * calloutTransformer turns the current Int into callout text, and lambdas such as
     * hoaFeeMaxLabel fit its type. numberOfPositions sets how many stops the slider has.
     */
    data class Slider(
        override val label: String,
        val minMaxLabels: Pair<String, String>,
        val calloutTransformer: (Int) -> String,
        override val data: LiveData<Int>,
        override val default: Int = 0,
        val numberOfPositions: Int,
    ) : FilterSelection<Int>()

    data class Range(
        override val label: String,
        val labels: List<String>,
        override val data: LiveData<RangeFilter<Int>>,
        override val default: RangeFilter<Int>,
    ) : FilterSelection<RangeFilter<Int>>() {
        /**
         * first() and last() throw at construction when labels is empty, so at least one label is
         * required. With a single label, min and max are the same string.
         */
        val min = labels.first()
        val max = labels.last()
    }

    /**
     * Holds an Int value beside the segment texts in labels, with a default of 0.
     */
    data class SegmentedButton(
        override val label: String,
        val labels: List<String>,
        override val data: LiveData<Int>,
        override val default: Int = 0,
    ) : FilterSelection<Int>()

    /**
     * Text input whose formatter is optional and may be null.
     */
    data class Text(
        override val label: String,
        override val data: LiveData<String>,
        override val default: String = "",
        val placeholderText: String = "",
        val numericOnly: Boolean = false,
        val formatter: ((String) -> String)? = null,
    ) : FilterSelection<String>()

    /**
     * Header that provides child filters via [subOptions].
     */
    data class Header(override val label: String, override val subOptions: List<FilterSelection<*>>) :
        FilterSelection<Nothing?>(),
        SubOptionParent {
        /**
         * Header holds no value, so code reading data must handle null here.
         */
        override val data: LiveData<Nothing?>? = null
        override val default: Nothing? = null
    }
}
