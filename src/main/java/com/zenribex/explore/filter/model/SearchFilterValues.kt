/*
 * Declares the parallel value and label tables behind the search filter pickers, plus a few label
 * strings. Each VAL_ array pairs index by index with its DESC_ array, so both must change
 * together. A MIN table starts at the no-minimum value and a MAX table ends at a large value whose
 * label carries a '+'. SearchFilters builds default ranges and summaries from the first MIN and
 * last MAX entries. Year built and mortgage rate labels are computed when the top-level values are
 * first initialized, in declaration order.
 */
package com.zenribex.explore.filter.model

import java.text.NumberFormat
import org.joda.time.DateTime

const val MAX_DIGITS = 9

const val PRICE_FILTER_MINIMUM_LABEL = "Minimum"
const val PRICE_FILTER_MAXIMUM_LABEL = "Maximum"
const val KEYWORD_SEARCH_LABEL = "Search"
const val KEYWORD_SEARCH_PLACEHOLDER = "Description includes..."

/**
 * Minimum beds stop at 6; only the maximum table adds the 100 entry shown as '6+', so 0 to 100 is
 * the default bed range.
 */
@JvmField val VAL_BEDS_MIN = arrayOf(0, 1, 2, 3, 4, 5, 6)
@JvmField val DESC_BEDS_MIN = arrayOf("0", "1", "2", "3", "4", "5", "6")

@JvmField val VAL_BEDS_MAX = arrayOf(0, 1, 2, 3, 4, 5, 6, 100)
@JvmField val DESC_BEDS_MAX = arrayOf("0", "1", "2", "3", "4", "5", "6", "6+")

/**
 * Holds the same values as VAL_BEDS_MAX. filterNumber takes its default bed range from here, so
 * these ends must agree with the MIN/MAX pair used by isDefault and buildDefault.
 */
@JvmField val DESC_BEDS = arrayOf("0", "1", "2", "3", "4", "5", "6", "6+")
@JvmField val VAL_BEDS  = arrayOf(0, 1, 2, 3, 4, 5, 6, 100)

@JvmField val DESC_BATHS = arrayOf("0", "1", "2", "3", "4", "5", "6", "6+")
/**
 * 50 is the open-top value for baths, labelled '6+'.
 */
@JvmField val VAL_BATHS  = arrayOf(0, 1, 2, 3, 4, 5, 6, 50)

/**
 * Lot sizes are in acres as Float. This MIN table runs from 0 to 15, and the MAX table below runs
 * from 0.25 to the 100.0 open top.
 */
@JvmField val VAL_LOT_SIZE_MIN = arrayOf(0.00f,
                               0.25f,
                               0.50f,
                               0.75f,
                               1.00f,
                               1.50f,
                               2.00f,
                               2.50f,
                               3.00f,
                               4.00f,
                               5.00f,
                               10.00f,
                               15.00f)
@JvmField val DESC_LOT_SIZE_MIN = arrayOf("0 acres",
                                "0.25 acres",
                                "0.5 acres",
                                "0.75 acres",
                                "1 acre",
                                "1.5 acres",
                                "2 acres",
                                "2.5 acres",
                                "3 acres",
                                "4 acres",
                                "5 acres",
                                "10 acres",
                                "15 acres")
/**
 * 100.0 is labelled '15+ acres' and ends the default lot range.
 */
@JvmField val VAL_LOT_SIZE_MAX = arrayOf(0.25f,
                               0.50f,
                               0.75f,
                               1.00f,
                               1.50f,
                               2.00f,
                               2.50f,
                               3.00f,
                               4.00f,
                               5.00f,
                               10.00f,
                               15.00f,
                               100.00f)
@JvmField val DESC_LOT_SIZE_MAX = arrayOf("0.25 acres",
                                "0.5 acres",
                                "0.75 acres",
                                "1 acre",
                                "1.5 acres",
                                "2 acres",
                                "2.5 acres",
                                "3 acres",
                                "4 acres",
                                "5 acres",
                                "10 acres",
                                "15 acres",
                                "15+ acres")

/**
 * Square-foot minimums start at 0; the labels insert thousands separators by hand.
 */
@JvmField val VAL_SQ_FT_MIN = arrayOf(0,
                            500,
                            750,
                            1000,
                            1250,
                            1500,
                            1750,
                            2000,
                            2250,
                            2500,
                            2750,
                            3000,
                            3500,
                            4000,
                            4500,
                            5000,
                            6000,
                            7000,
                            8000,
                            9000,
                            10000)
