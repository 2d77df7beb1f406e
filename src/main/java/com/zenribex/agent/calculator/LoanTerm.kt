/*
 * Defines three loan products with term in years, rate and label, mapped to and from their
 * declaration index.
 */
package com.zenribex.agent.calculator

enum class LoanTerm(val term: Int, val interestRate: Float, val text: String) {
    THIRTY_YEAR_FIXED(30, 4f, "30 Year Fixed"),
    FIFTEEN_YEAR_FIXED(15, 3.375f, "15 Year Fixed"),
    FIVE_OVER_ONE_ARM(30, 3.625f, "5/1 ARM");

    /**
     * For example, a 15-year term gives 180 months.
     */
    val loanTermInMonths = term * 12
    fun toPosition(): Int = ordinal

    companion object {
        fun fromPosition(position: Int) = values()[position]
    }

    override fun toString(): String {
        return text
    }
}