@JvmField val DESC_SQ_FT_MIN = arrayOf("0",
                             "500",
                             "750",
                             "1,000",
                             "1,250",
                             "1,500",
                             "1,750",
                             "2,000",
                             "2,250",
                             "2,500",
                             "2,750",
                             "3,000",
                             "3,500",
                             "4,000",
                             "4,500",
                             "5,000",
                             "6,000",
                             "7,000",
                             "8,000",
                             "9,000",
                             "10,000")
/**
 * 1_000_000 is the open top, labelled '10,000+', and matches the last VAL_SQUARE_FEET entry used
 * by filterNumber.
 */
@JvmField val VAL_SQ_FT_MAX = arrayOf(500,
                            750,
                            1000,
                            1250,
                            1500,
                            1750,
                            2000,
                            2250,
                            2500,
                            2750,
                            3000,
                            3500,
                            4000,
                            4500,
                            5000,
                            6000,
                            7000,
                            8000,
                            9000,
                            10000,
                            1000000)
@JvmField val DESC_SQ_FT_MAX = arrayOf("500",
                             "750",
                             "1,000",
                             "1,250",
                             "1,500",
                             "1,750",
                             "2,000",
                             "2,250",
                             "2,500",
                             "2,750",
                             "3,000",
                             "3,500",
                             "4,000",
                             "4,500",
                             "5,000",
                             "6,000",
                             "7,000",
                             "8,000",
                             "9,000",
                             "10,000",
                             "10,000+")

/**
 * Built once when the top-level values are initialized: fixed steps through 2019, then every later
 * year up to the current year from DateTime, then 3000 as the open top. If the current year is
 * 2022, it appends 2020, 2021 and 2022 before 3000. If the current year is 2019 or earlier, the
 * loop adds nothing. The array does not refresh while the process keeps running.
 */
val VAL_YEAR_BUILT = run {

    val builder = arrayListOf(0, 1900, 1925, 1950, 1960, 1970, 1980, 1990,
                              2000, 2005, 2010, 2014, 2015, 2016, 2017, 2018, 2019)

    // populate values through current year
    for (year in (builder.last() + 1)..DateTime().year) {
        builder.add(year)
    }

    // 3000 must stay last, because the summary and default range treat the last entry as no upper
    // limit.
    builder.add(3000)

    builder.toTypedArray()
}

/**
 * The first value 0 and the last value 3000 both read 'Any'. This must come after VAL_YEAR_BUILT,
 * since top-level values initialize in order.
 */
val DESC_YEAR_BUILT = VAL_YEAR_BUILT.map { if (it == VAL_YEAR_BUILT.first() || it == VAL_YEAR_BUILT.last()) { "Any" } else { it.toString() } }.toTypedArray()

@JvmField val DESC_FLOORS = arrayOf("0", "1", "2", "3", "3+")
/**
 * 255 is the open top for floors, labelled '3+'.
 */
@JvmField val VAL_FLOORS  = arrayOf(0, 1, 2, 3, 255)

@JvmField val DESC_SCHOOL_RATINGS = arrayOf("1+", "2+", "3+", "4+", "5+", "6+", "7+", "8+", "9+", "10+")
/**
 * School ratings read as at-least thresholds, so 7 is shown as '7+'.
 */
@JvmField val VAL_SCHOOL_RATINGS = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)

@JvmField val DESC_HOA_FEE = arrayOf("$0", "$100", "$200", "$300", "$400", "$500", "$600", "$700", "$800", "$900", "$1,000", "$1,250", "$1,500", "$1,750", "$2,000", "$2,500", "$3,000", "$3,500", "$4,000", "$5,000", "$7,500", "$10,000")
/**
 * HOA fees are in whole dollars, and each label matches its value.
 */
@JvmField val VAL_HOA_FEE = arrayOf(0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1250, 1500, 1750, 2000, 2500, 3000, 3500, 4000, 5000, 7500, 10000)

/**
 * Bath minimums stop at 6; the MAX table adds 50 as '6+'.
 */
@JvmField val VAL_BATHS_MIN = arrayOf(0, 1, 2, 3, 4, 5, 6)
@JvmField val DESC_BATHS_MIN = arrayOf("0", "1", "2", "3", "4", "5", "6")

@JvmField val VAL_BATHS_MAX = arrayOf(0, 1, 2, 3, 4, 5, 6, 50)
@JvmField val DESC_BATHS_MAX = arrayOf("0", "1", "2", "3", "4", "5", "6", "6+")

/**
 * Date range choices in display order, from ANY through the OVER_ ranges.
 */
@JvmField val DATE_RANGES_LISTED = arrayOf(HSListingsDateRangeEnum.ANY,
        HSListingsDateRangeEnum.TODAY,
        HSListingsDateRangeEnum.PAST_WEEK,
        HSListingsDateRangeEnum.PAST_MONTH,
        HSListingsDateRangeEnum.PAST_QUARTER,
        HSListingsDateRangeEnum.PAST_HALF,
        HSListingsDateRangeEnum.PAST_YEAR,
        HSListingsDateRangeEnum.OVER_1_WEEK,
        HSListingsDateRangeEnum.OVER_1_MONTH,
        HSListingsDateRangeEnum.OVER_1_QUARTER,
        HSListingsDateRangeEnum.OVER_1_HALF,
        HSListingsDateRangeEnum.OVER_1_YEAR)

/**
 * Mortgage rates as fractions, from 0 to 0.1 in 0.0025 steps, then 1.0 as the open top.
 */
@JvmField val VAL_MORTGAGE_RATE = arrayOf(0.0f,
                               0.0025f,
                               0.005f,
                               0.0075f,
                               0.010f,
                               0.0125f,
                               0.015f,
                               0.0175f,
                               0.02f,
                               0.0225f,
                               0.025f,
                               0.0275f,
                               0.03f,
                               0.0325f,
                               0.035f,
                               0.0375f,
                               0.04f,
                               0.0425f,
                               0.045f,
                               0.0475f,
                               0.05f,
                               0.0525f,
                               0.055f,
                               0.0575f,
                               0.06f,
                               0.0625f,
                               0.065f,
                               0.0675f,
                               0.07f,
                               0.0725f,
                               0.075f,
                               0.0775f,
                               0.08f,
                               0.0825f,
                               0.085f,
                               0.0875f,
                               0.09f,
                               0.0925f,
                               0.095f,
                               0.0975f,
                                0.1f,
                                1.0f)

/**
 * Percent format for the default locale. getPercentInstance multiplies by 100, and raising the
 * minimum fraction digits to 2 also lifts the maximum, so 0.0325f prints as 3.25% in an English
 * locale.
 */
private val percentFormat = NumberFormat.getPercentInstance().also {
    it.minimumFractionDigits = 2
}

/**
 * A List, not an array, since map returns one. Only the 1.0 entry exceeds 0.1f and reads '10.0+%';
 * 0.1f itself formats as 10.00%. percentFormat must be declared above this so it is initialized
 * first.
 */
@JvmField val DESC_MORTGAGE_RATE = VAL_MORTGAGE_RATE.map {
    if (it > 0.1f) {
        "10.0+%"
    }
    else {
        percentFormat.format(it)
    }
}

@JvmField val DESC_OWNERSHIP_TIME = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "20+")
/**
 * Ownership time in years from 0 to 20, with 100 as the '20+' open top.
 */
@JvmField val VAL_OWNERSHIP_TIME = arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 100)

/**
 * Combined square-foot table used for filterNumber's default. Unlike the MIN table it skips 2750,
 * but its ends, 0 and 1_000_000, match the MIN/MAX pair.
 */
@JvmField val DESC_SQUARE_FEET = arrayOf("0", "500", "750", "1000", "1250", "1500", "1750", "2000", "2250", "2500", "3000", "3500", "4000", "4500", "5000", "6000", "7000", "8000", "9000", "10000", "10000+")
@JvmField val VAL_SQUARE_FEET = arrayOf(0, 500, 750, 1000, 1250, 1500, 1750, 2000, 2250, 2500, 3000, 3500, 4000, 4500, 5000, 6000, 7000, 8000, 9000, 10000, 1000000)

@JvmField val DESC_PRICE_SQ_FT = arrayOf("$0", "$100", "$200", "$300", "$400", "$500", "$600", "$700", "$800", "$900", "$1000", "$1250", "$1500", "$1750", "$2000", "$2250", "$2500", "$3000", "$4000", "$5000", "$5000+")
/**
 * Price per square unit; 100000 is the '$5000+' open top, and filterNumber's default spans 0 to
 * it.
 */
@JvmField val VAL_PRICE_SQ_FT = arrayOf(0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1250, 1500, 1750, 2000, 2250, 2500, 3000, 4000, 5000, 100000)

@JvmField val DESC_LOT_SIZE = arrayOf("0 acres", "0.25 acres", "0.5 acres", "0.75 acres", "1 acre", "1.5 acres", "2 acres", "2.5 acres", "3 acres", "4 acres", "5 acres", "10 acres", "15 acres", "15+ acres")
/**
 * Combined lot table whose ends, 0.0 and 100.0, match the MIN/MAX pair, so filterNumber and
 * isDefault agree on the default lot range.
 */
@JvmField val VAL_LOT_SIZE = arrayOf(0.00f, 0.25f, 0.50f, 0.75f, 1.00f, 1.50f, 2.00f, 2.50f, 3.00f, 4.00f, 5.00f, 10.00f, 15.00f, 100.00f)
